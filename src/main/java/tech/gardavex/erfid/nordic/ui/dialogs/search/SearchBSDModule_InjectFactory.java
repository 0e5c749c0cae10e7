/*
 * Supplies a SearchBSDPresenter. get() resolves a LocalStorageDataSource from its provider, passes
 * it to the module's inject method, and returns the result only if it is not null.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.dialogs.search.SearchBSDPresenter;

public final class SearchBSDModule_InjectFactory implements Factory<SearchBSDPresenter> {
  private final SearchBSDModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public SearchBSDModule_InjectFactory(SearchBSDModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public SearchBSDPresenter get() {
    // The provider is queried on each get(), not at construction.
    return inject(module, localStorageDataSourceProvider.get());
  }

  public static SearchBSDModule_InjectFactory create(SearchBSDModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new SearchBSDModule_InjectFactory(module, localStorageDataSourceProvider);
  }

  public static SearchBSDPresenter inject(SearchBSDModule instance, LocalStorageDataSource localStorageDataSource) {
    // The static form lets the same null-checked call be made without a factory instance. A null
    // from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.inject(localStorageDataSource));
  }
}
