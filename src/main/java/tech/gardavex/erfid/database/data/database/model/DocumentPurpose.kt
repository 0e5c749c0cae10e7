/*
 * Mutable holder with a required id and a nullable name and changed value.
 */
package tech.gardavex.erfid.database.data.database.model

class DocumentPurpose(
    var id: Long,
    var name: String?,
    var changed: Long?
)
