package tech.gardavex.erfid.database.data.database.model

/**
 * Mutable link between a document ID and a location ID, with an optional change value.
 */
class DocLocation(
    var docId: Long,
    var locationId: Long,
    var changed: Long?
)
