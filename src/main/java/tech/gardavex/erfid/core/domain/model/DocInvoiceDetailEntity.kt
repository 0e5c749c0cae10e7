/*
 * Mutable record tying a document id to a product id.
 */
package tech.gardavex.erfid.core.domain.model

class DocInvoiceDetailEntity(
    var docId: Long,
    var productId: Long,
    var status: Long?,
    var quantityExternal: Long?,
    var userId: Long?,
    var changed: Long?
)
