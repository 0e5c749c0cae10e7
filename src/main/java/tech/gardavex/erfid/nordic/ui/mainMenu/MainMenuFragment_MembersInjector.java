/*
 * Fills the presenter and refreshUiReceiver fields of a MainMenuFragment. injectMembers fetches
 * one value from each provider per call, presenter first, and assigns it directly to the
 * fragment's package-visible field. The two static methods can each set a single field without
 * touching the other.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.mainMenu.MainMenuPresenter;
import tech.gardavex.erfid.nordic.ui.util.RefreshUiReceiver;

public final class MainMenuFragment_MembersInjector implements MembersInjector<MainMenuFragment> {
  private final Provider<MainMenuPresenter> presenterProvider;

  private final Provider<RefreshUiReceiver> refreshUiReceiverProvider;

  public MainMenuFragment_MembersInjector(Provider<MainMenuPresenter> presenterProvider,
      Provider<RefreshUiReceiver> refreshUiReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.refreshUiReceiverProvider = refreshUiReceiverProvider;
  }

  public static MembersInjector<MainMenuFragment> create(Provider<MainMenuPresenter> presenterProvider,
      Provider<RefreshUiReceiver> refreshUiReceiverProvider) {
    return new MainMenuFragment_MembersInjector(presenterProvider, refreshUiReceiverProvider);
  }

  @Override
  public void injectMembers(MainMenuFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Each injection asks the provider anew, so injecting the same fragment twice replaces both
    // fields with whatever the providers return at that time.
    injectRefreshUiReceiver(instance, refreshUiReceiverProvider.get());
  }

  public static void injectPresenter(MainMenuFragment instance, MainMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRefreshUiReceiver(MainMenuFragment instance,
      RefreshUiReceiver refreshUiReceiver) {
    instance.refreshUiReceiver = refreshUiReceiver;
  }
}
