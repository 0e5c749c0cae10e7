/*
 * Action that asks the marking fragment to show its MOL screen through onShowMolFragment.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

class OpenMolFragment(
    private val fragment: MarkingFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.onShowMolFragment()
    }
}
