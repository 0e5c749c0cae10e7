/*
 * Reads one unit's document detail together with its joined unit, people, product, location,
 * comment and photos from DocUnitDetailDao, and rebuilds it as a DocUnitDetailPhotoEntity tree.
 * The DAO's Single drives the flow. Its emitted row passes through one map step, which first
 * gathers the photos into a separate list and then builds the outer entity. That entity nests a
 * UnitPhotoEntity, which receives the photo list. The class holds only the DAO it is given and
 * keeps no state between calls, so calls can be made in any order.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Single

import tech.gardavex.erfid.core.domain.model.CommentEntity
import tech.gardavex.erfid.core.domain.model.LocationEntity
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.domain.model.PhotoEntity
import tech.gardavex.erfid.core.domain.model.ProductEntity
import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailPhotoEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitPhotoEntity
import tech.gardavex.erfid.database.data.database.dao.DocUnitDetailDao

/**
 * Each call to getEmbeddedByUnitId builds a new set of entity objects, so a caller that changes
 * one returned tree does not affect the results of other calls.
 */
class EmbeddedDocUnitDetailPhotoUseCase(private val docUnitDetailDao: DocUnitDetailDao) {

  /**
   * Returns a Single for the row the DAO gives for unitId. Whether and when the query runs, and
   * what happens when no row matches, depend on the DAO's Single. An error from that Single
   * reaches the subscriber unchanged, and the mapping below is skipped. Example: unitId 42 with a
   * joined unit carrying three photos yields an entity whose modelUnit holds a modelPhoto list of
   * three PhotoEntity items.
   */
  fun getEmbeddedByUnitId(unitId: Long): Single<DocUnitDetailPhotoEntity> {
    // The mapping runs once per emitted row, on whatever thread delivers the DAO result. Any
    // exception thrown while the entities are built becomes an error of the returned Single
    // instead of being thrown to the caller.
    return docUnitDetailDao.getEmbeddedPhotoByUnitId(unitId).map {
      // The photos are collected before the outer constructor call because the nested
      // UnitPhotoEntity takes modelPhoto as a finished list. When the unit has no photo
      // collection, the list stays empty, so modelPhoto is an empty list rather than null. When
      // there is no unit at all, the list is built but never used.
      val photoList = arrayListOf<PhotoEntity>()
      // Each joined photo row is copied into a new PhotoEntity with the same five fields, keeping
      // the order of the source collection. Example: a unit with two photos gives a photoList of
      // two entries in the same order. A null unit or a null photo collection skips the loop
      // entirely.
      it.unit?.photo?.forEach { photoEntity ->
        photoList.add(
                PhotoEntity(
                        photoEntity.objId,
                        photoEntity.objTypeName,
                        photoEntity.image,
                        photoEntity.userId,
                        photoEntity.changed
                )
        )
      }
      // Detail fields are copied one to one. modelUnit is null when no unit is joined.
      // Inside it, personMol, personOwner, product, location and comment are each null on their
      // own when missing. The nested constructors take positional arguments, so their order must
      // follow each entity's field order. The person password is copied through unchanged.
      DocUnitDetailPhotoEntity(
              docId = it.docUnitDetail.docId,
              unitId = it.docUnitDetail.unitId,
              productId = it.docUnitDetail.productId,
              status = it.docUnitDetail.status,
              readDate = it.docUnitDetail.readDate,
              locationId = it.docUnitDetail.locationId,
              newLocationId = it.docUnitDetail.newLocationId,
              sequenceNumber = it.docUnitDetail.sequenceNumber,
              rfid = it.docUnitDetail.rfid,
              tid = it.docUnitDetail.tid,
              userId = it.docUnitDetail.userId,
              changed = it.docUnitDetail.changed,
              modelUnit =
                      it.unit?.let { unitPhotoEntity ->
                        UnitPhotoEntity(
                                id = unitPhotoEntity.unit.id,
                                productId = unitPhotoEntity.unit.productId,
                                rfid = unitPhotoEntity.unit.rfid,
                                barcode = unitPhotoEntity.unit.barcode,
                                serial = unitPhotoEntity.unit.serial,
                                locationId = unitPhotoEntity.unit.locationId,
                                newLocationId = unitPhotoEntity.unit.newLocationId,
                                respPersonId = unitPhotoEntity.unit.respPersonId,
                                ownerId = unitPhotoEntity.unit.ownerId,
                                inventoryId = unitPhotoEntity.unit.inventoryId,
                                customStatus = unitPhotoEntity.unit.customStatus,
                                status = unitPhotoEntity.unit.status,
                                purchaseDate = unitPhotoEntity.unit.purchaseDate,
                                balanceCost = unitPhotoEntity.unit.balanceCost,
                                amortizationCost = unitPhotoEntity.unit.amortizationCost,
                                packagValue = unitPhotoEntity.unit.packagValue,
                                type = unitPhotoEntity.unit.type,
                                userId = unitPhotoEntity.unit.userId,
                                tid = unitPhotoEntity.unit.tid,
                                changed = unitPhotoEntity.unit.changed,
                                modelMolPerson =
                                        unitPhotoEntity.personMol?.let { personEntity ->
                                          PersonEntity(
                                                  personEntity.id,
                                                  personEntity.name,
                                                  personEntity.clockNumber,
                                                  personEntity.password,
                                                  personEntity.type,
                                                  personEntity.changed
                                          )
                                        },
                                modelOwnerPerson =
                                        unitPhotoEntity.personOwner?.let { personEntity ->
                                          PersonEntity(
                                                  personEntity.id,
                                                  personEntity.name,
                                                  personEntity.clockNumber,
                                                  personEntity.password,
                                                  personEntity.type,
                                                  personEntity.changed
                                          )
                                        },
                                modelProduct =
                                        unitPhotoEntity.product?.let { productEntity ->
                                          ProductEntity(
                                                  productEntity.id,
                                                  productEntity.parentId,
                                                  productEntity.hasChildren,
                                                  productEntity.name,
                                                  productEntity.barcode,
                                                  productEntity.article,
                                                  productEntity.xmlConfig,
                                                  productEntity.changed,
                                          )
                                        },
                                modelPhoto = photoList,
                                modelLocation =
                                        unitPhotoEntity.location?.let { locationEntity ->
                                          LocationEntity(
                                                  locationEntity.id,
                                                  locationEntity.parentId,
                                                  locationEntity.hasChildren,
                                                  locationEntity.name,
                                                  locationEntity.rfid,
                                                  locationEntity.barcode,
                                                  locationEntity.changed,
                                          )
                                        },
                                modelComment =
                                        unitPhotoEntity.comment?.let { commentEntity ->
                                          CommentEntity(
                                                  commentEntity.objId,
                                                  commentEntity.objTypeName,
                                                  commentEntity.text,
                                                  commentEntity.userId,
                                                  commentEntity.changed,
                                          )
                                        },
                        )
                      },
      )
    }
  }
}
