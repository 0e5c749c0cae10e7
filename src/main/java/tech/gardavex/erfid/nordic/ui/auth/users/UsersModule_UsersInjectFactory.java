/*
 * Supplies a UsersPresenter. get() takes an AppDatabase and a LocalStorageDataSource from their
 * providers, passes them to the module's usersInject, and then checks that the result is not null.
 * create and the constructor only store the module and the providers.
 */
package tech.gardavex.erfid.nordic.ui.auth.users;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.auth.users.UsersPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class UsersModule_UsersInjectFactory implements Factory<UsersPresenter> {
  private final UsersModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public UsersModule_UsersInjectFactory(UsersModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public UsersPresenter get() {
    // Both providers are called on each get(), database before local storage, so what comes back
    // depends on the providers' own scoping.
    return usersInject(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static UsersModule_UsersInjectFactory create(UsersModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new UsersModule_UsersInjectFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static UsersPresenter usersInject(UsersModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    // Throws NullPointerException if usersInject yields null.
    return Preconditions.checkNotNullFromProvides(instance.usersInject(database, localStorageDataSource));
  }
}
