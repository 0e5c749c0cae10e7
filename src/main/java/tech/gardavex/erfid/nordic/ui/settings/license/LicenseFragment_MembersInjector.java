/*
 * Assigns a LicensePresenter from its provider to the presenter field of a LicenseFragment that
 * was created elsewhere, once per injectMembers call.
 */
package tech.gardavex.erfid.nordic.ui.settings.license;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.license.LicensePresenter;

public final class LicenseFragment_MembersInjector implements MembersInjector<LicenseFragment> {
  private final Provider<LicensePresenter> presenterProvider;

  public LicenseFragment_MembersInjector(Provider<LicensePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LicenseFragment> create(Provider<LicensePresenter> presenterProvider) {
    return new LicenseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LicenseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write: the fragment's presenter field must stay reachable from this package and
   * must not be final, or this line no longer compiles.
   */
  public static void injectPresenter(LicenseFragment instance, LicensePresenter presenter) {
    instance.presenter = presenter;
  }
}
