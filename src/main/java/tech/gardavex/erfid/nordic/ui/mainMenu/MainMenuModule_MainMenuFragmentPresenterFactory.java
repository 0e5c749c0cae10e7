/*
 * Builds the MainMenuPresenter from three dependencies. On each get() it resolves a
 * LocalStorageDataSource, an AppDatabase and an AnalyticsTracker from their providers, in that
 * order, and hands them to the module's mainMenuFragmentPresenter method. The constructor and
 * create only keep references, so no dependency is touched before get() runs. The static helper
 * lets callers that already hold the three values skip the providers.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.mainMenu.MainMenuPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class MainMenuModule_MainMenuFragmentPresenterFactory implements Factory<MainMenuPresenter> {
  private final MainMenuModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * Source of the tracker passed as the presenter's third argument.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MainMenuModule_MainMenuFragmentPresenterFactory(MainMenuModule module,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider,
      Provider<AppDatabase> databaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MainMenuPresenter get() {
    return mainMenuFragmentPresenter(module, localStorageDataSourceProvider.get(), databaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static MainMenuModule_MainMenuFragmentPresenterFactory create(MainMenuModule module,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider,
      Provider<AppDatabase> databaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MainMenuModule_MainMenuFragmentPresenterFactory(module, localStorageDataSourceProvider, databaseProvider, analyticsTrackerProvider);
  }

  public static MainMenuPresenter mainMenuFragmentPresenter(MainMenuModule instance, LocalStorageDataSource localStorageDataSource, AppDatabase database, AnalyticsTracker analyticsTracker) {
    // A null from the module's method throws here instead of reaching the fragment as a missing
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.mainMenuFragmentPresenter(localStorageDataSource, database, analyticsTracker));
  }
}
