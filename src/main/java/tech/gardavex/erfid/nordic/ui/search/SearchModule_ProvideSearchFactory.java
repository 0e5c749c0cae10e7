/*
 * Builds the SearchPresenter for Dagger by calling SearchModule's provideSearch with the app
 * database and the local storage source. get() fetches both dependencies from their providers at
 * call time and passes them, with the module, to the static provideSearch. That method wraps the
 * module's result in Dagger's null check, so a module method that returns null fails with an
 * exception instead of handing null on.
 */
package tech.gardavex.erfid.nordic.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.search.SearchPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class SearchModule_ProvideSearchFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public SearchModule_ProvideSearchFactory(SearchModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideSearch(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static SearchModule_ProvideSearchFactory create(SearchModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new SearchModule_ProvideSearchFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  /**
   * Static so that callers already holding plain instances can skip the providers. Arguments go in
   * database first, then storage, matching the module method.
   */
  public static SearchPresenter provideSearch(SearchModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearch(database, localStorageDataSource));
  }
}
