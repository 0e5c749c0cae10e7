/*
 * Mutable product record with a nullable parent id and a Long hasChildren field.
 */
package tech.gardavex.erfid.core.domain.model

class ProductEntity(
    var id: Long,
    var parentId: Long?,
    var hasChildren: Long,
    var name: String?,
    var barcode: String?,
    var article: String?,
    var xmlConfig: String?,
    var changed: Long?
)
