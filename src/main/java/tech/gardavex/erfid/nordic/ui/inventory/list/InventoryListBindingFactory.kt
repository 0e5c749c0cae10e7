/*
 * Binds FragmentInventoryListBinding to a fragment's existing view; requireView throws if the
 * fragment has no view yet or any longer.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

import androidx.fragment.app.Fragment
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryListBinding

class InventoryListBindingFactory : (Fragment) -> FragmentInventoryListBinding {
    override fun invoke(fragment: Fragment): FragmentInventoryListBinding {
        return FragmentInventoryListBinding.bind(fragment.requireView())
    }
}
