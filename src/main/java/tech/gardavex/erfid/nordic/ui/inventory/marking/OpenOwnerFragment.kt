/*
 * Action that asks the marking fragment to show its owner screen through onShowOwnerFragment.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

class OpenOwnerFragment(
    private val fragment: MarkingFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.onShowOwnerFragment()
    }
}
