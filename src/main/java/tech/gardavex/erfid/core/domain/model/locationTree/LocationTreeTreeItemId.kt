/*
 * Wraps a Long id in an inline value class, so it can't be swapped with other Long values.
 */
package tech.gardavex.erfid.core.domain.model.locationTree

@JvmInline
value class LocationTreeTreeItemId(val id: Long)
