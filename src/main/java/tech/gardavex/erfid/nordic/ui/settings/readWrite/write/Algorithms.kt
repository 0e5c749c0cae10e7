/*
 * Names the three write algorithms that WriteFragment offers as selectable rows.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.write

enum class Algorithms {
    BARCODE,
    EAN13,
    TID
}
