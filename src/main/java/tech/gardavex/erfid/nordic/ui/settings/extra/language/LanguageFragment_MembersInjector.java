/*
 * Fills the presenter and localizer fields of a LanguageFragment that already exists, taking one
 * value from each provider per injection. injectMembers sets the presenter first and the localizer
 * second. The static setters let other code set a single field. Both fields are written directly,
 * so they must stay visible to this package and must not be final.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.language;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.extra.language.LanguagePresenter;
import tech.gardavex.erfid.nordic.ui.util.ErfidLocalize;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<LanguagePresenter> presenterProvider;

  private final Provider<ErfidLocalize> localizerProvider;

  public LanguageFragment_MembersInjector(Provider<LanguagePresenter> presenterProvider, Provider<ErfidLocalize> localizerProvider) {
    this.presenterProvider = presenterProvider;
    this.localizerProvider = localizerProvider;
  }

  public static MembersInjector<LanguageFragment> create(Provider<LanguagePresenter> presenterProvider, Provider<ErfidLocalize> localizerProvider) {
    return new LanguageFragment_MembersInjector(presenterProvider, localizerProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // Each call asks the providers again and overwrites both fields, so injecting the same
    // fragment a second time replaces the earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectLocalizer(instance, localizerProvider.get());
  }

  public static void injectPresenter(LanguageFragment instance, LanguagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalizer(LanguageFragment instance, ErfidLocalize localizer) {
    instance.localizer = localizer;
  }
}
