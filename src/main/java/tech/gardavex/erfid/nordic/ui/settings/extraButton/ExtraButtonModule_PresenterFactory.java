/*
 * Builds ExtraButtonPresenter for Dagger from ExtraButtonModule.presenter, which takes local
 * storage and an analytics tracker. The factory stores the module and two providers. get resolves
 * both providers in argument order and forwards them to the static presenter method, which calls
 * the module and refuses a null result.
 */
package tech.gardavex.erfid.nordic.ui.settings.extraButton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.extraButton.ExtraButtonPresenter;

public final class ExtraButtonModule_PresenterFactory implements Factory<ExtraButtonPresenter> {
  private final ExtraButtonModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ExtraButtonModule_PresenterFactory(ExtraButtonModule module,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ExtraButtonPresenter get() {
    // Both dependencies are fetched anew on each get, so the providers' own scoping decides
    // whether instances are shared between presenters.
    return presenter(module, localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static ExtraButtonModule_PresenterFactory create(ExtraButtonModule module,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ExtraButtonModule_PresenterFactory(module, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  public static ExtraButtonPresenter presenter(ExtraButtonModule instance,
      LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    // If the module method returns null, this throws, so the failure shows up where the presenter
    // is requested.
    return Preconditions.checkNotNullFromProvides(instance.presenter(localStorageDataSource, analyticsTracker));
  }
}
