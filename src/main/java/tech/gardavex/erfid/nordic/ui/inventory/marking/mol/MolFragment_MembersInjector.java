/*
 * Dagger members injector that writes a MolPresenter from its provider into MolFragment's
 * presenter field. injectMembers fetches from the provider on every call, and the static
 * injectPresenter lets a component assign an instance it already holds.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.mol;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.inventory.marking.mol.MolPresenter;

public final class MolFragment_MembersInjector implements MembersInjector<MolFragment> {
  private final Provider<MolPresenter> presenterProvider;

  public MolFragment_MembersInjector(Provider<MolPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MolFragment> create(Provider<MolPresenter> presenterProvider) {
    return new MolFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MolFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MolFragment instance, MolPresenter presenter) {
    // This is a direct field write with no null check.
    instance.presenter = presenter;
  }
}
