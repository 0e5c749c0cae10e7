/*
 * Pairs a required DocUnitDetail with the Unit it refers to, which stays null unless set.
 */
package tech.gardavex.erfid.database.data.database.model.embedded

import tech.gardavex.erfid.database.data.database.model.DocUnitDetail
import tech.gardavex.erfid.database.data.database.model.Unit

class EmbeddedDudUnit{
    lateinit var docUnitDetail: DocUnitDetail
    var unit: Unit? = null
}
