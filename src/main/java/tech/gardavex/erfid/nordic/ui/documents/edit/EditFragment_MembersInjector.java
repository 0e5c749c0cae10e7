/*
 * Fills the presenter and scanReceiver fields of an EditFragment. injectMembers takes one instance
 * from each provider and assigns it through the static setters, which write the fields directly.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.documents.edit.EditPresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class EditFragment_MembersInjector implements MembersInjector<EditFragment> {
  private final Provider<EditPresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public EditFragment_MembersInjector(Provider<EditPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<EditFragment> create(Provider<EditPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    return new EditFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(EditFragment instance) {
    // The presenter is set before the scan receiver. Both writes have to happen before the
    // fragment uses either field.
    injectPresenter(instance, presenterProvider.get());
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(EditFragment instance, EditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(EditFragment instance, ScanReceiver scanReceiver) {
    // This setter is static, so a component can set this field alone. It overwrites any earlier
    // receiver.
    instance.scanReceiver = scanReceiver;
  }
}
