/*
 * Dagger factory that builds an AnalyticsPlatformRepository from a FirebaseAnalytics provider.
 * create and the constructor only store the provider, get resolves it, and newInstance calls the
 * repository constructor directly.
 */
package tech.gardavex.erfid.core.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsPlatformRepository_Factory implements Factory<AnalyticsPlatformRepository> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsPlatformRepository_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsPlatformRepository get() {
    // The provider is read on every call, and a fresh repository is built each time, so any
    // sharing of one instance has to come from outside this factory.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsPlatformRepository_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsPlatformRepository_Factory(firebaseAnalyticsProvider);
  }

  public static AnalyticsPlatformRepository newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticsPlatformRepository(firebaseAnalytics);
  }
}
