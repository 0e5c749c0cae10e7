/*
 * Sets an ExtraFragment's presenter from a Dagger provider. injectMembers reads the provider once
 * per call and passes the value to injectPresenter, which writes the field directly, so the field
 * must stay visible to this package.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.extra.ExtraPresenter;

public final class ExtraFragment_MembersInjector implements MembersInjector<ExtraFragment> {
  private final Provider<ExtraPresenter> presenterProvider;

  public ExtraFragment_MembersInjector(Provider<ExtraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtraFragment> create(Provider<ExtraPresenter> presenterProvider) {
    return new ExtraFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtraFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExtraFragment instance, ExtraPresenter presenter) {
    instance.presenter = presenter;
  }
}
