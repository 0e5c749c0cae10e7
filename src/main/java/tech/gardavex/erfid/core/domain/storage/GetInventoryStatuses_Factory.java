/*
 * Dagger factory for GetInventoryStatuses. The stored LocalStorageDataSource provider is resolved
 * in get and passed to newInstance for construction.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventoryStatuses_Factory implements Factory<GetInventoryStatuses> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetInventoryStatuses_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetInventoryStatuses get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetInventoryStatuses_Factory create(
      Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetInventoryStatuses_Factory(dataSourceProvider);
  }

  /**
   * Both get and direct callers build through here, which keeps a single construction path.
   */
  public static GetInventoryStatuses newInstance(LocalStorageDataSource dataSource) {
    return new GetInventoryStatuses(dataSource);
  }
}
