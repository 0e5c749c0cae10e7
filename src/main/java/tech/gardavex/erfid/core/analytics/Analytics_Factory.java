/*
 * Dagger factory that turns an AnalyticsTracker provider into an Analytics instance, resolving the
 * tracker only when get is called.
 */
package tech.gardavex.erfid.core.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public Analytics_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public Analytics get() {
    // Each call yields a new Analytics built around whatever tracker the provider returns at that
    // moment.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static Analytics_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new Analytics_Factory(analyticsTrackerProvider);
  }

  public static Analytics newInstance(AnalyticsTracker analyticsTracker) {
    return new Analytics(analyticsTracker);
  }
}
