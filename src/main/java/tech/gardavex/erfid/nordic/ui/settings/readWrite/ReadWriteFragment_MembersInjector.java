/*
 * Fills the presenter field of an existing ReadWriteFragment with a ReadWritePresenter from its
 * provider, taking one value per injectMembers call.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.readWrite.ReadWritePresenter;

public final class ReadWriteFragment_MembersInjector implements MembersInjector<ReadWriteFragment> {
  private final Provider<ReadWritePresenter> presenterProvider;

  public ReadWriteFragment_MembersInjector(Provider<ReadWritePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReadWriteFragment> create(Provider<ReadWritePresenter> presenterProvider) {
    return new ReadWriteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReadWriteFragment instance) {
    // Calling injectMembers again on the same fragment asks the provider again and replaces the
    // field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReadWriteFragment instance, ReadWritePresenter presenter) {
    // The field is assigned directly, so it must stay non-private and non-final.
    instance.presenter = presenter;
  }
}
