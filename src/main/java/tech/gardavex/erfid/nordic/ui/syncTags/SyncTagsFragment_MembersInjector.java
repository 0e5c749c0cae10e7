/*
 * Injects a SyncTagsFragment's presenter and scan receiver fields from two providers. The
 * constructor or create stores the providers. injectMembers then takes one value from each and
 * writes it into the fragment through the static helpers, presenter first and then scan receiver.
 * The static helpers can also be called on their own with values already in hand.
 */
package tech.gardavex.erfid.nordic.ui.syncTags;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.syncTags.SyncTagsPresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class SyncTagsFragment_MembersInjector implements MembersInjector<SyncTagsFragment> {
  private final Provider<SyncTagsPresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public SyncTagsFragment_MembersInjector(Provider<SyncTagsPresenter> presenterProvider,
      Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<SyncTagsFragment> create(
      Provider<SyncTagsPresenter> presenterProvider,
      Provider<ScanReceiver> scanReceiverProvider) {
    return new SyncTagsFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(SyncTagsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(SyncTagsFragment instance, SyncTagsPresenter presenter) {
    // This is a direct field write, so the fragment's presenter field must be visible from this
    // package.
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(SyncTagsFragment instance, ScanReceiver scanReceiver) {
    instance.scanReceiver = scanReceiver;
  }
}
