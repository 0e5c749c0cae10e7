/*
 * Switches a context to a stored language. updateLocale turns the code into a Locale, makes it the
 * process default and returns a context built from a configuration carrying it;
 * applyOverrideConfiguration copies the base context's locales into an override configuration.
 */
package tech.gardavex.erfid.nordic.ui.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale
import javax.inject.Inject

/**
 * Applies the stored language code; "default" means the system's language.
 */
class Localizer @Inject constructor() : ErfidLocalize {

    override fun updateLocale(base: Context, locale: String): Context {
        // For "ru" this builds Locale("ru"); only the exact string "default" selects the first
        // system locale.
        val newLocale = if (locale == "default") Resources.getSystem().configuration.locales[0] else Locale(locale)
        Locale.setDefault(newLocale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(newLocale)
        // The base resources are updated in place as well as returned as a new context, so lookups
        // through either one see the locale.
        base.resources.updateConfiguration(config, base.resources.displayMetrics)
        return base.createConfigurationContext(config)
    }

    override fun applyOverrideConfiguration(
        base: Context,
        overrideConfiguration: Configuration?
    ): Configuration? {
        // A null override is returned as null without changes.
        overrideConfiguration?.setLocales(base.resources.configuration.locales)
        return overrideConfiguration
    }
}
