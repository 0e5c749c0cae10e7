/*
 * Action that asks the marking fragment to show its location screen through
 * onShowLocationFragment.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

class OpenLocationFragment(
    private val fragment: MarkingFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.onShowLocationFragment()
    }
}
