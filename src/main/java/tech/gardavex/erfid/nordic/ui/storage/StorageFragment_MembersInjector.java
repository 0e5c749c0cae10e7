/*
 * Fills two fields of an existing StorageFragment, the presenter and the scan receiver, from their
 * providers on each injectMembers call. The presenter is set before the scan receiver. Each static
 * setter lets code set one field without the other. Both fields are written directly, so they must
 * stay visible to this package and assignable.
 */
package tech.gardavex.erfid.nordic.ui.storage;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.storage.StoragePresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class StorageFragment_MembersInjector implements MembersInjector<StorageFragment> {
  private final Provider<StoragePresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public StorageFragment_MembersInjector(Provider<StoragePresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<StorageFragment> create(Provider<StoragePresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    return new StorageFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(StorageFragment instance) {
    // If the scan receiver provider throws, the presenter is already set and the receiver field
    // keeps its previous value.
    injectPresenter(instance, presenterProvider.get());
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(StorageFragment instance, StoragePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(StorageFragment instance, ScanReceiver scanReceiver) {
    instance.scanReceiver = scanReceiver;
  }
}
