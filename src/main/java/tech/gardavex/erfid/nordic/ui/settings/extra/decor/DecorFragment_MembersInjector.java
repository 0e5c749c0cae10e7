/*
 * Writes a DecorPresenter from a Dagger provider into a DecorFragment's presenter field.
 * injectMembers reads the provider once per call and delegates to injectPresenter, which assigns
 * the field directly, so the field cannot be private.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.decor;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.extra.decor.DecorPresenter;

public final class DecorFragment_MembersInjector implements MembersInjector<DecorFragment> {
  private final Provider<DecorPresenter> presenterProvider;

  public DecorFragment_MembersInjector(Provider<DecorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DecorFragment> create(Provider<DecorPresenter> presenterProvider) {
    return new DecorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DecorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DecorFragment instance, DecorPresenter presenter) {
    instance.presenter = presenter;
  }
}
