/*
 * Opens the read-power dialog first and then stops scanning through onStopScan(false), both within
 * one invocation.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

class PowerOfReadAndStop(
    private val fragment: MarkingFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.onShowPowerOfReadDialog()
        fragment.onStopScan(false)
    }
}
