/*
 * Supplies an AnalyticsTracker by passing a platform tracker and a local storage data source to
 * AnalyticsModule.provide. Each get() asks the platform tracker provider first and the storage
 * provider second, then hands both values to the static provide. Callers can also use the static
 * provide directly. A null result from the module is rejected with a NullPointerException rather
 * than passed on.
 */
package tech.gardavex.erfid.nordic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsPlatformTracker;
import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;

public final class AnalyticsModule_ProvideFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsPlatformTracker> analyticsPlatformTrackerProvider;

  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public AnalyticsModule_ProvideFactory(AnalyticsModule module,
      Provider<AnalyticsPlatformTracker> analyticsPlatformTrackerProvider,
      Provider<LocalStorageDataSource> dataSourceProvider) {
    this.module = module;
    this.analyticsPlatformTrackerProvider = analyticsPlatformTrackerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Nothing here caches the result, so every call invokes the module method again with freshly
   * resolved inputs.
   */
  @Override
  public AnalyticsTracker get() {
    return provide(module, analyticsPlatformTrackerProvider.get(), dataSourceProvider.get());
  }

  public static AnalyticsModule_ProvideFactory create(AnalyticsModule module,
      Provider<AnalyticsPlatformTracker> analyticsPlatformTrackerProvider,
      Provider<LocalStorageDataSource> dataSourceProvider) {
    return new AnalyticsModule_ProvideFactory(module, analyticsPlatformTrackerProvider, dataSourceProvider);
  }

  public static AnalyticsTracker provide(AnalyticsModule instance,
      AnalyticsPlatformTracker analyticsPlatformTracker, LocalStorageDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provide(analyticsPlatformTracker, dataSource));
  }
}
