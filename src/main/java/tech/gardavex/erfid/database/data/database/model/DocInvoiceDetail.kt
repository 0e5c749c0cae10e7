/*
 * Mutable holder keyed by a document id and a product id, with status, external quantity, user and
 * changed values that may all be null.
 */
package tech.gardavex.erfid.database.data.database.model

class DocInvoiceDetail(
    var docId: Long,
    var productId: Long,
    var status: Long?,
    var quantityExternal: Long?,
    var userId: Long?,
    var changed: Long?
)
