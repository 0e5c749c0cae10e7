/*
 * Wraps a nullable Long parent id in an inline value class, so an entry may have none.
 */
package tech.gardavex.erfid.core.domain.model.locationTree

@JvmInline
value class LocationTreeTreeItemParentId(val parentId: Long?)
