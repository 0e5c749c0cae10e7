/*
 * Dagger factory that builds GetSettingsMenu around a LocalStorageDataSource obtained lazily
 * through a provider.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSettingsMenu_Factory implements Factory<GetSettingsMenu> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetSettingsMenu_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetSettingsMenu get() {
    // Not memoized: every call resolves the provider again and returns a separate GetSettingsMenu.
    return newInstance(dataSourceProvider.get());
  }

  public static GetSettingsMenu_Factory create(
      Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetSettingsMenu_Factory(dataSourceProvider);
  }

  public static GetSettingsMenu newInstance(LocalStorageDataSource dataSource) {
    return new GetSettingsMenu(dataSource);
  }
}
