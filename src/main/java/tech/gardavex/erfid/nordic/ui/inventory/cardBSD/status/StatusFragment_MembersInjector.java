/*
 * Assigns a StatusPresenter to the presenter field of a StatusFragment that already exists.
 * injectMembers gets the value from the provider and calls the static injectPresenter, which other
 * code may call with its own presenter.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.inventory.cardBSD.status.StatusPresenter;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<StatusPresenter> presenterProvider;

  public StatusFragment_MembersInjector(Provider<StatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusFragment> create(Provider<StatusPresenter> presenterProvider) {
    return new StatusFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StatusFragment instance, StatusPresenter presenter) {
    // Assigning directly needs presenter to be reachable from this package.
    instance.presenter = presenter;
  }
}
