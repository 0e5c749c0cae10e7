/*
 * Mutable data class of seven text fields, each defaulting to "-" until a caller assigns it.
 */
package tech.gardavex.erfid.core.domain.model.custom

data class DataStructureEntity(
    var documents: String = "-",
    var os: String = "-",
    var search: String = "-",
    var inventory: String = "-",
    var location: String = "-",
    var photo: String = "-",
    var changed: String = "-",
)
