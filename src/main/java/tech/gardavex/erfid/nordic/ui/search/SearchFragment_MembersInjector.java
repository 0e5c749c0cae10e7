/*
 * Fills a SearchFragment's presenter and scanReceiver fields from two Dagger providers. Dagger
 * calls injectMembers with a fragment. That method pulls one value from each provider and hands it
 * to the static inject methods, which assign the fields directly, so both fields must stay visible
 * to this package.
 */
package tech.gardavex.erfid.nordic.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.search.SearchPresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<SearchPresenter> presenterProvider, Provider<ScanReceiver> scanReceiverProvider) {
    return new SearchFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(SearchFragment instance, ScanReceiver scanReceiver) {
    instance.scanReceiver = scanReceiver;
  }
}
