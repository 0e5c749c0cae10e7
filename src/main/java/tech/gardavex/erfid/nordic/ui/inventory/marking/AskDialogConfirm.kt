/*
 * Applies a scanned mark once the user confirms it. The RFID or barcode text view shows the mark,
 * PersonLocationMaker.instance receives the matching sealed model, and the fragment shows a
 * success dialog with the matching message.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import tech.gardavex.erfid.core.domain.model.MarkingSealedModel
import tech.gardavex.erfid.core.ui.inventory.marking.mol.PersonLocationMaker
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

private class AskDialogConfirm(
    private val isRfid: Boolean,
    private val binding: FragmentInventoryMarkingBinding,
    private val mark: String,
    private val fragment: MarkingFragment,
) : () -> Unit {

    override fun invoke() {
        // Only isRfid picks the branch, and both branches take the same three steps with their own
        // view, model type and message string.
        if (isRfid) {
            binding.tvRfid.text = mark
            PersonLocationMaker.instance.add(MarkingSealedModel.SealedRfidModel(mark))
            fragment.onShowSuccessCustomDialog(fragment.getString(R.string.marking_rfid_add))
        } else {
            binding.tvBarcode.text = mark
            PersonLocationMaker.instance.add(MarkingSealedModel.SealedBarcodeModel(mark))
            fragment.onShowSuccessCustomDialog(fragment.getString(R.string.marking_barcode_add))
        }
    }
}
