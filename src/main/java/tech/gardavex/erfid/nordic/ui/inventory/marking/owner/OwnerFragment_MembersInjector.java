/*
 * Dagger members injector that sets OwnerFragment's presenter field. injectMembers calls get on
 * the presenter provider each time and assigns the result directly, so the field must be
 * accessible from this package. injectPresenter assigns a presenter supplied by the caller.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.owner;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.inventory.marking.owner.OwnerPresenter;

public final class OwnerFragment_MembersInjector implements MembersInjector<OwnerFragment> {
  private final Provider<OwnerPresenter> presenterProvider;

  public OwnerFragment_MembersInjector(Provider<OwnerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OwnerFragment> create(Provider<OwnerPresenter> presenterProvider) {
    return new OwnerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OwnerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OwnerFragment instance, OwnerPresenter presenter) {
    instance.presenter = presenter;
  }
}
