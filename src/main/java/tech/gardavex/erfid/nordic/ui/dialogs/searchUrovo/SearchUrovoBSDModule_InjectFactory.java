/*
 * Supplies a SearchUrovoBSDPresenter. get() resolves a LocalStorageDataSource from its provider,
 * hands it to the module's inject method, and returns the result only if it is not null.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.dialogs.searchUrovo.SearchUrovoBSDPresenter;

public final class SearchUrovoBSDModule_InjectFactory implements Factory<SearchUrovoBSDPresenter> {
  private final SearchUrovoBSDModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public SearchUrovoBSDModule_InjectFactory(SearchUrovoBSDModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public SearchUrovoBSDPresenter get() {
    // The provider is queried on each get(), not when create builds the factory.
    return inject(module, localStorageDataSourceProvider.get());
  }

  public static SearchUrovoBSDModule_InjectFactory create(SearchUrovoBSDModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new SearchUrovoBSDModule_InjectFactory(module, localStorageDataSourceProvider);
  }

  public static SearchUrovoBSDPresenter inject(SearchUrovoBSDModule instance, LocalStorageDataSource localStorageDataSource) {
    // The static form lets the same null-checked call be made without a factory instance. A null
    // from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.inject(localStorageDataSource));
  }
}
