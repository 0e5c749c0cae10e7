/*
 * Dagger factory that builds a GetBackgroundId use case around a LocalStorageDataSource, resolving
 * the source lazily.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBackgroundId_Factory implements Factory<GetBackgroundId> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetBackgroundId_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetBackgroundId get() {
    // The data source is fetched from its provider on every call, and a distinct GetBackgroundId
    // is returned each time.
    return newInstance(dataSourceProvider.get());
  }

  public static GetBackgroundId_Factory create(
      Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetBackgroundId_Factory(dataSourceProvider);
  }

  public static GetBackgroundId newInstance(LocalStorageDataSource dataSource) {
    return new GetBackgroundId(dataSource);
  }
}
