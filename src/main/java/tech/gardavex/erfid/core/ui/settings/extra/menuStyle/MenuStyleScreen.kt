/*
 * A javax.inject scope annotation, kept at runtime, for bindings tied to the menu style screen.
 */
package tech.gardavex.erfid.core.ui.settings.extra.menuStyle

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MenuStyleScreen
