/*
 * Produces an ExtraPresenter for Dagger by calling ExtraModule's inject with the local storage
 * source and the analytics tracker. get() fetches both from their providers on every call, storage
 * first, and forwards them with the module to the static inject. That method puts the module's
 * result through Dagger's null check, so a null presenter raises an exception where it is created
 * instead of surfacing later in the fragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.extra.ExtraPresenter;

public final class ExtraModule_InjectFactory implements Factory<ExtraPresenter> {
  private final ExtraModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ExtraModule_InjectFactory(ExtraModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ExtraPresenter get() {
    return inject(module, localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static ExtraModule_InjectFactory create(ExtraModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ExtraModule_InjectFactory(module, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  /**
   * Static path for callers that already hold the module and both inputs.
   */
  public static ExtraPresenter inject(ExtraModule instance, LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.inject(localStorageDataSource, analyticsTracker));
  }
}
