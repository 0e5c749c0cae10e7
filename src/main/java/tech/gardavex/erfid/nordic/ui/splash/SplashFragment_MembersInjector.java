/*
 * Places a SplashPresenter from its provider into the presenter field of a SplashFragment created
 * elsewhere, with one provider call per injectMembers.
 */
package tech.gardavex.erfid.nordic.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.splash.SplashPresenter;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashFragment_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<SplashPresenter> presenterProvider) {
    return new SplashFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashFragment instance, SplashPresenter presenter) {
    // Assigns directly, so the field must be non-private and non-final. Calling again replaces the
    // earlier presenter.
    instance.presenter = presenter;
  }
}
