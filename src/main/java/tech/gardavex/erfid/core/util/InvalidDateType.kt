/*
 * Distinguishes a date in the past from any other date error.
 */
package tech.gardavex.erfid.core.util

enum class InvalidDateType {
    InThePast,
    GeneralError
}
