/*
 * Supplies the AuthPresenter to the dependency graph. get() pulls an AppDatabase and a
 * LocalStorageDataSource from their providers at call time, hands both to the module's
 * splashInject, and rejects a null result.
 */
package tech.gardavex.erfid.nordic.ui.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.auth.AuthPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class AuthModule_SplashInjectFactory implements Factory<AuthPresenter> {
  private final AuthModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public AuthModule_SplashInjectFactory(AuthModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public AuthPresenter get() {
    // Each get() queries both providers in argument order, database first. No dependency is
    // resolved when the factory is built.
    return splashInject(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static AuthModule_SplashInjectFactory create(AuthModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new AuthModule_SplashInjectFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static AuthPresenter splashInject(AuthModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    // checkNotNullFromProvides throws NullPointerException when splashInject returns null, so
    // callers always get a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.splashInject(database, localStorageDataSource));
  }
}
