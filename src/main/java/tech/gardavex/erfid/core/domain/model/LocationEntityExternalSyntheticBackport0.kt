/*
 * Declares an internal class with no fields or methods and no state.
 */
package tech.gardavex.erfid.core.domain.model

internal class LocationEntityExternalSyntheticBackport0 {
}
