/*
 * Mutable record of a unit read against a document, where the read date is a required SQL date.
 */
package tech.gardavex.erfid.database.data.database.model

class DocUnitIllegal (
    var docId: Long,
    var unitId: Long,
    var readDate: java.sql.Date
    )
