/*
 * Pairs a required DocUnitDetail with an optional EmbeddedUnitPhoto, which nests the unit's photos
 * and comment.
 */
package tech.gardavex.erfid.database.data.database.model.embedded

import tech.gardavex.erfid.database.data.database.model.DocUnitDetail

class EmbeddedDocUnitDetailPhoto {
    lateinit var docUnitDetail: DocUnitDetail
    var unit: EmbeddedUnitPhoto? = null
}
