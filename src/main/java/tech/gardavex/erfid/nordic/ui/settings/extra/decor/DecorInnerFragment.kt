/*
 * Shows a preview of one decoration scheme, chosen by the id of a DecorEntity. The create factory
 * stores the entity in the argument bundle, onCreate reads it back into data, onCreateView
 * inflates the child layout, and onViewCreated picks colors from data's id. Each branch sets the
 * menu root's background drawable, the title's text color, and the tint and icon color of
 * fabExtraButtom. The binding delegate binds to the inflated view, so binding can only be used
 * from onViewCreated onward.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.decor

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.core.base.extension.setBackground
import tech.gardavex.erfid.core.base.extension.setTextColor
import tech.gardavex.erfid.core.domain.model.custom.DecorEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.LayoutDecorInnerChildBinding

class DecorInnerFragment: Fragment() {

    companion object {
        private const val DATA = "data"

        /**
         * Putting the entity in the arguments bundle, rather than a constructor, lets it survive
         * when the system recreates the fragment, since only the bundle is restored.
         */
        fun create(data: DecorEntity): Fragment {
            val fragment = DecorInnerFragment()
            val arguments = Bundle()
            arguments.putParcelable(DATA, data)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Stays null until onCreate runs, and stays null if the bundle holds nothing under DATA;
     * onViewCreated then takes the else branch.
     */
    private var data: DecorEntity? = null

    private val binding by viewBinding(LayoutDecorInnerChildBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, so instances must be built through
        // create.
        data = requireArguments().getParcelable(DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_decor_inner_child, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null data gives a null id, which matches no Long branch and falls to else; for
        // example, id 3 gives the ic_bg_accent background, a white title, and a white button with
        // an accent icon.
        when(data?.id){
            0L -> {
                onSetFirstDecor()
            }
            1L -> {
                // Ids 1 and 2 match the default scheme except for the background drawable.
                binding.inclMainMenu
                    .clRoot.setBackground(requireContext(), R.drawable.ic_background_grey)
                binding.inclMainMenu
                    .tvTitle.setTextColor(requireContext(), R.color.colorBalk)
                // backgroundTintList colors the button's body, while the later setColorFilter with
                // SRC_IN repaints only the icon's drawn pixels, keeping its shape.
                binding
                    .fabExtraButtom.backgroundTintList = ColorStateList.valueOf(ContextCompat
                    .getColor(requireContext(), R.color.colorAccent))
                binding
                    .fabExtraButtom.apply {
                        // Inside apply, context is the button's own context, not requireContext().
                        setColorFilter(
                            ContextCompat.getColor(context, R.color.colorWhite)
                        , PorterDuff.Mode.SRC_IN)
                    }
            }
            2L -> {
                binding.inclMainMenu
                    .clRoot.setBackground(requireContext(), R.drawable.ic_bg_white)
                binding.inclMainMenu
                    .tvTitle.setTextColor(requireContext(), R.color.colorBalk)
                binding
                    .fabExtraButtom.backgroundTintList = ColorStateList.valueOf(ContextCompat
                    .getColor(requireContext(), R.color.colorAccent))
                binding
                    .fabExtraButtom.apply {
                        setColorFilter(
                            ContextCompat.getColor(context, R.color.colorWhite)
                            , PorterDuff.Mode.SRC_IN)
                    }
            }
            // Ids 3 and 4 invert the button colors: white body with an accent icon, and a white
            // title.
            3L -> {
                binding.inclMainMenu
                    .clRoot.setBackground(requireContext(), R.drawable.ic_bg_accent)
                binding.inclMainMenu
                    .tvTitle.setTextColor(requireContext(), R.color.colorWhite)
                binding
                    .fabExtraButtom.backgroundTintList = ColorStateList.valueOf(ContextCompat
                    .getColor(requireContext(), R.color.colorWhite))
                binding
                    .fabExtraButtom.apply {
                        setColorFilter(
                            ContextCompat.getColor(context, R.color.colorAccent)
                            , PorterDuff.Mode.SRC_IN)
                    }
            }
            4L -> {
                binding.inclMainMenu
                    .clRoot.setBackground(requireContext(), R.drawable.ic_bg_balk)
                binding.inclMainMenu
                    .tvTitle.setTextColor(requireContext(), R.color.colorWhite)
                binding
                    .fabExtraButtom.backgroundTintList = ColorStateList.valueOf(ContextCompat
                    .getColor(requireContext(), R.color.colorWhite))
                binding
                    .fabExtraButtom.apply {
                        setColorFilter(
                            ContextCompat.getColor(context, R.color.colorAccent)
                            , PorterDuff.Mode.SRC_IN)
                    }
            }
            else -> {
                // Also covers ids above 4, so an id of 7 renders exactly like id 0.
                onSetFirstDecor()
            }
        }
    }

    /**
     * Default scheme for id 0 and unknown ids; like the branches, it needs binding, so it may only
     * be called once the view exists.
     */
    private fun onSetFirstDecor() {
        binding.inclMainMenu
            .clRoot.setBackground(requireContext(), R.drawable.ic_background)
        binding.inclMainMenu
            .tvTitle.setTextColor(requireContext(), R.color.colorBalk)
        binding
            .fabExtraButtom.backgroundTintList = ColorStateList.valueOf(ContextCompat
            .getColor(requireContext(), R.color.colorAccent))
        binding
            .fabExtraButtom.apply {
                setColorFilter(
                    ContextCompat.getColor(context, R.color.colorWhite)
                    , PorterDuff.Mode.SRC_IN)
            }
    }
}
