/*
 * Sets the presenter field of a UsersFragment from the presenter provider. injectMembers delegates
 * to the static injectPresenter, which assigns the field directly.
 */
package tech.gardavex.erfid.nordic.ui.auth.users;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.auth.users.UsersPresenter;

public final class UsersFragment_MembersInjector implements MembersInjector<UsersFragment> {
  private final Provider<UsersPresenter> presenterProvider;

  public UsersFragment_MembersInjector(Provider<UsersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UsersFragment> create(Provider<UsersPresenter> presenterProvider) {
    return new UsersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UsersFragment instance) {
    // There is one provider call per injection. Calling injectMembers twice replaces the field
    // with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UsersFragment instance, UsersPresenter presenter) {
    instance.presenter = presenter;
  }
}
