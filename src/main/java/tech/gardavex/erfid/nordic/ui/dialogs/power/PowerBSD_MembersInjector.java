/*
 * Puts a PowerBSDPresenter from its provider into the presenter field of a PowerBSD. injectMembers
 * forwards to injectPresenter.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.power;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.dialogs.power.PowerBSDPresenter;

public final class PowerBSD_MembersInjector implements MembersInjector<PowerBSD> {
  private final Provider<PowerBSDPresenter> presenterProvider;

  public PowerBSD_MembersInjector(Provider<PowerBSDPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PowerBSD> create(Provider<PowerBSDPresenter> presenterProvider) {
    return new PowerBSD_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PowerBSD instance) {
    // One provider call per injection; injecting again overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PowerBSD instance, PowerBSDPresenter presenter) {
    instance.presenter = presenter;
  }
}
