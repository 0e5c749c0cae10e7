/*
 * Produces FilterPresenter for Dagger from FilterModule.inject, which needs the app database,
 * local storage and an analytics tracker. Three providers are held next to the module. get
 * resolves them in that order and hands the values to the static inject, which calls the module
 * and fails on a null result. The static form lets callers that already have the dependencies skip
 * the providers.
 */
package tech.gardavex.erfid.nordic.ui.settings.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.filter.FilterPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class FilterModule_InjectFactory implements Factory<FilterPresenter> {
  private final FilterModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FilterModule_InjectFactory(FilterModule module, Provider<AppDatabase> databaseProvider,
      Provider<LocalStorageDataSource> localStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageProvider = localStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FilterPresenter get() {
    // Each get call asks all three providers again, so one call yields one module invocation with
    // whatever instances the providers return at that moment.
    return inject(module, databaseProvider.get(), localStorageProvider.get(), analyticsTrackerProvider.get());
  }

  public static FilterModule_InjectFactory create(FilterModule module,
      Provider<AppDatabase> databaseProvider,
      Provider<LocalStorageDataSource> localStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FilterModule_InjectFactory(module, databaseProvider, localStorageProvider, analyticsTrackerProvider);
  }

  public static FilterPresenter inject(FilterModule instance, AppDatabase database,
      LocalStorageDataSource localStorage, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.inject(database, localStorage, analyticsTracker));
  }
}
