/*
 * Pairs one required DocUnitDetail with an optional Comment, EmbeddedUnitOs and Location, each of
 * which starts as null until assigned.
 */
package tech.gardavex.erfid.database.data.database.model.embedded

import tech.gardavex.erfid.database.data.database.model.Comment
import tech.gardavex.erfid.database.data.database.model.DocUnitDetail
import tech.gardavex.erfid.database.data.database.model.Location

class EmbeddedDocUnitDetailInventory{
    var comment: Comment? = null
    /**
     * Being lateinit, this must be assigned before its first read.
     */
    lateinit var docUnitDetail: DocUnitDetail
    var unit: EmbeddedUnitOs? = null
    var location: Location? = null
}
