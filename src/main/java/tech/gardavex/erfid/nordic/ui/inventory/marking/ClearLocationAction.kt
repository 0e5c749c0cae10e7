/*
 * Clears the chosen location. It sends PersonLocationMaker a SealedLocationModel with both values
 * null, then empties the location text, shows the empty hint and hides the clear button, so the
 * button cannot be pressed twice.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.view.View

import tech.gardavex.erfid.core.domain.model.MarkingSealedModel
import tech.gardavex.erfid.core.ui.inventory.marking.mol.PersonLocationMaker
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

class ClearLocationAction(
    private val binding: FragmentInventoryMarkingBinding,
) : () -> Unit {

    override fun invoke() {
        PersonLocationMaker.instance.add(MarkingSealedModel.SealedLocationModel(null, null))
        binding.tvLocation.text = ""
        binding.tvLocationEmpty.visibility = View.VISIBLE
        binding.btnClearLocation.visibility = View.GONE
    }
}
