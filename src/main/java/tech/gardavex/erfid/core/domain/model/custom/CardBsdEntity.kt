/*
 * Holds an id with optional photo bytes and a nullable product name.
 */
package tech.gardavex.erfid.core.domain.model.custom

class CardBsdEntity(
    val id: Long,
    val photo: ByteArray? = null,
    val productName: String?,
)
