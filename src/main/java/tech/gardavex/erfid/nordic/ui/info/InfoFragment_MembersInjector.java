/*
 * Sets the presenter field of an existing InfoFragment. injectMembers takes an InfoPresenter from
 * the provider and passes it to the static injectPresenter, which can also be called with a
 * presenter obtained some other way.
 */
package tech.gardavex.erfid.nordic.ui.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.info.InfoPresenter;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<InfoPresenter> presenterProvider;

  public InfoFragment_MembersInjector(Provider<InfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<InfoPresenter> presenterProvider) {
    return new InfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InfoFragment instance, InfoPresenter presenter) {
    // This is a plain field write, so presenter must stay non-private.
    instance.presenter = presenter;
  }
}
