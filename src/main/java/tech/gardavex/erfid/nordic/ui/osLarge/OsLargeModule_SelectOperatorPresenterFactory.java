/*
 * Dagger factory that produces an OsLargePresenter by calling
 * OsLargeModule.selectOperatorPresenter with the app database and the local storage source. Each
 * get reads both providers and calls that module method again, so nothing is cached here. create
 * and the constructor only store the module and providers.
 */
package tech.gardavex.erfid.nordic.ui.osLarge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.osLarge.OsLargePresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class OsLargeModule_SelectOperatorPresenterFactory implements Factory<OsLargePresenter> {
  private final OsLargeModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public OsLargeModule_SelectOperatorPresenterFactory(OsLargeModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public OsLargePresenter get() {
    // The database provider is read before the local storage provider.
    return selectOperatorPresenter(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static OsLargeModule_SelectOperatorPresenterFactory create(OsLargeModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new OsLargeModule_SelectOperatorPresenterFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static OsLargePresenter selectOperatorPresenter(OsLargeModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if selectOperatorPresenter returns
    // null, so get never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.selectOperatorPresenter(database, localStorageDataSource));
  }
}
