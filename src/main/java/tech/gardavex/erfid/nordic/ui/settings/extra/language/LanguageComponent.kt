/*
 * Dagger subcomponent for the language screen scope, built with `LanguageModule` to inject
 * `LanguageFragment`.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.language

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.settings.extra.language.LanguageScreen

@LanguageScreen
@Subcomponent(modules = [LanguageModule::class])
interface LanguageComponent {
    fun inject(fragment: LanguageFragment)
}
