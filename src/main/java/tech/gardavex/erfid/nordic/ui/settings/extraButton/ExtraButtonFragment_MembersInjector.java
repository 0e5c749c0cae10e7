/*
 * Fills an ExtraButtonFragment's presenter field through Dagger: the injector keeps a presenter
 * provider and, on each injectMembers call, fetches one presenter and assigns it to the fragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.extraButton;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.extraButton.ExtraButtonPresenter;

public final class ExtraButtonFragment_MembersInjector implements MembersInjector<ExtraButtonFragment> {
  private final Provider<ExtraButtonPresenter> presenterProvider;

  public ExtraButtonFragment_MembersInjector(Provider<ExtraButtonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtraButtonFragment> create(
      Provider<ExtraButtonPresenter> presenterProvider) {
    return new ExtraButtonFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtraButtonFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExtraButtonFragment instance, ExtraButtonPresenter presenter) {
    // This is a direct field write, so the presenter field cannot be private, and it replaces any
    // value already set.
    instance.presenter = presenter;
  }
}
