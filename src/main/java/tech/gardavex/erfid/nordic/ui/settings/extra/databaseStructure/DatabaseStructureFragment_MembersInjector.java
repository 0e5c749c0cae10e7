/*
 * Injects a DatabaseStructurePresenter into a DatabaseStructureFragment. When Dagger calls
 * injectMembers, it takes one presenter from the provider and passes it to injectPresenter. That
 * method assigns the fragment's presenter field directly, so the field must be reachable from this
 * package.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.extra.databaseStructure.DatabaseStructurePresenter;

public final class DatabaseStructureFragment_MembersInjector implements MembersInjector<DatabaseStructureFragment> {
  private final Provider<DatabaseStructurePresenter> presenterProvider;

  public DatabaseStructureFragment_MembersInjector(Provider<DatabaseStructurePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DatabaseStructureFragment> create(Provider<DatabaseStructurePresenter> presenterProvider) {
    return new DatabaseStructureFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DatabaseStructureFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DatabaseStructureFragment instance, DatabaseStructurePresenter presenter) {
    instance.presenter = presenter;
  }
}
