/*
 * Binds the marking layout to a fragment's existing view. requireView throws if it is called
 * before the fragment's view exists or after that view is destroyed.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

class FragmentInventoryMarkingBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentInventoryMarkingBinding.bind(fragment.requireView())
    }
}
