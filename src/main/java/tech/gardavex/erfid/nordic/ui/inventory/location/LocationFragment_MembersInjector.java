/*
 * Sets the LocationPresenter and ScanReceiver fields of a LocationFragment that already exists,
 * taking each from its own provider. injectMembers resolves the presenter first and then the
 * receiver, handing each to a static setter that writes the field directly. Either setter can be
 * called alone.
 */
package tech.gardavex.erfid.nordic.ui.inventory.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.inventory.location.LocationPresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public LocationFragment_MembersInjector(Provider<LocationPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<LocationFragment> create(Provider<LocationPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    return new LocationFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Because this step runs second, a throwing receiver provider leaves the fragment with its
    // presenter set but no receiver.
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(LocationFragment instance, LocationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(LocationFragment instance, ScanReceiver scanReceiver) {
    instance.scanReceiver = scanReceiver;
  }
}
