/*
 * Dagger factory for GetSyncTagsSettings: create saves the LocalStorageDataSource provider, and
 * get later resolves it and builds the object.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSyncTagsSettings_Factory implements Factory<GetSyncTagsSettings> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetSyncTagsSettings_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetSyncTagsSettings get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetSyncTagsSettings_Factory create(
      Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetSyncTagsSettings_Factory(dataSourceProvider);
  }

  /**
   * Shared construction step used by get and by callers that already hold a data source instance.
   */
  public static GetSyncTagsSettings newInstance(LocalStorageDataSource dataSource) {
    return new GetSyncTagsSettings(dataSource);
  }
}
