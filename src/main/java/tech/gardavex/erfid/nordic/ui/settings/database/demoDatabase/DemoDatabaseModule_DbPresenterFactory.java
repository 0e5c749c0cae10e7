/*
 * Gives Dagger a DemoDatabasePresenter built by DemoDatabaseModule's dbPresenter from the local
 * storage source and the analytics tracker. Unlike the connection screen's factory, it passes no
 * database. get() pulls both values from their providers on each call, storage first, and forwards
 * them with the module to the static dbPresenter. That method returns the module's result only
 * after Dagger's null check, so a null presenter throws an exception at creation.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.database.demoDatabase.DemoDatabasePresenter;

public final class DemoDatabaseModule_DbPresenterFactory implements Factory<DemoDatabasePresenter> {
  private final DemoDatabaseModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DemoDatabaseModule_DbPresenterFactory(DemoDatabaseModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DemoDatabasePresenter get() {
    return dbPresenter(module, localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static DemoDatabaseModule_DbPresenterFactory create(DemoDatabaseModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DemoDatabaseModule_DbPresenterFactory(module, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  /**
   * Static so the module can be called without providers when both dependencies are already at
   * hand.
   */
  public static DemoDatabasePresenter dbPresenter(DemoDatabaseModule instance, LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.dbPresenter(localStorageDataSource, analyticsTracker));
  }
}
