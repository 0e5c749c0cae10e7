/*
 * Mutable holder tying a document id to a product id, with nullable status, quantity, user and
 * change values, optional product, unit-detail and unit lists, and three boolean flags defaulting
 * to false.
 */
package tech.gardavex.erfid.core.domain.model.custom

import java.util.ArrayList

import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.ProductEntity
import tech.gardavex.erfid.core.domain.model.UnitEntity

class DocInvoiceDetailEditEntity(
    var docId: Long,
    var productId: Long,
    var status: Long?,
    var quantityExternal: Long?,
    var userId: Long?,
    var changed: Long?,
    var productModel: ProductEntity? = null,
    var docUnitDetailList: ArrayList<DocUnitDetailEntity>? = null,
    var unit: ArrayList<UnitEntity>? = null,
    var isSelectedItem: Boolean = false,
    var isWriteProcess: Boolean = false,
    var isCheckProcess: Boolean = false,
)
