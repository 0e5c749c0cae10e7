/*
 * Sets WriteFragment's presenter and scanReceiver fields from two providers. create only wraps the
 * providers; injectMembers pulls one instance from each, presenter first, and hands it to the
 * matching static setter.
 */
package tech.gardavex.erfid.nordic.ui.write;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.write.WritePresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class WriteFragment_MembersInjector implements MembersInjector<WriteFragment> {
  private final Provider<WritePresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public WriteFragment_MembersInjector(Provider<WritePresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<WriteFragment> create(Provider<WritePresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    return new WriteFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(WriteFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  /**
   * The setters assign the fields directly, so those fields must stay non-private and writable
   * from this package.
   */
  public static void injectPresenter(WriteFragment instance, WritePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(WriteFragment instance, ScanReceiver scanReceiver) {
    instance.scanReceiver = scanReceiver;
  }
}
