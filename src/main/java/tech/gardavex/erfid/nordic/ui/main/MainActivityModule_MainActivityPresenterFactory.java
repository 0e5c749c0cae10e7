/*
 * Builds the MainActivityPresenter. Each get() pulls a LocalStorageDataSource and then an
 * AppDatabase from their providers and passes both to the module's mainActivityPresenter method
 * through the static helper. The constructor and create only store the module and providers, so
 * nothing is resolved until get() is called.
 */
package tech.gardavex.erfid.nordic.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.main.MainActivityPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class MainActivityModule_MainActivityPresenterFactory implements Factory<MainActivityPresenter> {
  private final MainActivityModule module;

  /**
   * Read again on every get(); this factory keeps no copy of the data source.
   */
  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  public MainActivityModule_MainActivityPresenterFactory(MainActivityModule module,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MainActivityPresenter get() {
    return mainActivityPresenter(module, localStorageDataSourceProvider.get(), databaseProvider.get());
  }

  public static MainActivityModule_MainActivityPresenterFactory create(MainActivityModule module,
         Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AppDatabase> databaseProvider) {
    return new MainActivityModule_MainActivityPresenterFactory(module, localStorageDataSourceProvider, databaseProvider);
  }

  /**
   * A null presenter from the module throws here rather than reaching the activity.
   */
  public static MainActivityPresenter mainActivityPresenter(MainActivityModule instance, LocalStorageDataSource localStorageDataSource, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.mainActivityPresenter(localStorageDataSource, database));
  }
}
