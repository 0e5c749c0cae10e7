/*
 * Action that calls onShowMediaDialog on the marking fragment, the same call that OpenMediaDialog
 * makes.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

class OpenMediaDialogAlt(
    private val fragment: MarkingFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.onShowMediaDialog()
    }
}
