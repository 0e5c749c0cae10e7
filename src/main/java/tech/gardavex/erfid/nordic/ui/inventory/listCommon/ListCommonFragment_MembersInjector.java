/*
 * Injects a ListCommonPresenter and a ScanReceiver into the matching fields of an already created
 * ListCommonFragment, using one provider per field. injectMembers resolves the presenter and then
 * the receiver, passing each to its own static setter. Either setter can also be used alone with a
 * value from elsewhere.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.inventory.listCommon.ListCommonPresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class ListCommonFragment_MembersInjector implements MembersInjector<ListCommonFragment> {
  private final Provider<ListCommonPresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public ListCommonFragment_MembersInjector(Provider<ListCommonPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<ListCommonFragment> create(Provider<ListCommonPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    return new ListCommonFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(ListCommonFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // This runs after the presenter is in place, so a failure in the receiver provider leaves only
    // the presenter set.
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(ListCommonFragment instance, ListCommonPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(ListCommonFragment instance, ScanReceiver scanReceiver) {
    instance.scanReceiver = scanReceiver;
  }
}
