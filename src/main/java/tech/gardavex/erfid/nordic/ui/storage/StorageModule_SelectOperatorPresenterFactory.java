/*
 * Provides StoragePresenter through StorageModule.selectOperatorPresenter, the name as the module
 * declares it, passing an AppDatabase and a LocalStorageDataSource resolved from their providers.
 * get() forwards to the static selectOperatorPresenter, so both paths share the null check. The
 * factory stores only the module and the providers, so each get() resolves both again and calls
 * the module anew.
 */
package tech.gardavex.erfid.nordic.ui.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.storage.StoragePresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class StorageModule_SelectOperatorPresenterFactory implements Factory<StoragePresenter> {
  private final StorageModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public StorageModule_SelectOperatorPresenterFactory(StorageModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public StoragePresenter get() {
    // The database provider is asked before the storage provider because arguments are evaluated
    // left to right.
    return selectOperatorPresenter(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static StorageModule_SelectOperatorPresenterFactory create(StorageModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new StorageModule_SelectOperatorPresenterFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static StoragePresenter selectOperatorPresenter(StorageModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.selectOperatorPresenter(database, localStorageDataSource));
  }
}
