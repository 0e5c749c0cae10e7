/*
 * Fills a MenuStyleFragment's presenter field through Dagger: create wraps a presenter provider,
 * and each injectMembers call asks that provider for a presenter and writes it straight into the
 * fragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.extra.menuStyle.MenuStylePresenter;

public final class MenuStyleFragment_MembersInjector implements MembersInjector<MenuStyleFragment> {
  private final Provider<MenuStylePresenter> presenterProvider;

  public MenuStyleFragment_MembersInjector(Provider<MenuStylePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MenuStyleFragment> create(
      Provider<MenuStylePresenter> presenterProvider) {
    return new MenuStyleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MenuStyleFragment instance) {
    // The provider is asked here, when the fragment is injected, not when the injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MenuStyleFragment instance, MenuStylePresenter presenter) {
    instance.presenter = presenter;
  }
}
