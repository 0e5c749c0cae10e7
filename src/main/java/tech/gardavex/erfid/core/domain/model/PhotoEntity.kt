/*
 * Mutable holder linking raw image bytes to an object id and type name.
 */
package tech.gardavex.erfid.core.domain.model

class PhotoEntity(
    var objId: Long,
    var objTypeName: String,
    var image: ByteArray,
    var userId: Long?,
    var changed: Long?
)
