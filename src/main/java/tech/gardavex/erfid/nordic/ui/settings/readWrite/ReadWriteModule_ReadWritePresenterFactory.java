/*
 * Builds ReadWritePresenter by taking an AnalyticsTracker and a LocalStorageDataSource from their
 * providers and passing them to ReadWriteModule.readWritePresenter. get() and the static
 * readWritePresenter run the same code, so a caller outside a graph gets the same null check.
 * Nothing is cached: each get() resolves both providers and calls the module once more.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.readWrite.ReadWritePresenter;

public final class ReadWriteModule_ReadWritePresenterFactory implements Factory<ReadWritePresenter> {
  private final ReadWriteModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public ReadWriteModule_ReadWritePresenterFactory(ReadWriteModule module, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public ReadWritePresenter get() {
    // Arguments are evaluated left to right, so the tracker provider is asked first and the
    // storage provider second, matching the module method's parameter order.
    return readWritePresenter(module, analyticsTrackerProvider.get(), localStorageDataSourceProvider.get());
  }

  public static ReadWriteModule_ReadWritePresenterFactory create(ReadWriteModule module, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new ReadWriteModule_ReadWritePresenterFactory(module, analyticsTrackerProvider, localStorageDataSourceProvider);
  }

  public static ReadWritePresenter readWritePresenter(ReadWriteModule instance, AnalyticsTracker analyticsTracker, LocalStorageDataSource localStorageDataSource) {
    // A null from the module throws NullPointerException instead of being handed to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.readWritePresenter(analyticsTracker, localStorageDataSource));
  }
}
