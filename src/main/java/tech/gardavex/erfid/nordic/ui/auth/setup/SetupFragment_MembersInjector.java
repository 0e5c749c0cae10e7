/*
 * Fills the presenter and refreshUiReceiver fields of a SetupFragment. injectMembers asks each
 * provider for one instance and assigns it through the static setters, which write straight into
 * the fragment's fields.
 */
package tech.gardavex.erfid.nordic.ui.auth.setup;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.auth.setup.SetupPresenter;
import tech.gardavex.erfid.nordic.ui.util.RefreshUiReceiver;

public final class SetupFragment_MembersInjector implements MembersInjector<SetupFragment> {
  private final Provider<SetupPresenter> presenterProvider;

  private final Provider<RefreshUiReceiver> refreshUiReceiverProvider;

  public SetupFragment_MembersInjector(Provider<SetupPresenter> presenterProvider, Provider<RefreshUiReceiver> refreshUiReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.refreshUiReceiverProvider = refreshUiReceiverProvider;
  }

  public static MembersInjector<SetupFragment> create(Provider<SetupPresenter> presenterProvider, Provider<RefreshUiReceiver> refreshUiReceiverProvider) {
    return new SetupFragment_MembersInjector(presenterProvider, refreshUiReceiverProvider);
  }

  @Override
  public void injectMembers(SetupFragment instance) {
    // The presenter is assigned before the receiver. Both are plain field writes, so injectMembers
    // has to run before the fragment uses either field.
    injectPresenter(instance, presenterProvider.get());
    injectRefreshUiReceiver(instance, refreshUiReceiverProvider.get());
  }

  public static void injectPresenter(SetupFragment instance, SetupPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This setter is static, so a component can set this one field by itself. It overwrites any
   * earlier value.
   */
  public static void injectRefreshUiReceiver(SetupFragment instance, RefreshUiReceiver refreshUiReceiver) {
    instance.refreshUiReceiver = refreshUiReceiver;
  }
}
