/*
 * Supplies a DatabaseConnectionFragment with its DatabaseConnectionPresenter. Dagger calls
 * injectMembers with the fragment, which asks the provider for one presenter and passes it to
 * injectPresenter. That method writes the fragment's presenter field directly, so the field has to
 * be visible from this package.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.connection;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.database.connection.DatabaseConnectionPresenter;

public final class DatabaseConnectionFragment_MembersInjector implements MembersInjector<DatabaseConnectionFragment> {
  private final Provider<DatabaseConnectionPresenter> presenterProvider;

  public DatabaseConnectionFragment_MembersInjector(Provider<DatabaseConnectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DatabaseConnectionFragment> create(Provider<DatabaseConnectionPresenter> presenterProvider) {
    return new DatabaseConnectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DatabaseConnectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DatabaseConnectionFragment instance, DatabaseConnectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
