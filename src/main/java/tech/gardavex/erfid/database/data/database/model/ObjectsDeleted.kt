/*
 * Mutable deletion record that names an object by numeric and text keys plus its type name.
 */
package tech.gardavex.erfid.database.data.database.model

class ObjectsDeleted (
   var objId: Long,
   var objId0: Long,
   var objIdGuid: Long?,
   var objIdText0: String?,
   var objIdText1: String?,
   var objTypeName: String
    )
