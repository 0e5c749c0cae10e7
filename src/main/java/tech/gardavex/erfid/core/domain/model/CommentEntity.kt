/*
 * Mutable comment record tied to an object through objId and objTypeName; text, userId and changed
 * may be null.
 */
package tech.gardavex.erfid.core.domain.model

class CommentEntity(var objId: Long, var objTypeName: String, var text: String?, var userId: Long?,
                    var changed: Long?)
