/*
 * Fills the presenter and scanReceiver fields of a DetailsFragment. injectMembers takes one
 * instance from each provider and assigns it through the static setters.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.documents.edit.details.DetailsPresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<DetailsPresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public DetailsFragment_MembersInjector(Provider<DetailsPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<DetailsFragment> create(Provider<DetailsPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    return new DetailsFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // The presenter is set before the scan receiver. Both are plain field writes, so injection has
    // to finish before the fragment reads them.
    injectPresenter(instance, presenterProvider.get());
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(DetailsFragment instance, DetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(DetailsFragment instance, ScanReceiver scanReceiver) {
    // Overwrites any earlier receiver. It is static so a component can set this field on its own.
    instance.scanReceiver = scanReceiver;
  }
}
