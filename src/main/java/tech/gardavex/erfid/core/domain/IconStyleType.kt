/*
 * Two icon styles: default main menu entries use COLOR_TYPE, and default settings menu entries use
 * BLACK_TYPE.
 */
package tech.gardavex.erfid.core.domain

enum class IconStyleType {
    COLOR_TYPE,
    BLACK_TYPE
}
