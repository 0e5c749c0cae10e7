/*
 * Holds a required DocUnitDetail plus an optional EmbeddedUnitOs and Location, so the unit side
 * carries its own nested product, person and location records.
 */
package tech.gardavex.erfid.database.data.database.model.embedded

import tech.gardavex.erfid.database.data.database.model.DocUnitDetail
import tech.gardavex.erfid.database.data.database.model.Location

class EmbeddedDocUnitDetailOs {
    lateinit var docUnitDetail: DocUnitDetail
    var unit: EmbeddedUnitOs? = null
    var location: Location? = null
}
