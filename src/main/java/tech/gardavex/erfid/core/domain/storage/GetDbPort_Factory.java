/*
 * Dagger factory that wires a LocalStorageDataSource into GetDbPort, passing from the provider
 * through get and newInstance to the constructor.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDbPort_Factory implements Factory<GetDbPort> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetDbPort_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetDbPort get() {
    // Nothing is cached here: two calls give two GetDbPort objects, even if the provider returns
    // the same source.
    return newInstance(dataSourceProvider.get());
  }

  public static GetDbPort_Factory create(Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetDbPort_Factory(dataSourceProvider);
  }

  public static GetDbPort newInstance(LocalStorageDataSource dataSource) {
    return new GetDbPort(dataSource);
  }
}
