/*
 * Guards barcode removal by comparing the barcode view's text with the marking_need_barcode
 * placeholder. A match means no barcode is set, so only a toast is shown. Any other text opens the
 * remove dialog with false.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

class CheckBarcodeNeeded(
    private val binding: FragmentInventoryMarkingBinding,
    private val fragment: MarkingFragment,
) : () -> Unit {

    override fun invoke() {
        if (binding.tvBarcode.text != fragment.getString(R.string.marking_need_barcode)) {
            fragment.onShowRemoveRfidBarcodeDialog(false)
        } else {
            fragment.toast(fragment.getString(R.string.marking_need_barcode))
        }
    }
}
