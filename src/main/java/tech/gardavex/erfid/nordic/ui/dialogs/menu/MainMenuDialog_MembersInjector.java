/*
 * Assigns a MainMenuPresenter from its provider to the dialog's presenter field. injectMembers
 * forwards to the static injectPresenter, which writes the field directly.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.dialogs.menu.MainMenuPresenter;

public final class MainMenuDialog_MembersInjector implements MembersInjector<MainMenuDialog> {
  private final Provider<MainMenuPresenter> presenterProvider;

  public MainMenuDialog_MembersInjector(Provider<MainMenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainMenuDialog> create(Provider<MainMenuPresenter> presenterProvider) {
    return new MainMenuDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainMenuDialog instance) {
    // The field is written directly, so this must run before presenter is read. Repeating the call
    // replaces the value with the provider's next result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainMenuDialog instance, MainMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
