/*
 * Dagger factory creating GetDbServer instances from a LocalStorageDataSource provider held in a
 * single final field.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDbServer_Factory implements Factory<GetDbServer> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetDbServer_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetDbServer get() {
    // The provider is resolved here, at request time, rather than when the factory is created.
    return newInstance(dataSourceProvider.get());
  }

  public static GetDbServer_Factory create(Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetDbServer_Factory(dataSourceProvider);
  }

  public static GetDbServer newInstance(LocalStorageDataSource dataSource) {
    return new GetDbServer(dataSource);
  }
}
