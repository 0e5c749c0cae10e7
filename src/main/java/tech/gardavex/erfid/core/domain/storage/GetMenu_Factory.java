/*
 * Dagger factory that produces GetMenu objects backed by a LocalStorageDataSource from its
 * provider.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenu_Factory implements Factory<GetMenu> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetMenu_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetMenu get() {
    // Each request triggers a provider lookup and builds a new GetMenu.
    return newInstance(dataSourceProvider.get());
  }

  public static GetMenu_Factory create(Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetMenu_Factory(dataSourceProvider);
  }

  public static GetMenu newInstance(LocalStorageDataSource dataSource) {
    return new GetMenu(dataSource);
  }
}
