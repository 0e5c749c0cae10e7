/*
 * Mutable comment tied to an object by its ID and type name, with optional text, user and change
 * value.
 */
package tech.gardavex.erfid.database.data.database.model

class Comment (
    var objId: Long,
    var objTypeName: String,
    var text: String?,
    var userId: Long?,
    var changed: Long?
    )
