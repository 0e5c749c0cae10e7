/*
 * Groups one DocInvoiceDetail with its related DocUnitDetail list, Product and Unit list; every
 * field except the detail itself is nullable and starts as null.
 */
package tech.gardavex.erfid.database.data.database.model.embedded

import tech.gardavex.erfid.database.data.database.model.DocInvoiceDetail
import tech.gardavex.erfid.database.data.database.model.DocUnitDetail
import tech.gardavex.erfid.database.data.database.model.Product
import tech.gardavex.erfid.database.data.database.model.Unit

class EmbeddedDocInvoiceDetailEdit {
    /**
     * Has no default, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var docInvoiceDetail: DocInvoiceDetail
    var docUnitDetail: List<DocUnitDetail>? = null
    var product: Product? = null
    var unit: List<Unit>? = null
}
