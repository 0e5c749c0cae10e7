/*
 * Dagger factory that constructs GetEmulatorStatus from a LocalStorageDataSource; the constructor
 * and create only capture the provider.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmulatorStatus_Factory implements Factory<GetEmulatorStatus> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetEmulatorStatus_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetEmulatorStatus get() {
    // Returns a fresh GetEmulatorStatus per call; the provider decides whether the underlying data
    // source is shared.
    return newInstance(dataSourceProvider.get());
  }

  public static GetEmulatorStatus_Factory create(
      Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetEmulatorStatus_Factory(dataSourceProvider);
  }

  public static GetEmulatorStatus newInstance(LocalStorageDataSource dataSource) {
    return new GetEmulatorStatus(dataSource);
  }
}
