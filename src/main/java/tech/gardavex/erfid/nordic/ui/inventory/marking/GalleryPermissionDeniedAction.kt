/*
 * Ignores the list of denied permissions and shows the fragment's permission error dialog.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

class GalleryPermissionDeniedAction(
    private val fragment: MarkingFragment
) : (List<String>) -> Unit {
    override fun invoke(permission: List<String>) {
        fragment.onShowErrorPermissionDialog()
    }

}
