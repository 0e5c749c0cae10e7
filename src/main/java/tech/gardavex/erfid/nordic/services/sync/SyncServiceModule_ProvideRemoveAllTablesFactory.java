/*
 * Creates a RemoveAllTablesUseCase around an AppDatabase through
 * SyncServiceModule.provideRemoveAllTables. Each get() obtains the database from the provider and
 * delegates to the static provideRemoveAllTables, so it uses whatever database that provider hands
 * out at that moment. If the module returns null, a NullPointerException is raised instead of
 * passing null on.
 */
package tech.gardavex.erfid.nordic.services.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class SyncServiceModule_ProvideRemoveAllTablesFactory implements Factory<RemoveAllTablesUseCase> {
  private final SyncServiceModule module;

  private final Provider<AppDatabase> databaseProvider;

  public SyncServiceModule_ProvideRemoveAllTablesFactory(SyncServiceModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RemoveAllTablesUseCase get() {
    return provideRemoveAllTables(module, databaseProvider.get());
  }

  public static SyncServiceModule_ProvideRemoveAllTablesFactory create(SyncServiceModule module,
      Provider<AppDatabase> databaseProvider) {
    return new SyncServiceModule_ProvideRemoveAllTablesFactory(module, databaseProvider);
  }

  public static RemoveAllTablesUseCase provideRemoveAllTables(SyncServiceModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveAllTables(database));
  }
}
