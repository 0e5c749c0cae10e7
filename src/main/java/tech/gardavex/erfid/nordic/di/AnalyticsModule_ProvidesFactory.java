/*
 * Yields the FirebaseAnalytics instance returned by AnalyticsModule.provides and needs no other
 * dependencies. Each get() calls the module again, and a null return raises a NullPointerException
 * instead of reaching callers.
 */
package tech.gardavex.erfid.nordic.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provides(module);
  }

  public static AnalyticsModule_ProvidesFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesFactory(module);
  }

  public static FirebaseAnalytics provides(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provides());
  }
}
