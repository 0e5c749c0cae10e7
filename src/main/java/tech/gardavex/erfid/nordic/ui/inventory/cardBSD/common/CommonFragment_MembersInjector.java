/*
 * Puts a CommonPresenter into the presenter field of a CommonFragment after the fragment is
 * created. injectMembers resolves the provider and delegates to the static injectPresenter, which
 * can also take a presenter supplied by hand.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.inventory.cardBSD.common.CommonPresenter;

public final class CommonFragment_MembersInjector implements MembersInjector<CommonFragment> {
  private final Provider<CommonPresenter> presenterProvider;

  public CommonFragment_MembersInjector(Provider<CommonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonFragment> create(Provider<CommonPresenter> presenterProvider) {
    return new CommonFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonFragment instance) {
    // The provider is queried again on each injectMembers call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommonFragment instance, CommonPresenter presenter) {
    instance.presenter = presenter;
  }
}
