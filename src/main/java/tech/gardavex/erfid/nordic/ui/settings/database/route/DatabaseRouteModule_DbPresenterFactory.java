/*
 * Supplies Dagger with a DatabaseRoutePresenter made by DatabaseRouteModule's dbPresenter from the
 * local storage source and the app database. Each get() reads both providers at that moment,
 * storage before database, and passes the values with the module to the static dbPresenter. There
 * Dagger's null check wraps the module's result, so a module that returns null causes an exception
 * rather than a null presenter.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.database.route.DatabaseRoutePresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class DatabaseRouteModule_DbPresenterFactory implements Factory<DatabaseRoutePresenter> {
  private final DatabaseRouteModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseRouteModule_DbPresenterFactory(DatabaseRouteModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseRoutePresenter get() {
    return dbPresenter(module, localStorageDataSourceProvider.get(), databaseProvider.get());
  }

  public static DatabaseRouteModule_DbPresenterFactory create(DatabaseRouteModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AppDatabase> databaseProvider) {
    return new DatabaseRouteModule_DbPresenterFactory(module, localStorageDataSourceProvider, databaseProvider);
  }

  /**
   * Lets callers that hold the module and both dependencies build the presenter without going
   * through providers.
   */
  public static DatabaseRoutePresenter dbPresenter(DatabaseRouteModule instance, LocalStorageDataSource localStorageDataSource, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.dbPresenter(localStorageDataSource, database));
  }
}
