/*
 * Provides an AntennaPresenter to Dagger by calling AntennaModule's presenter method with the
 * local storage source and the analytics tracker. Every get() draws both values from their
 * providers, storage first, then hands them with the module to the static presenter method. That
 * method wraps the module's result in Dagger's null check, so a null presenter raises an exception
 * at creation time rather than later inside the fragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.antenna;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.antenna.AntennaPresenter;

public final class AntennaModule_PresenterFactory implements Factory<AntennaPresenter> {
  private final AntennaModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AntennaModule_PresenterFactory(AntennaModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AntennaPresenter get() {
    return presenter(module, localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static AntennaModule_PresenterFactory create(AntennaModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AntennaModule_PresenterFactory(module, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  /**
   * Static entry for callers that already hold the module and both dependencies, skipping the
   * providers.
   */
  public static AntennaPresenter presenter(AntennaModule instance, LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(localStorageDataSource, analyticsTracker));
  }
}
