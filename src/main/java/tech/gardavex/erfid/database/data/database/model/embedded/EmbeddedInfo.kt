/*
 * Joins a required Unit with its optional Product; unit must be assigned before it is read.
 */
package tech.gardavex.erfid.database.data.database.model.embedded

import tech.gardavex.erfid.database.data.database.model.Product
import tech.gardavex.erfid.database.data.database.model.Unit

class EmbeddedInfo {
    lateinit var unit: Unit
    var product: Product? = null
}
