/*
 * Produces a LocalStorageDataSource by giving SharedPreferences and a Context to
 * DataSourceModule.provideLocalStorage. get() resolves the preferences provider first and the
 * context provider second, then delegates to the static method. That method fails with a
 * NullPointerException if the module returns null. No result is cached here, so each get() builds
 * through the module again.
 */
package tech.gardavex.erfid.nordic.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;

public final class DataSourceModule_ProvideLocalStorageFactory implements Factory<LocalStorageDataSource> {
  private final DataSourceModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideLocalStorageFactory(DataSourceModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorageDataSource get() {
    return provideLocalStorage(module, preferencesProvider.get(), contextProvider.get());
  }

  public static DataSourceModule_ProvideLocalStorageFactory create(DataSourceModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideLocalStorageFactory(module, preferencesProvider, contextProvider);
  }

  /**
   * Callers that already hold both values can use this directly, and it runs the same null check
   * as get().
   */
  public static LocalStorageDataSource provideLocalStorage(DataSourceModule instance,
      SharedPreferences preferences, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStorage(preferences, context));
  }
}
