/*
 * Supplies a SettingsPresenter to Dagger through SettingsModule's inject method, which takes the
 * local storage source and the analytics tracker. Each get() reads both providers at that moment
 * and forwards them, with the module, to the static inject. That method applies Dagger's null
 * check to the result, so a null from the module throws rather than reaching the fragment's
 * presenter field.
 */
package tech.gardavex.erfid.nordic.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.SettingsPresenter;

public final class SettingsModule_InjectFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SettingsModule_InjectFactory(SettingsModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SettingsPresenter get() {
    return inject(module, localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static SettingsModule_InjectFactory create(SettingsModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SettingsModule_InjectFactory(module, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  /**
   * Takes storage first and tracker second, matching the module method. The static form serves
   * callers that already hold both objects.
   */
  public static SettingsPresenter inject(SettingsModule instance, LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.inject(localStorageDataSource, analyticsTracker));
  }
}
