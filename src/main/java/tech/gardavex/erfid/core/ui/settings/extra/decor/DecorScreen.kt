/*
 * Declares DecorScreen, a runtime-retained javax.inject scope annotation for marking scoped
 * bindings.
 */
package tech.gardavex.erfid.core.ui.settings.extra.decor

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DecorScreen
