/*
 * Dagger factory producing GetDbName objects, each wrapping the LocalStorageDataSource supplied by
 * the stored provider.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDbName_Factory implements Factory<GetDbName> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetDbName_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetDbName get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Only stores the provider; no data source is requested until get runs.
   */
  public static GetDbName_Factory create(Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetDbName_Factory(dataSourceProvider);
  }

  public static GetDbName newInstance(LocalStorageDataSource dataSource) {
    return new GetDbName(dataSource);
  }
}
