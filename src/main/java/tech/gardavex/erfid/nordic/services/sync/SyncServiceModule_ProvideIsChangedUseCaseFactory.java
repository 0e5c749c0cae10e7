/*
 * Creates an IsChangedUseCase from an AppDatabase via SyncServiceModule.provideIsChangedUseCase.
 * get() fetches the database from its provider on each call and passes it to the static method.
 * That method can also be called directly with a database already in hand. A null use case from
 * the module makes checkNotNullFromProvides throw a NullPointerException.
 */
package tech.gardavex.erfid.nordic.services.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.database.IsChangedUseCase;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class SyncServiceModule_ProvideIsChangedUseCaseFactory implements Factory<IsChangedUseCase> {
  private final SyncServiceModule module;

  private final Provider<AppDatabase> databaseProvider;

  public SyncServiceModule_ProvideIsChangedUseCaseFactory(SyncServiceModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IsChangedUseCase get() {
    return provideIsChangedUseCase(module, databaseProvider.get());
  }

  public static SyncServiceModule_ProvideIsChangedUseCaseFactory create(SyncServiceModule module,
      Provider<AppDatabase> databaseProvider) {
    return new SyncServiceModule_ProvideIsChangedUseCaseFactory(module, databaseProvider);
  }

  public static IsChangedUseCase provideIsChangedUseCase(SyncServiceModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsChangedUseCase(database));
  }
}
