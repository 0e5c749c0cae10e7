/*
 * Dagger factory binding GetDeviceId to a LocalStorageDataSource, which is resolved only when an
 * instance is requested.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceId_Factory implements Factory<GetDeviceId> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetDeviceId_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetDeviceId get() {
    // Asks the provider each time and wraps the result in a new GetDeviceId.
    return newInstance(dataSourceProvider.get());
  }

  public static GetDeviceId_Factory create(Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetDeviceId_Factory(dataSourceProvider);
  }

  public static GetDeviceId newInstance(LocalStorageDataSource dataSource) {
    return new GetDeviceId(dataSource);
  }
}
