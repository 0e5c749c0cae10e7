/*
 * Dagger factory for AnalyticsRepository, which needs an AnalyticsPlatformTracker and a
 * LocalStorageDataSource. create and the constructor only keep the two providers, so nothing is
 * resolved until get runs and forwards both values to newInstance.
 */
package tech.gardavex.erfid.core.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
  private final Provider<AnalyticsPlatformTracker> analyticsPlatformTrackerProvider;

  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public AnalyticsRepository_Factory(
      Provider<AnalyticsPlatformTracker> analyticsPlatformTrackerProvider,
      Provider<LocalStorageDataSource> dataSourceProvider) {
    this.analyticsPlatformTrackerProvider = analyticsPlatformTrackerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // The tracker provider is read before the data source provider, and each call produces a new
    // repository.
    return newInstance(analyticsPlatformTrackerProvider.get(), dataSourceProvider.get());
  }

  public static AnalyticsRepository_Factory create(
      Provider<AnalyticsPlatformTracker> analyticsPlatformTrackerProvider,
      Provider<LocalStorageDataSource> dataSourceProvider) {
    return new AnalyticsRepository_Factory(analyticsPlatformTrackerProvider, dataSourceProvider);
  }

  /**
   * Argument order matches the AnalyticsRepository constructor: tracker first, then data source.
   */
  public static AnalyticsRepository newInstance(AnalyticsPlatformTracker analyticsPlatformTracker,
      LocalStorageDataSource dataSource) {
    return new AnalyticsRepository(analyticsPlatformTracker, dataSource);
  }
}
