/*
 * Dagger factory for GetDbPassword: create keeps a LocalStorageDataSource provider, and get
 * resolves it into a new GetDbPassword.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDbPassword_Factory implements Factory<GetDbPassword> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetDbPassword_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetDbPassword get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetDbPassword_Factory create(
      Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetDbPassword_Factory(dataSourceProvider);
  }

  /**
   * Builds the use case directly from an existing data source, bypassing the provider; get also
   * routes through here.
   */
  public static GetDbPassword newInstance(LocalStorageDataSource dataSource) {
    return new GetDbPassword(dataSource);
  }
}
