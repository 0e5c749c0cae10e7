/*
 * Action that opens the marking fragment's media dialog by calling onShowMediaDialog.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

class OpenMediaDialog(
    private val fragment: MarkingFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.onShowMediaDialog()
    }
}
