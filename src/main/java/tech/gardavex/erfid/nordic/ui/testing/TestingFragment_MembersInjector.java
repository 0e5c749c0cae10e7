/*
 * Fills a TestingFragment's presenter and scanReceiver fields. injectMembers asks each stored
 * provider for one value and assigns it through the matching static helper, presenter before scan
 * receiver. create builds the injector from the two providers.
 */
package tech.gardavex.erfid.nordic.ui.testing;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.testing.TestingPresenter;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;

public final class TestingFragment_MembersInjector implements MembersInjector<TestingFragment> {
  private final Provider<TestingPresenter> presenterProvider;

  private final Provider<ScanReceiver> scanReceiverProvider;

  public TestingFragment_MembersInjector(Provider<TestingPresenter> presenterProvider,
      Provider<ScanReceiver> scanReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.scanReceiverProvider = scanReceiverProvider;
  }

  public static MembersInjector<TestingFragment> create(
      Provider<TestingPresenter> presenterProvider,
      Provider<ScanReceiver> scanReceiverProvider) {
    return new TestingFragment_MembersInjector(presenterProvider, scanReceiverProvider);
  }

  @Override
  public void injectMembers(TestingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The scan receiver comes from its own provider, apart from the presenter's, and the fragment
    // has both fields set only after injectMembers returns.
    injectScanReceiver(instance, scanReceiverProvider.get());
  }

  public static void injectPresenter(TestingFragment instance, TestingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScanReceiver(TestingFragment instance, ScanReceiver scanReceiver) {
    instance.scanReceiver = scanReceiver;
  }
}
