/*
 * Exposes the Android Context returned by AppContextModule: get() and the static provideAppContext
 * both call the module's provideAppContext and reject a null result with a NullPointerException.
 * No other input is needed, so create only wraps the module.
 */
package tech.gardavex.erfid.nordic.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public AppContextModule_ProvideAppContextFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideAppContext(module);
  }

  public static AppContextModule_ProvideAppContextFactory create(AppContextModule module) {
    return new AppContextModule_ProvideAppContextFactory(module);
  }

  public static Context provideAppContext(AppContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext());
  }
}
