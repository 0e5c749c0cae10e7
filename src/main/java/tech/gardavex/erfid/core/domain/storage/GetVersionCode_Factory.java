/*
 * Dagger factory that builds GetVersionCode from a LocalStorageDataSource, with the provider read
 * only at get time.
 */
package tech.gardavex.erfid.core.domain.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVersionCode_Factory implements Factory<GetVersionCode> {
  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public GetVersionCode_Factory(Provider<LocalStorageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetVersionCode get() {
    // Every call gives a distinct GetVersionCode; any caching belongs to whatever supplies the
    // provider.
    return newInstance(dataSourceProvider.get());
  }

  public static GetVersionCode_Factory create(
      Provider<LocalStorageDataSource> dataSourceProvider) {
    return new GetVersionCode_Factory(dataSourceProvider);
  }

  public static GetVersionCode newInstance(LocalStorageDataSource dataSource) {
    return new GetVersionCode(dataSource);
  }
}
