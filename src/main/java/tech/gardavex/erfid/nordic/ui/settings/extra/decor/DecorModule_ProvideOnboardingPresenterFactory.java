/*
 * Supplies a DecorPresenter to Dagger by calling DecorModule's provideOnboardingPresenter with the
 * local storage source. get() reads that source from its provider on each call and passes it, with
 * the module, to the static provideOnboardingPresenter. That method returns the module's result
 * only after Dagger's null check, so a null presenter raises an exception at creation rather than
 * being injected.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.decor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.extra.decor.DecorPresenter;

public final class DecorModule_ProvideOnboardingPresenterFactory implements Factory<DecorPresenter> {
  private final DecorModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public DecorModule_ProvideOnboardingPresenterFactory(DecorModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public DecorPresenter get() {
    return provideOnboardingPresenter(module, localStorageDataSourceProvider.get());
  }

  public static DecorModule_ProvideOnboardingPresenterFactory create(DecorModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new DecorModule_ProvideOnboardingPresenterFactory(module, localStorageDataSourceProvider);
  }

  public static DecorPresenter provideOnboardingPresenter(DecorModule instance, LocalStorageDataSource localStorageDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingPresenter(localStorageDataSource));
  }
}
