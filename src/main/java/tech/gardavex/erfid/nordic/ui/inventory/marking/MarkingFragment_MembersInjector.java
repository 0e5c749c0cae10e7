/*
 * Dagger members injector that fills MarkingFragment's presenter and scanReceiver fields from two
 * providers. injectMembers takes one instance from each provider per call and writes it straight
 * into the fragment field, so those fields must be reachable from this package. The static inject
 * methods let a component set a single field with an instance it already holds.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.inventory.marking.MarkingPresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class MarkingFragment_MembersInjector implements MembersInjector<MarkingFragment> {
  private final Provider<MarkingPresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public MarkingFragment_MembersInjector(Provider<MarkingPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<MarkingFragment> create(Provider<MarkingPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    return new MarkingFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(MarkingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(MarkingFragment instance, MarkingPresenter presenter) {
    // This is a plain field write with no null check.
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(MarkingFragment instance, ScanReceiver scanReceiver) {
    instance.scanReceiver = scanReceiver;
  }
}
