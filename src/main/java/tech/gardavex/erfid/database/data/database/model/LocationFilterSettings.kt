/*
 * Mutable pair of a required id and a nullable name.
 */
package tech.gardavex.erfid.database.data.database.model

class LocationFilterSettings(
    var id: Long,
    var name: String?
)
