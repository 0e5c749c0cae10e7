/*
 * Clears the RFID or barcode field once the user confirms removal. It writes the marking_need_rfid
 * or marking_need_barcode placeholder back into the view, which is the same text that
 * CheckRfidNeeded and CheckBarcodeNeeded treat as an empty field, and then shows a field-cleared
 * toast.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.widget.TextView

import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

private class RemoveRfidBarcodeConfirm(
    private val isRfid: Boolean,
    private val binding: FragmentInventoryMarkingBinding,
    private val fragment: MarkingFragment,
) : () -> Unit {

    override fun invoke() {
        val view: TextView
        val markResId: Int
        // The view and its placeholder resource are chosen together, so the RFID view always gets
        // the RFID placeholder and the barcode view the barcode one.
        if (isRfid) {
            view = binding.tvRfid
            markResId = R.string.marking_need_rfid
        } else {
            view = binding.tvBarcode
            markResId = R.string.marking_need_barcode
        }
        view.setText(fragment.getString(markResId))
        fragment.toast(fragment.getString(R.string.marking_field_clear))
    }
}
