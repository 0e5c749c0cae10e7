/*
 * Dagger members injector that fills OsLargeFragment's presenter and scanReceiver fields.
 * injectMembers takes one instance from each provider per call, presenter first, and writes them
 * straight into the fields, which must be reachable from this package. The static inject methods
 * set one field with an instance the caller already holds.
 */
package tech.gardavex.erfid.nordic.ui.osLarge;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.osLarge.OsLargePresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class OsLargeFragment_MembersInjector implements MembersInjector<OsLargeFragment> {
  private final Provider<OsLargePresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public OsLargeFragment_MembersInjector(Provider<OsLargePresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<OsLargeFragment> create(Provider<OsLargePresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    return new OsLargeFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(OsLargeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(OsLargeFragment instance, OsLargePresenter presenter) {
    // This is a plain assignment with no null check.
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(OsLargeFragment instance, ScanReceiver scanReceiver) {
    instance.scanReceiver = scanReceiver;
  }
}
