/*
 * Mutable record: an id with a name that defaults to null.
 */
package tech.gardavex.erfid.core.domain.model

class LocationFilterSettingsEntity(var id: Long, var name: String? = null)
