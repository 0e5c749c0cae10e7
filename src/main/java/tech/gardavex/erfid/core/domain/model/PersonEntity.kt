/*
 * Mutable person record: an id plus nullable text fields and changed.
 */
package tech.gardavex.erfid.core.domain.model

class PersonEntity(
    var id: Long,
    var name: String?,
    var clockNumber: String?,
    var password: String?,
    var type: String?,
    var changed: Long?
)
