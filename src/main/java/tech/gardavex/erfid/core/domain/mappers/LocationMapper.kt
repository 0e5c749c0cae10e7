/*
 * Converts a LocationTreeEntity to a LocationTreeUi, unwrapping id, parentId and name from their
 * wrapper objects and copying the other fields unchanged.
 */
package tech.gardavex.erfid.core.domain.mappers

import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeEntity
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi

/**
 * isStorage is not taken from the entity; it is false unless the caller passes true.
 */
fun LocationTreeEntity.toTreeUi(isStorage: Boolean = false) = LocationTreeUi(
    id = id.id, parentId = parentId.parentId, hasChildren = hasChildren, name = name.name,
    rfid = rfid, barcode = barcode, changed = changed, status = status,
    isStorage = isStorage
)
