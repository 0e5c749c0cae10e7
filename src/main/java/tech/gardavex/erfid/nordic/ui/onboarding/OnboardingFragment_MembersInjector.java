/*
 * Sets the presenter field of an OnboardingFragment. injectMembers takes one presenter from the
 * provider per call and hands it to injectPresenter, which assigns it straight to the
 * package-visible field.
 */
package tech.gardavex.erfid.nordic.ui.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.onboarding.OnboardingPresenter;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingFragment_MembersInjector(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingFragment instance, OnboardingPresenter presenter) {
    // Replaces any presenter the fragment held before.
    instance.presenter = presenter;
  }
}
