/*
 * Lists the status values a location tree entry can carry; entities start at STATUS_NONE.
 */
package tech.gardavex.erfid.core.domain.model.locationTree

enum class LocationStatus {
    STATUS_NONE,
    STATUS_RED,
    STATUS_GREEN,
    STATUS_RAINBOW
}
