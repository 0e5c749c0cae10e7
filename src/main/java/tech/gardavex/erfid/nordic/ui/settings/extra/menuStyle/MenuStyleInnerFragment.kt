/*
 * Renders one preview page by reading a MenuStyleEntity from its arguments and making the matching
 * one of four included menu layouts visible. create stores the entity in the arguments bundle,
 * onCreate reads it back, and onViewCreated switches on its menuType.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.core.domain.MenuType
import tech.gardavex.erfid.core.domain.model.custom.MenuStyleEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.LayoutMenuStyleInnerChildBinding

internal class MenuStyleInnerFragment : Fragment() {

    private val binding by viewBinding(LayoutMenuStyleInnerChildBinding::bind)
    private var data: MenuStyleEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, and a missing entry
        // leaves data null.
        data = requireArguments().getParcelable(DATA)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_menu_style_inner_child, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If data or its menuType is null, the else branch shows the first layout.
        when (data?.menuType) {
            MenuType.ONE_TYPE -> binding.inclMainMenuOne.root.visibility = View.VISIBLE
            MenuType.TWO_TYPE -> binding.inclMainMenuTwo.root.visibility = View.VISIBLE
            MenuType.THREE_TYPE -> binding.inclMainMenuThree.root.visibility = View.VISIBLE
            MenuType.FOUR_TYPE -> binding.inclMainMenuFour.root.visibility = View.VISIBLE
            else -> binding.inclMainMenuOne.root.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val DATA = "data"

        /**
         * The entity goes into the arguments rather than a field, so pages the pager recreates
         * from saved state get it back.
         */
        fun create(data: MenuStyleEntity): Fragment {
            return MenuStyleInnerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA, data)
                }
            }
        }
    }
}
