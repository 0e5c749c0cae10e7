/*
 * Mutable record: an id with a nullable name and changed value.
 */
package tech.gardavex.erfid.core.domain.model

class DocumentPurposeEntity(var id: Long, var name: String?, var changed: Long?)
