/*
 * Immutable holder whose defaults allow construction with no arguments at all.
 */
package tech.gardavex.erfid.core.domain.model

class TestingModel(
    val title: String = "",
    val hexBarcode: String = "",
    val rssiValue: Int = 0,
    val tailMark: Int? = null,
)
