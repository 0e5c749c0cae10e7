/*
 * Puts an AdminPresenter from a Dagger provider into an AdminFragment's presenter field.
 * injectMembers reads the provider once per call and delegates to injectPresenter, which assigns
 * the field directly from this package.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.admin.AdminPresenter;

public final class AdminFragment_MembersInjector implements MembersInjector<AdminFragment> {
  private final Provider<AdminPresenter> presenterProvider;

  public AdminFragment_MembersInjector(Provider<AdminPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdminFragment> create(Provider<AdminPresenter> presenterProvider) {
    return new AdminFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdminFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AdminFragment instance, AdminPresenter presenter) {
    instance.presenter = presenter;
  }
}
