/*
 * Holds a required Unit with its optional Product, personOwner, personMol and Location;
 * EmbeddedDocUnitDetailOs and EmbeddedDocUnitDetailInventory nest it as their unit field.
 */
package tech.gardavex.erfid.database.data.database.model.embedded

import tech.gardavex.erfid.database.data.database.model.Location
import tech.gardavex.erfid.database.data.database.model.Person
import tech.gardavex.erfid.database.data.database.model.Product
import tech.gardavex.erfid.database.data.database.model.Unit

class EmbeddedUnitOs{
    /**
     * Must be assigned before first read; there is no default.
     */
    lateinit var unit: Unit
    var product: Product? = null
    var personOwner: Person? = null
    var personMol: Person? = null
    var location: Location? = null
}
