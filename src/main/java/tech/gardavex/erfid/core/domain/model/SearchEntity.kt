/*
 * Holder of a mark, tid and tailMark; only rssiValue is read-only.
 */
package tech.gardavex.erfid.core.domain.model

class SearchEntity(
    var mark: String = "",
    val rssiValue: Int = 0,
    var tid: String = "",
    var tailMark: Int? = null,
)
