/*
 * Gives a PinFragment its PinPresenter. injectMembers reads a Dagger provider and writes the
 * value, through injectPresenter, straight into the fragment's presenter field, which therefore
 * has to be reachable from this package.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.admin.pin.PinPresenter;

public final class PinFragment_MembersInjector implements MembersInjector<PinFragment> {
  private final Provider<PinPresenter> presenterProvider;

  public PinFragment_MembersInjector(Provider<PinPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinFragment> create(Provider<PinPresenter> presenterProvider) {
    return new PinFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PinFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PinFragment instance, PinPresenter presenter) {
    instance.presenter = presenter;
  }
}
