/*
 * Fills the presenter and scanReceiver fields of a KizFragment. injectMembers takes one instance
 * from each provider and assigns it through the static setters, which write the fields directly.
 */
package tech.gardavex.erfid.nordic.ui.documents.kiz;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.documents.kiz.KizPresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class KizFragment_MembersInjector implements MembersInjector<KizFragment> {
  private final Provider<KizPresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public KizFragment_MembersInjector(Provider<KizPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<KizFragment> create(Provider<KizPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    return new KizFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(KizFragment instance) {
    // The presenter is set before the scan receiver. Both have to be assigned before the fragment
    // uses them.
    injectPresenter(instance, presenterProvider.get());
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(KizFragment instance, KizPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(KizFragment instance, ScanReceiver scanReceiver) {
    // Overwrites any earlier receiver. It is static so a component can set this field on its own.
    instance.scanReceiver = scanReceiver;
  }
}
