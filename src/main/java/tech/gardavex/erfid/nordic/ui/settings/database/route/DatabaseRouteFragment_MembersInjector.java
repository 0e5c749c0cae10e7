/*
 * Hands a DatabaseRouteFragment its DatabaseRoutePresenter. injectMembers asks the Dagger provider
 * for one value per call and passes it to injectPresenter, which stores it straight in the
 * fragment's presenter field, so that field has to be reachable from this package.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.route;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.database.route.DatabaseRoutePresenter;

public final class DatabaseRouteFragment_MembersInjector implements MembersInjector<DatabaseRouteFragment> {
  private final Provider<DatabaseRoutePresenter> presenterProvider;

  public DatabaseRouteFragment_MembersInjector(Provider<DatabaseRoutePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DatabaseRouteFragment> create(Provider<DatabaseRoutePresenter> presenterProvider) {
    return new DatabaseRouteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DatabaseRouteFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DatabaseRouteFragment instance, DatabaseRoutePresenter presenter) {
    instance.presenter = presenter;
  }
}
