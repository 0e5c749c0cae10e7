/*
 * Loads one unit and flattens it, together with its product, two person records, photos, location
 * and comment, into a single UnitPhotoEntity. Unlike the list-based use cases, it maps the DAO's
 * single result directly with map, so one source value gives one entity and there is no collecting
 * step. Each nullable relation stays null when absent. A null photo collection becomes an empty
 * list.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.CommentEntity
import tech.gardavex.erfid.core.domain.model.LocationEntity
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.domain.model.PhotoEntity
import tech.gardavex.erfid.core.domain.model.ProductEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitPhotoEntity
import tech.gardavex.erfid.database.data.database.dao.UnitDao

/**
 * Holds only the DAO reference, and each call produces a new UnitPhotoEntity.
 */
class EmbeddedUnitMarkingUseCase(private val unitDao : UnitDao){
    /**
     * The returned Single emits whatever the DAO emits for this id. If the DAO source signals an
     * error, map is skipped and the error passes through unchanged.
     */
    fun getUnitMarkingEmbeddedById(id:Long):Single<UnitPhotoEntity>{
        return unitDao.getItemsMarkingEmbeddedById(id).map {
            // personMol fills modelMolPerson and personOwner fills modelOwnerPerson through the
            // same PersonEntity copy, password included. If PersonEntity changes, the two blocks
            // must be kept in step. Photos keep the DAO's order; for example, three photo rows
            // give a three-entry modelPhoto.
            UnitPhotoEntity(
                id              = it.unit.id,
                productId       = it.unit.productId,
                rfid            = it.unit.rfid,
                barcode         = it.unit.barcode,
                serial          = it.unit.serial,
                locationId      = it.unit.locationId,
                newLocationId   = it.unit.newLocationId,
                respPersonId    = it.unit.respPersonId,
                ownerId         = it.unit.ownerId,
                inventoryId     = it.unit.inventoryId,
                customStatus    = it.unit.customStatus,
                status          = it.unit.status,
                purchaseDate    = it.unit.purchaseDate,
                balanceCost     = it.unit.balanceCost,
                amortizationCost= it.unit.amortizationCost,
                packagValue     = it.unit.packagValue,
                type            = it.unit.type,
                userId          = it.unit.userId,
                tid             = it.unit.tid,
                changed         = it.unit.changed,
                modelProduct     = it.product?.let { product ->
                    ProductEntity(
                        id          = product.id,
                        parentId    = product.parentId,
                        hasChildren = product.hasChildren,
                        name        = product.name,
                        barcode     = product.barcode,
                        article     = product.article,
                        xmlConfig   = product.xmlConfig,
                        changed     = product.changed
                    )
                },
                modelMolPerson   = it.personMol?.let {person ->
                    PersonEntity(
                        id          = person.id,
                        name        = person.name,
                        clockNumber = person.clockNumber,
                        password    = person.password,
                        type        = person.type,
                        changed     = person.changed
                    )
                },
                modelOwnerPerson = it.personOwner?.let {person ->
                    PersonEntity(
                        id          = person.id,
                        name        = person.name,
                        clockNumber = person.clockNumber,
                        password    = person.password,
                        type        = person.type,
                        changed     = person.changed
                    )
                },
                modelPhoto       = ArrayList<PhotoEntity>().apply { it.photo?.forEach { photo ->
                    add(
                        PhotoEntity(
                            objId       = photo.objId,
                            objTypeName = photo.objTypeName,
                            image       = photo.image,
                            userId      = photo.userId,
                            changed     = photo.changed
                        )
                    )
                } },
                modelLocation    = it.location?.let { location ->
                    LocationEntity(
                        id          = location.id,
                        parentId    = location.parentId,
                        hasChildren = location.hasChildren,
                        name        = location.name,
                        rfid        = location.rfid,
                        barcode     = location.barcode,
                        changed     = location.changed
                    )
                },
                modelComment     = it.comment?.let { comment ->
                    CommentEntity(
                        objId       = comment.objId,
                        objTypeName = comment.objTypeName,
                        text        = comment.text,
                        userId      = comment.userId,
                        changed     = comment.changed
                    )
                }
            )
        }
    }
}
