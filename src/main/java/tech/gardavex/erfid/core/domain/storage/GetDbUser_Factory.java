/*
 * Dagger factory that supplies GetDbUser, built from whichever LocalStorageDataSource its provider
 * yields.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDbUser_Factory implements Factory<GetDbUser> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetDbUser_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetDbUser get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetDbUser_Factory create(Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetDbUser_Factory(dataSourceProvider);
  }

  /**
   * Static path that takes the data source directly; get uses it too, so both routes construct
   * GetDbUser the same way.
   */
  public static GetDbUser newInstance(LocalStorageDataSource dataSource) {
    return new GetDbUser(dataSource);
  }
}
