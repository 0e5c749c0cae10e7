/*
 * Gives an IconStyleFragment its IconStylePresenter from a Dagger provider. injectMembers reads
 * the provider once per call and passes the value to injectPresenter, which assigns the fragment's
 * presenter field directly, so that field has to stay visible to this package.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.extra.iconStyle.IconStylePresenter;

public final class IconStyleFragment_MembersInjector implements MembersInjector<IconStyleFragment> {
  private final Provider<IconStylePresenter> presenterProvider;

  public IconStyleFragment_MembersInjector(Provider<IconStylePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IconStyleFragment> create(Provider<IconStylePresenter> presenterProvider) {
    return new IconStyleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IconStyleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IconStyleFragment instance, IconStylePresenter presenter) {
    instance.presenter = presenter;
  }
}
