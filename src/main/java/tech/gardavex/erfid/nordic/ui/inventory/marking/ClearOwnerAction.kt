/*
 * Clears the chosen owner. It sends PersonLocationMaker a SealedOwnerModel with both values null,
 * then empties the owner text, shows the empty hint and hides the clear button until an owner is
 * set again.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.view.View

import tech.gardavex.erfid.core.domain.model.MarkingSealedModel
import tech.gardavex.erfid.core.ui.inventory.marking.mol.PersonLocationMaker
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

class ClearOwnerAction(
    private val binding: FragmentInventoryMarkingBinding,
) : () -> Unit {

    override fun invoke() {
        PersonLocationMaker.instance.add(MarkingSealedModel.SealedOwnerModel(null, null))
        binding.tvOwner.text = ""
        binding.tvOwnerEmpty.visibility = View.VISIBLE
        binding.btnClearOwner.visibility = View.GONE
    }
}
