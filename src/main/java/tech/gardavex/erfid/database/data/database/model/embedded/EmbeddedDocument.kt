/*
 * Groups a required Document with its DocUnitDetail list, DocumentType and DocumentPurpose; the
 * three related fields default to null.
 */
package tech.gardavex.erfid.database.data.database.model.embedded

import tech.gardavex.erfid.database.data.database.model.DocUnitDetail
import tech.gardavex.erfid.database.data.database.model.Document
import tech.gardavex.erfid.database.data.database.model.DocumentPurpose
import tech.gardavex.erfid.database.data.database.model.DocumentType

class EmbeddedDocument {
    lateinit var document: Document
    /**
     * Null until assigned, so callers must handle null as well as an empty list.
     */
    var docUnitDetail: List<DocUnitDetail>? = null
    var documentType: DocumentType? = null
    var documentPurpose: DocumentPurpose? = null
}
