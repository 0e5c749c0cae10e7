/*
 * Fills the presenter and localizer fields of a MainActivity from two providers. injectMembers
 * asks each provider once per call and writes the values straight into the fields, so those fields
 * must be visible within this package. The static inject methods let either field be set on its
 * own.
 */
package tech.gardavex.erfid.nordic.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.main.MainActivityPresenter;
import tech.gardavex.erfid.nordic.ui.util.ErfidLocalize;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityPresenter> presenterProvider;

  private final Provider<ErfidLocalize> localizerProvider;

  public MainActivity_MembersInjector(Provider<MainActivityPresenter> presenterProvider,
      Provider<ErfidLocalize> localizerProvider) {
    this.presenterProvider = presenterProvider;
    this.localizerProvider = localizerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainActivityPresenter> presenterProvider,
      Provider<ErfidLocalize> localizerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, localizerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter is set and overwrites any localizer the activity already held.
    injectLocalizer(instance, localizerProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalizer(MainActivity instance, ErfidLocalize localizer) {
    instance.localizer = localizer;
  }
}
