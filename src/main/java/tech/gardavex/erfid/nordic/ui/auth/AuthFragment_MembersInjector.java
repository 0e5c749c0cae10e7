/*
 * Sets AuthFragment.presenter from a Provider of AuthPresenter. injectMembers fetches one
 * presenter on each call and delegates to the static injectPresenter, which the component can also
 * call directly.
 */
package tech.gardavex.erfid.nordic.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.auth.AuthPresenter;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<AuthPresenter> presenterProvider;

  public AuthFragment_MembersInjector(Provider<AuthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthFragment> create(Provider<AuthPresenter> presenterProvider) {
    return new AuthFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AuthFragment instance, AuthPresenter presenter) {
    // This is a direct field write, so presenter cannot be private and stays null until injection
    // has run on the instance.
    instance.presenter = presenter;
  }
}
