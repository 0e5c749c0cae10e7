/*
 * Displays one icon style preview page. The entity given to create travels in the fragment
 * arguments as a Parcelable, is read back in onCreate, and decides which of two included menu
 * layouts becomes visible. Keeping it in the arguments lets the page be rebuilt from saved state.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.core.domain.IconStyleType
import tech.gardavex.erfid.core.domain.model.custom.IconStyleEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.LayoutIconStyleInnerChildBinding

class IconStyleInnerFragment : Fragment() {

    private val binding: LayoutIconStyleInnerChildBinding by viewBinding(LayoutIconStyleInnerChildBinding::bind)

    private var data: IconStyleEntity? = null

    companion object {

        private const val DATA = "data"

        /**
         * Uses a factory instead of constructor arguments because the system recreates fragments
         * through the no-argument constructor.
         */
        fun create(data: IconStyleEntity): Fragment {
            val fragment = IconStyleInnerFragment()
            val bundle = Bundle()
            bundle.putParcelable(DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = requireArguments().getParcelable(DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_icon_style_inner_child, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // BLACK_TYPE shows the second menu; any other type, or missing data, shows the first.
        when (data?.iconStyleType) {
            IconStyleType.BLACK_TYPE -> binding.inclIconMenuTwo.root.visibility = View.VISIBLE
            else -> binding.inclIconMenuOne.root.visibility = View.VISIBLE
        }
    }
}
