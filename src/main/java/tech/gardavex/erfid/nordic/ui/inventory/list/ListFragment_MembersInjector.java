/*
 * Fills two fields of an existing ListFragment, its ListPresenter and its ScanReceiver, each from
 * its own provider. injectMembers resolves them in turn and hands each to a static setter. The
 * setters can also be called alone to set just one field.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.inventory.list.ListPresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  private final Provider<ListPresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public ListFragment_MembersInjector(Provider<ListPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<ListFragment> create(Provider<ListPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    return new ListFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(ListFragment instance) {
    // The presenter is set before the scan receiver, so if resolving the receiver throws, the
    // fragment is left with a presenter but no receiver.
    injectPresenter(instance, presenterProvider.get());
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(ListFragment instance, ListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(ListFragment instance, ScanReceiver scanReceiver) {
    instance.scanReceiver = scanReceiver;
  }
}
