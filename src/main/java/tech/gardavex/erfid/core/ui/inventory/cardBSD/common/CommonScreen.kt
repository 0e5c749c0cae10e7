/*
 * Declares a JSR-330 scope annotation, kept at runtime for reflection.
 */
package tech.gardavex.erfid.core.ui.inventory.cardBSD.common

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonScreen
