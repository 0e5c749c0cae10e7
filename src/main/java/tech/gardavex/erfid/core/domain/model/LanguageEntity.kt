/*
 * Language option with a checked flag; every field has a default, so it can be built with no
 * arguments.
 */
package tech.gardavex.erfid.core.domain.model

class LanguageEntity(
    val title: String = "",
    var locale: String = "",
    var isChecked: Boolean = false
)
