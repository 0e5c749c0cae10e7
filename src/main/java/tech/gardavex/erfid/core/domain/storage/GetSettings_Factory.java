/*
 * Dagger factory creating GetSettings use cases from the LocalStorageDataSource its provider
 * returns.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSettings_Factory implements Factory<GetSettings> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetSettings_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetSettings get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Static constructor wrapper; the provider is stored untouched until get is invoked.
   */
  public static GetSettings_Factory create(Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetSettings_Factory(dataSourceProvider);
  }

  public static GetSettings newInstance(LocalStorageDataSource dataSource) {
    return new GetSettings(dataSource);
  }
}
