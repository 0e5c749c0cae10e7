/*
 * Injects an AntennaPresenter into an AntennaFragment. injectMembers reads the Dagger provider
 * once per call and passes the value to injectPresenter, which assigns the fragment's presenter
 * field directly, so that field must stay non-private and within reach of this package.
 */
package tech.gardavex.erfid.nordic.ui.settings.antenna;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.antenna.AntennaPresenter;

public final class AntennaFragment_MembersInjector implements MembersInjector<AntennaFragment> {
  private final Provider<AntennaPresenter> presenterProvider;

  public AntennaFragment_MembersInjector(Provider<AntennaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AntennaFragment> create(Provider<AntennaPresenter> presenterProvider) {
    return new AntennaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AntennaFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AntennaFragment instance, AntennaPresenter presenter) {
    instance.presenter = presenter;
  }
}
