/*
 * Function object that turns a fragment into its inventory list view binding by binding the
 * fragment's existing root view.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import androidx.fragment.app.Fragment
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryListBinding

class InventoryListBindingFactory : Function1<Fragment, FragmentInventoryListBinding> {
    override fun invoke(fragment: Fragment): FragmentInventoryListBinding =
        FragmentInventoryListBinding.bind(fragment.requireView())
}
