/*
 * Like EmbeddedUnitOs but without personOwner: a required Unit with an optional Product, personMol
 * Person and Location.
 */
package tech.gardavex.erfid.database.data.database.model.embedded

import tech.gardavex.erfid.database.data.database.model.Location
import tech.gardavex.erfid.database.data.database.model.Person
import tech.gardavex.erfid.database.data.database.model.Product
import tech.gardavex.erfid.database.data.database.model.Unit

class EmbeddedUnitProductOs{
    lateinit var unit: Unit
    var product: Product? = null
    var personMol: Person? = null
    var location: Location? = null
}
