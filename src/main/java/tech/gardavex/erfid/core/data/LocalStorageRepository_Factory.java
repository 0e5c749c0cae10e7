/*
 * Dagger factory for LocalStorageRepository, which takes both a SharedPreferences and an Android
 * Context. The two providers are kept as given and resolved only inside get, which forwards their
 * values to newInstance.
 */
package tech.gardavex.erfid.core.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStorageRepository_Factory implements Factory<LocalStorageRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public LocalStorageRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorageRepository get() {
    // SharedPreferences is fetched before the Context, and a new repository object is built on
    // every call.
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static LocalStorageRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new LocalStorageRepository_Factory(sharedPreferencesProvider, contextProvider);
  }

  /**
   * Callers that already hold the preferences and the context can build the repository here
   * without going through the providers.
   */
  public static LocalStorageRepository newInstance(SharedPreferences sharedPreferences,
      Context context) {
    return new LocalStorageRepository(sharedPreferences, context);
  }
}
