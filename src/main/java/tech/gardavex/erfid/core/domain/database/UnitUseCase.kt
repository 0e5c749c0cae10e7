/*
 * Wraps UnitDao calls in RxJava types and converts between the domain UnitEntity and the database
 * Unit row by copying all twenty fields by name. The write methods build a Completable with
 * fromCallable or fromAction, so the DAO call runs only when a subscriber subscribes, on whatever
 * scheduler that subscriber picks. The read methods return the DAO's Single with a map applied.
 * The dao is the only state.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable
import io.reactivex.Single

import tech.gardavex.erfid.core.domain.model.UnitEntity
import tech.gardavex.erfid.core.domain.model.custom.StatusEntity
import tech.gardavex.erfid.database.data.database.dao.UnitDao
import tech.gardavex.erfid.database.data.database.model.Unit

class UnitUseCase(private val unitDao: UnitDao) {

  /**
   * The value the callable returns is dropped, because a Completable only signals completion, and
   * an exception thrown by addItem reaches the subscriber as onError. This field list must match
   * the one in updateItem, or the two paths will write different columns.
   */
  fun add(params: UnitEntity): Completable =
      Completable.fromCallable {
        unitDao.addItem(
            Unit(
                id = params.id,
                productId = params.productId,
                rfid = params.rfid,
                barcode = params.barcode,
                serial = params.serial,
                locationId = params.locationId,
                newLocationId = params.newLocationId,
                respPersonId = params.respPersonId,
                ownerId = params.ownerId,
                inventoryId = params.inventoryId,
                customStatus = params.customStatus,
                status = params.status,
                purchaseDate = params.purchaseDate,
                balanceCost = params.balanceCost,
                amortizationCost = params.amortizationCost,
                packagValue = params.packagValue,
                type = params.type,
                userId = params.userId,
                tid = params.tid,
                changed = params.changed
            )
        )
      }

  /**
   * Copies the same twenty fields as add, so any field added to Unit or UnitEntity has to be
   * copied here too.
   */
  fun updateItem(unit: UnitEntity): Completable =
      Completable.fromAction {
        unitDao.updateItem(
            Unit(
                id = unit.id,
                productId = unit.productId,
                rfid = unit.rfid,
                barcode = unit.barcode,
                serial = unit.serial,
                locationId = unit.locationId,
                newLocationId = unit.newLocationId,
                respPersonId = unit.respPersonId,
                ownerId = unit.ownerId,
                inventoryId = unit.inventoryId,
                customStatus = unit.customStatus,
                status = unit.status,
                purchaseDate = unit.purchaseDate,
                balanceCost = unit.balanceCost,
                amortizationCost = unit.amortizationCost,
                packagValue = unit.packagValue,
                type = unit.type,
                userId = unit.userId,
                tid = unit.tid,
                changed = unit.changed
            )
        )
      }

  /**
   * Only id, status and customStatus are carried into the result, and the other columns of the row
   * are dropped.
   */
  fun getById(id: Long): Single<StatusEntity> =
      unitDao.getItemById(id).map { StatusEntity(it.id, it.status, it.customStatus) }

  /**
   * Splits the DAO list into single rows, maps each row to a UnitEntity, and gathers them back
   * with toList in the same order. An empty table gives an empty list.
   */
  fun getAll(): Single<List<UnitEntity>> =
      unitDao.getItems().toObservable().flatMapIterable { it }
          .map {
            UnitEntity(
                id = it.id,
                productId = it.productId,
                rfid = it.rfid,
                barcode = it.barcode,
                serial = it.serial,
                locationId = it.locationId,
                newLocationId = it.newLocationId,
                respPersonId = it.respPersonId,
                ownerId = it.ownerId,
                inventoryId = it.inventoryId,
                customStatus = it.customStatus,
                status = it.status,
                purchaseDate = it.purchaseDate,
                balanceCost = it.balanceCost,
                amortizationCost = it.amortizationCost,
                packagValue = it.packagValue,
                type = it.type,
                userId = it.userId,
                tid = it.tid,
                changed = it.changed
            )
          }
          .toList()

  /**
   * The result is true when at least one row matches, so duplicate RFIDs also return true.
   */
  fun isRfidInDb(rfid: String): Single<Boolean> = unitDao.getByRfid(rfid).map { it.isNotEmpty() }

  /**
   * Works like isRfidInDb: one or more rows with this barcode gives true.
   */
  fun isBarcodeInDb(barcode: String): Single<Boolean> = unitDao.getByBarcode(barcode).map { it.isNotEmpty() }

  /**
   * Passes customStatus to the DAO as given, including null.
   */
  fun updateUnitById(unitId: Long, customStatus: String?): Completable = Completable.fromAction { unitDao.updateUnitById(unitId, customStatus) }

  fun deleteById(id: Long): Completable = Completable.fromAction { unitDao.deleteById(id) }

  /**
   * The DAO's Single is returned unchanged, with no mapping.
   */
  fun getMaxId(): Single<Long> = unitDao.getMaxId()
}
