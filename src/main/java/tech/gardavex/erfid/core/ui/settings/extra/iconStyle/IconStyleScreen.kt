/*
 * Runtime-retained scope annotation for objects sharing the icon style screen's lifetime.
 */
package tech.gardavex.erfid.core.ui.settings.extra.iconStyle

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class IconStyleScreen
