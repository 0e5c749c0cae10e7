/*
 * Builds the DatabaseStructurePresenter for Dagger from DatabaseStructureModule's inject, whose
 * single input is the app database, with no local storage source involved. get() reads the
 * database provider on each call and passes the value, with the module, to the static inject. That
 * method runs Dagger's null check on the module's result, so a null presenter throws at creation.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.extra.databaseStructure.DatabaseStructurePresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class DatabaseStructureModule_InjectFactory implements Factory<DatabaseStructurePresenter> {
  private final DatabaseStructureModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseStructureModule_InjectFactory(DatabaseStructureModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseStructurePresenter get() {
    return inject(module, databaseProvider.get());
  }

  public static DatabaseStructureModule_InjectFactory create(DatabaseStructureModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseStructureModule_InjectFactory(module, databaseProvider);
  }

  public static DatabaseStructurePresenter inject(DatabaseStructureModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.inject(database));
  }
}
