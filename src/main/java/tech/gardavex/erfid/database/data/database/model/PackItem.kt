/*
 * Mutable pack entry in which only the pack ID and status are non-null; unit, product, amount,
 * user and change value are optional.
 */
package tech.gardavex.erfid.database.data.database.model

class PackItem(
    var packId: Long,
    var unitId: Long?,
    var productId: Long?,
    var amount: Long?,
    var Status: Long,
    var userId: Long?,
    var changed: Long?
)
