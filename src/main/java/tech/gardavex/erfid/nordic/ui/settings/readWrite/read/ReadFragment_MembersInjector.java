/*
 * Places a ReadPresenter from its provider into the presenter field of a ReadFragment created
 * elsewhere, asking the provider on each injectMembers call.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.read;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.readWrite.read.ReadPresenter;

public final class ReadFragment_MembersInjector implements MembersInjector<ReadFragment> {
  private final Provider<ReadPresenter> presenterProvider;

  public ReadFragment_MembersInjector(Provider<ReadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReadFragment> create(Provider<ReadPresenter> presenterProvider) {
    return new ReadFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReadFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must stay reachable from this
   * package and assignable after construction.
   */
  public static void injectPresenter(ReadFragment instance, ReadPresenter presenter) {
    instance.presenter = presenter;
  }
}
