/*
 * Kinds of file, each a bare constant with no fields.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.license

enum class FileTypes {
    LICENSE,
    DATABASE,
}
