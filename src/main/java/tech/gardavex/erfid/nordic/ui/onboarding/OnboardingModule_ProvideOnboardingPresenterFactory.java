/*
 * Supplies the OnboardingPresenter by resolving a LocalStorageDataSource from its provider on each
 * get() and passing it to the module's provideOnboardingPresenter method. The constructor and
 * create only store the module and provider. The static helper serves callers that already have
 * the data source.
 */
package tech.gardavex.erfid.nordic.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.onboarding.OnboardingPresenter;

public final class OnboardingModule_ProvideOnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  private final OnboardingModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public OnboardingModule_ProvideOnboardingPresenterFactory(OnboardingModule module,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public OnboardingPresenter get() {
    return provideOnboardingPresenter(module, localStorageDataSourceProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingPresenterFactory create(OnboardingModule module,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new OnboardingModule_ProvideOnboardingPresenterFactory(module, localStorageDataSourceProvider);
  }

  public static OnboardingPresenter provideOnboardingPresenter(OnboardingModule instance, LocalStorageDataSource localStorageDataSource) {
    // A null from the module is turned into an exception here instead of being returned as the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingPresenter(localStorageDataSource));
  }
}
