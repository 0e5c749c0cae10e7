/*
 * Provides LogPresenter by resolving an AnalyticsTracker and a LocalStorageDataSource and passing
 * them, in that order, to LogModule.logPresenter, matching that method's parameter order. get()
 * forwards to the static logPresenter, so both entry points share the null check. No presenter is
 * kept between calls: each get() resolves both providers and calls the module once more.
 */
package tech.gardavex.erfid.nordic.ui.settings.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.log.LogPresenter;

public final class LogModule_LogPresenterFactory implements Factory<LogPresenter> {
  private final LogModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public LogModule_LogPresenterFactory(LogModule module, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public LogPresenter get() {
    // The tracker provider is asked before the storage provider because Java evaluates arguments
    // left to right.
    return logPresenter(module, analyticsTrackerProvider.get(), localStorageDataSourceProvider.get());
  }

  public static LogModule_LogPresenterFactory create(LogModule module, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new LogModule_LogPresenterFactory(module, analyticsTrackerProvider, localStorageDataSourceProvider);
  }

  public static LogPresenter logPresenter(LogModule instance, AnalyticsTracker analyticsTracker, LocalStorageDataSource localStorageDataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.logPresenter(analyticsTracker, localStorageDataSource));
  }
}
