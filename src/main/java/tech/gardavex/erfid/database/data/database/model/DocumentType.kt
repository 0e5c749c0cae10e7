/*
 * Same shape as DocumentPurpose: a required id, a nullable name and a nullable changed value.
 */
package tech.gardavex.erfid.database.data.database.model

class DocumentType(
    var id: Long,
    var name: String?,
    var changed: Long?
)
