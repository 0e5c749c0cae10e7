/*
 * Provides the WritePresenter binding through WriteModule.readPresenter, the name as the module
 * declares it. It passes a LocalStorageDataSource and an AnalyticsTracker resolved from their
 * providers. get() forwards to the static readPresenter, which applies the null check, and nothing
 * is cached between calls, so each get() calls the module anew.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.write;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.readWrite.write.WritePresenter;

public final class WriteModule_ReadPresenterFactory implements Factory<WritePresenter> {
  private final WriteModule module;

  private final Provider<LocalStorageDataSource> dataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public WriteModule_ReadPresenterFactory(WriteModule module, Provider<LocalStorageDataSource> dataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public WritePresenter get() {
    // The data source provider is asked before the tracker provider because arguments are
    // evaluated left to right.
    return readPresenter(module, dataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static WriteModule_ReadPresenterFactory create(WriteModule module, Provider<LocalStorageDataSource> dataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WriteModule_ReadPresenterFactory(module, dataSourceProvider, analyticsTrackerProvider);
  }

  public static WritePresenter readPresenter(WriteModule instance, LocalStorageDataSource dataSource, AnalyticsTracker analyticsTracker) {
    // Throws NullPointerException when the module returns null, so null is not passed on.
    return Preconditions.checkNotNullFromProvides(instance.readPresenter(dataSource, analyticsTracker));
  }
}
