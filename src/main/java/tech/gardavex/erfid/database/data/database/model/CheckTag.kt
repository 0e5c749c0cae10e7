/*
 * Mutable tag-check record in which mobile ID, EPC, TID and status are required, while issuer,
 * importer, release date, reason and receipt may be null.
 */
package tech.gardavex.erfid.database.data.database.model

class CheckTag (
    var mobileID: String,
    var epc: String,
    var tid: String,
    var status: Long,
    var issuer: String?,
    var importer: String?,
    var releaseDate: java.sql.Date?,
    var reason: String?,
    var receipt: String?
)
