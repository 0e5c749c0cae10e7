/*
 * Dagger factory for GetRootStatus, holding one LocalStorageDataSource provider and deferring its
 * use until get.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRootStatus_Factory implements Factory<GetRootStatus> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetRootStatus_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetRootStatus get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetRootStatus_Factory create(
      Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetRootStatus_Factory(dataSourceProvider);
  }

  /**
   * Builds directly from a ready data source; get delegates here after resolving the provider.
   */
  public static GetRootStatus newInstance(LocalStorageDataSource dataSource) {
    return new GetRootStatus(dataSource);
  }
}
