/*
 * Plain holder of an id, a numeric status and optional custom text; not parcelable.
 */
package tech.gardavex.erfid.core.domain.model.custom

class StatusEntity(
    var id: Long,
    var status: Long,
    var customStatus: String?,
)
