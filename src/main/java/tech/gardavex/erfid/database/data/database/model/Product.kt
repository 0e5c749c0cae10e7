/*
 * Mutable holder shaped like Location, but hasChildren is a Long rather than a Boolean, and it
 * adds nullable article and xmlConfig strings.
 */
package tech.gardavex.erfid.database.data.database.model

class Product(
    var id: Long,
    var parentId: Long?,
    var hasChildren: Long,
    var name: String?,
    var barcode: String?,
    var article: String?,
    var xmlConfig: String?,
    var changed: Long?
)
