/*
 * Clears the selected MOL when invoked, then resets the MOL views so the empty placeholder shows
 * and the clear button is hidden.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.view.View
import tech.gardavex.erfid.core.domain.model.MarkingSealedModel
import tech.gardavex.erfid.core.ui.inventory.marking.mol.PersonLocationMaker
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

class ClearMolAction(
    private val binding: FragmentInventoryMarkingBinding
) : () -> Unit {
    override fun invoke() {
        // Both constructor arguments are null, so the added model carries no MOL values.
        PersonLocationMaker.instance
            .add(MarkingSealedModel.SealedMolModel(null, null))
        binding.tvMol.text = ""
        binding.tvMolEmpty.visibility = View.VISIBLE
        binding.btnClearMol.visibility = View.GONE
    }

}
