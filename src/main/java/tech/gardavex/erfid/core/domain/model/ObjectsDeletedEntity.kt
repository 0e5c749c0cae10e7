/*
 * Mutable holder of one record's numeric ids, optional text ids and type name.
 */
package tech.gardavex.erfid.core.domain.model

class ObjectsDeletedEntity(
    var objId: Long,
    var objId0: Long,
    var objIdGuid: Long?,
    var objIdText0: String?,
    var objIdText1: String?,
    var objTypeName: String
)
