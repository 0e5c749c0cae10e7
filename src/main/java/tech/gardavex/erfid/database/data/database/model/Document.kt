/*
 * Mutable document header in which ID, reference number, type and status are required and every
 * other field may be null.
 */
package tech.gardavex.erfid.database.data.database.model

class Document (
    var id: Long,
    var refNum: String,
    var dateCreated: String?,
    var docTypeId: Long,
    var purposeId: Long?,
    var status: Long,
    var barCode: String?,
    var userId: Long?,
    var changed: Long?
)
