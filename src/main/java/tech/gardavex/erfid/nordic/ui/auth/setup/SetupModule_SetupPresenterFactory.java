/*
 * Supplies a SetupPresenter. get() fetches a LocalStorageDataSource from its provider and passes
 * it to the module's setupPresenter method, and the result is checked for null before it is
 * returned.
 */
package tech.gardavex.erfid.nordic.ui.auth.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.auth.setup.SetupPresenter;

public final class SetupModule_SetupPresenterFactory implements Factory<SetupPresenter> {
  private final SetupModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public SetupModule_SetupPresenterFactory(SetupModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public SetupPresenter get() {
    // The data source is resolved on each get(), not when the factory is created.
    return setupPresenter(module, localStorageDataSourceProvider.get());
  }

  public static SetupModule_SetupPresenterFactory create(SetupModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new SetupModule_SetupPresenterFactory(module, localStorageDataSourceProvider);
  }

  public static SetupPresenter setupPresenter(SetupModule instance, LocalStorageDataSource localStorageDataSource) {
    // A null from setupPresenter raises NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.setupPresenter(localStorageDataSource));
  }
}
