/*
 * Turns a Localizer from its provider into the ErfidLocalize binding by calling
 * LanguageModule.localize. Nothing is cached between get() calls, and the static localize lets a
 * caller pass a Localizer it already holds.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.nordic.ui.util.ErfidLocalize;
import tech.gardavex.erfid.nordic.ui.util.Localizer;

public final class LanguageModule_LocalizeFactory implements Factory<ErfidLocalize> {
  private final LanguageModule module;

  private final Provider<Localizer> localProvider;

  public LanguageModule_LocalizeFactory(LanguageModule module, Provider<Localizer> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public ErfidLocalize get() {
    return localize(module, localProvider.get());
  }

  public static LanguageModule_LocalizeFactory create(LanguageModule module, Provider<Localizer> localProvider) {
    return new LanguageModule_LocalizeFactory(module, localProvider);
  }

  /**
   * A null from the module's localize throws NullPointerException here instead of being injected.
   */
  public static ErfidLocalize localize(LanguageModule instance, Localizer local) {
    return Preconditions.checkNotNullFromProvides(instance.localize(local));
  }
}
