/*
 * Creates the DatabaseConnectionPresenter for Dagger from DatabaseConnectionModule's dbPresenter,
 * which needs three inputs: the local storage source, the app database and the analytics tracker.
 * get() reads the three providers in that order each time it runs and forwards the values, with
 * the module, to the static dbPresenter. That static method passes the module's result through
 * Dagger's null check, so a null presenter throws at once instead of being injected.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.database.connection.DatabaseConnectionPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class DatabaseConnectionModule_DbPresenterFactory implements Factory<DatabaseConnectionPresenter> {
  private final DatabaseConnectionModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DatabaseConnectionModule_DbPresenterFactory(DatabaseConnectionModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AppDatabase> databaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DatabaseConnectionPresenter get() {
    // Providers are read left to right, so if one throws, the later ones are not asked and no
    // presenter is built.
    return dbPresenter(module, localStorageDataSourceProvider.get(), databaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static DatabaseConnectionModule_DbPresenterFactory create(DatabaseConnectionModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AppDatabase> databaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DatabaseConnectionModule_DbPresenterFactory(module, localStorageDataSourceProvider, databaseProvider, analyticsTrackerProvider);
  }

  /**
   * Arguments follow the module method's order: storage, then database, then tracker.
   */
  public static DatabaseConnectionPresenter dbPresenter(DatabaseConnectionModule instance, LocalStorageDataSource localStorageDataSource, AppDatabase database, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.dbPresenter(localStorageDataSource, database, analyticsTracker));
  }
}
