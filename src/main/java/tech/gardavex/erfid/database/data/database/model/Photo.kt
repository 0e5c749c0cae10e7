/*
 * Mutable image record that holds raw image bytes for an object keyed by object ID and type name.
 */
package tech.gardavex.erfid.database.data.database.model

class Photo (
    var objId: Long,
    var objTypeName: String,
    var image: ByteArray,
    var userId: Long?,
    var changed: Long?
    )
