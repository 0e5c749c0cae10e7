/*
 * Supplies ReadPresenter by resolving a LocalStorageDataSource and an AnalyticsTracker and passing
 * them to ReadModule.readPresenter. Storage comes first here, the reverse of the log and
 * read-write presenter factories, because each follows its own module method's signature. get()
 * reuses the static readPresenter, so both entry points share the null check, and no presenter is
 * kept between calls.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.read;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.readWrite.read.ReadPresenter;

public final class ReadModule_ReadPresenterFactory implements Factory<ReadPresenter> {
  private final ReadModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ReadModule_ReadPresenterFactory(ReadModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ReadPresenter get() {
    // The storage provider is resolved before the tracker provider because arguments are evaluated
    // left to right.
    return readPresenter(module, localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static ReadModule_ReadPresenterFactory create(ReadModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ReadModule_ReadPresenterFactory(module, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  public static ReadPresenter readPresenter(ReadModule instance, LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.readPresenter(localStorageDataSource, analyticsTracker));
  }
}
