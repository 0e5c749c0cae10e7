/*
 * Dagger Factory that supplies SharedPreferences through
 * DataSourceModule.provideSharedPreferences, with the Context drawn from an injected Provider.
 * get() fetches the Context and forwards it to the static provideSharedPreferences, which can also
 * be called on its own. If the module method returns null, Preconditions.checkNotNullFromProvides
 * throws.
 */
package tech.gardavex.erfid.nordic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataSourceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideSharedPreferencesFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The module method runs on every get(), so reusing one SharedPreferences object depends on
    // how the component scopes this binding.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static DataSourceModule_ProvideSharedPreferencesFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(DataSourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
