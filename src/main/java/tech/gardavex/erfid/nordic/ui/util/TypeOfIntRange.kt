/*
 * Picks which set of six value bands SearchColorSetter uses.
 */
package tech.gardavex.erfid.nordic.ui.util

enum class TypeOfIntRange {
    NORDIC_POWER,
    UROVO_POWER,
    NORDIC_SEARCH,
    UROVO_SEARCH
}
