/*
 * Declares how a base Context is rewrapped for a locale string and how an override Configuration
 * is adjusted.
 */
package tech.gardavex.erfid.nordic.ui.util

import android.content.Context
import android.content.res.Configuration

interface ErfidLocalize {

    fun updateLocale(base: Context, locale: String): Context

    fun applyOverrideConfiguration(
        base: Context,
        overrideConfiguration: Configuration?
    ): Configuration?
}
