/*
 * Supplies a CommonPresenter produced by CommonModule.inject from an AppDatabase and a
 * LocalStorageDataSource. get resolves the two providers stored by the constructor and passes the
 * values to the static inject. The static create builds the factory from the module and the
 * providers.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.inventory.cardBSD.common.CommonPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class CommonModule_InjectFactory implements Factory<CommonPresenter> {
  private final CommonModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public CommonModule_InjectFactory(CommonModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public CommonPresenter get() {
    // Arguments are resolved left to right, database before local storage, and fresh from the
    // providers on each call.
    return inject(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static CommonModule_InjectFactory create(CommonModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new CommonModule_InjectFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static CommonPresenter inject(CommonModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.inject(database, localStorageDataSource));
  }
}
