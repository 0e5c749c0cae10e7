/*
 * Injects a WriteDetailsPresenter into the presenter field of a WriteDetailsFragment that already
 * exists, taking it from the provider on each injectMembers call.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.readWrite.write.details.WriteDetailsPresenter;

public final class WriteDetailsFragment_MembersInjector implements MembersInjector<WriteDetailsFragment> {
  private final Provider<WriteDetailsPresenter> presenterProvider;

  public WriteDetailsFragment_MembersInjector(Provider<WriteDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WriteDetailsFragment> create(Provider<WriteDetailsPresenter> presenterProvider) {
    return new WriteDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WriteDetailsFragment instance) {
    // A second call on the same fragment asks the provider again and replaces the presenter
    // already set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WriteDetailsFragment instance, WriteDetailsPresenter presenter) {
    // The field is assigned directly, so it must stay non-private and non-final and reachable from
    // this package.
    instance.presenter = presenter;
  }
}
