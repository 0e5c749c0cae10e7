/*
 * Shows one FAQ page. The create factory puts the entity into the arguments bundle, onCreate reads
 * it back into a field, and onViewCreated shows the icon only when one is set and resolves the
 * text resource into the description.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.faq

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.core.domain.model.custom.FaqEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FaqInnerFragmentBinding

class FaqInnerFragment : Fragment(R.layout.faq_inner_fragment) {

    companion object {
        private const val DATA = "data"

        fun create(
            data: FaqEntity
        ): Fragment = FaqInnerFragment()
            .apply {
                // The entity goes in the arguments because they are restored when the system
                // recreates the fragment, which a constructor parameter would not be.
                arguments = Bundle()
                    .apply {
                        putParcelable(DATA, data)
                    }
            }

    }

    private val binding by viewBinding(FaqInnerFragmentBinding::bind)

    private var data: FaqEntity? = null

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        data = requireArguments().getParcelable(DATA)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val model = data

        // A null model or icon hides the image so it takes no space.
        if(model?.icon != null) binding.ivImage.visibility = View.VISIBLE
            else binding.ivImage.visibility = View.GONE


        model?.icon?.let {
            val drawable = ContextCompat.getDrawable(requireContext(), it)
            binding.ivImage.setImageDrawable(drawable)
        }


        // A null model or text leaves the description empty.
        binding.tvDescription.text = model?.text?.let { resId-> requireContext().resources.getString(resId) }

    }
}
