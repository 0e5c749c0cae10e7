/*
 * Dagger factory turning a LocalStorageDataSource provider into GetSyncLogs instances on demand.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSyncLogs_Factory implements Factory<GetSyncLogs> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetSyncLogs_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetSyncLogs get() {
    // Resolves the data source at call time and hands it to newInstance, producing a new
    // GetSyncLogs on each call.
    return newInstance(dataSourceProvider.get());
  }

  public static GetSyncLogs_Factory create(Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetSyncLogs_Factory(dataSourceProvider);
  }

  public static GetSyncLogs newInstance(LocalStorageDataSource dataSource) {
    return new GetSyncLogs(dataSource);
  }
}
