/*
 * Builds an AnalyticsPlatformTracker from a FirebaseAnalytics instance through
 * AnalyticsModule.providePlatform. get() pulls the FirebaseAnalytics from its provider on each
 * call and delegates to the static providePlatform. That method throws a NullPointerException if
 * the module returns null.
 */
package tech.gardavex.erfid.nordic.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsPlatformTracker;

public final class AnalyticsModule_ProvidePlatformFactory implements Factory<AnalyticsPlatformTracker> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvidePlatformFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsPlatformTracker get() {
    return providePlatform(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvidePlatformFactory create(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvidePlatformFactory(module, firebaseAnalyticsProvider);
  }

  /**
   * Usable without a factory instance. The module instance must be non-null, since its method is
   * called on it.
   */
  public static AnalyticsPlatformTracker providePlatform(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePlatform(firebaseAnalytics));
  }
}
