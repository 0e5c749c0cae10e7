/*
 * Builds SyncTagPresenter by resolving a LocalStorageDataSource and an AnalyticsTracker from their
 * providers and passing them to SyncTagModule.syncTagsPresenter. The instance get() delegates to
 * the static syncTagsPresenter, so direct callers and the graph share one path and one null check.
 * The factory holds only the module and the two providers and keeps no presenter, so each get()
 * builds through the module again.
 */
package tech.gardavex.erfid.nordic.ui.settings.syncTag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.syncTags.SyncTagPresenter;

public final class SyncTagModule_SyncTagsPresenterFactory implements Factory<SyncTagPresenter> {
  private final SyncTagModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SyncTagModule_SyncTagsPresenterFactory(SyncTagModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SyncTagPresenter get() {
    // Storage is resolved before the tracker because arguments are evaluated left to right.
    return syncTagsPresenter(module, localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static SyncTagModule_SyncTagsPresenterFactory create(SyncTagModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SyncTagModule_SyncTagsPresenterFactory(module, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  public static SyncTagPresenter syncTagsPresenter(SyncTagModule instance, LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.syncTagsPresenter(localStorageDataSource, analyticsTracker));
  }
}
