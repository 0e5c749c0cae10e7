/*
 * Four menu types, matched by ordinal to MenuStyleUseCase ids 0 through 3.
 */
package tech.gardavex.erfid.core.domain

enum class MenuType {
    ONE_TYPE,
    TWO_TYPE,
    THREE_TYPE,
    FOUR_TYPE
}
