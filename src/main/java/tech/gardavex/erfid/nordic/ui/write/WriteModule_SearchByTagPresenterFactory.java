/*
 * Supplies WritePresenter objects by calling WriteModule.searchByTagPresenter with an AppDatabase
 * and a LocalStorageDataSource fetched from their providers. get works through the static
 * searchByTagPresenter, which callers can also use with values they already hold.
 */
package tech.gardavex.erfid.nordic.ui.write;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.write.WritePresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class WriteModule_SearchByTagPresenterFactory implements Factory<WritePresenter> {
  private final WriteModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public WriteModule_SearchByTagPresenterFactory(WriteModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public WritePresenter get() {
    // Both providers are queried on every get, so whether the database and storage are shared
    // between presenters depends on how those providers are scoped.
    return searchByTagPresenter(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static WriteModule_SearchByTagPresenterFactory create(WriteModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new WriteModule_SearchByTagPresenterFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static WritePresenter searchByTagPresenter(WriteModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.searchByTagPresenter(database, localStorageDataSource));
  }
}
