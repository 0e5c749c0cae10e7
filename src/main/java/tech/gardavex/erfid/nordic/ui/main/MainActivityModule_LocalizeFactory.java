/*
 * Supplies an ErfidLocalize by passing a Localizer, taken from its provider on each get(), to the
 * module's localize method.
 */
package tech.gardavex.erfid.nordic.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.nordic.ui.util.ErfidLocalize;
import tech.gardavex.erfid.nordic.ui.util.Localizer;

public final class MainActivityModule_LocalizeFactory implements Factory<ErfidLocalize> {
  private final MainActivityModule module;

  private final Provider<Localizer> localProvider;

  public MainActivityModule_LocalizeFactory(MainActivityModule module,
      Provider<Localizer> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public ErfidLocalize get() {
    return localize(module, localProvider.get());
  }

  public static MainActivityModule_LocalizeFactory create(MainActivityModule module,
      Provider<Localizer> localProvider) {
    return new MainActivityModule_LocalizeFactory(module, localProvider);
  }

  /**
   * Used by get() and by callers that already hold a Localizer; a null result from the module
   * throws here instead of being handed on.
   */
  public static ErfidLocalize localize(MainActivityModule instance, Localizer local) {
    return Preconditions.checkNotNullFromProvides(instance.localize(local));
  }
}
