/*
 * Wraps a nullable name string in an inline value class, so the name itself may be null.
 */
package tech.gardavex.erfid.core.domain.model.locationTree

@JvmInline
value class LocationTreeTreeItemName(val name: String?)
