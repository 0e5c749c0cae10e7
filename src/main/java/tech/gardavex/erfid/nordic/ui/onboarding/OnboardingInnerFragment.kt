/*
 * Renders one onboarding page, choosing its title, image and description from the id of the entity
 * it holds. create stores the entity as a Parcelable in the fragment arguments, and onCreate reads
 * it back. Fragment arguments are restored when the fragment is recreated, so the page can rebuild
 * itself after a configuration change. onViewCreated maps ids 0 to 6 onto matching string and
 * drawable resources.
 */
package tech.gardavex.erfid.nordic.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.core.domain.model.custom.OnboardingEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.LayoutOnboardingInnerChildBinding

class OnboardingInnerFragment : Fragment() {
    /**
     * Bound to the view inflated in onCreateView, so it may only be read from onViewCreated
     * onward.
     */
    private val binding: LayoutOnboardingInnerChildBinding by viewBinding()
    /**
     * Stays null if the arguments lack DATA, because getParcelable returns null for a missing key.
     */
    private var data: OnboardingEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was built without create. Without create there
        // is no arguments bundle.
        data = requireArguments().getParcelable(DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.layout_onboarding_inner_child, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null entity or an id outside 0..6 matches no branch, and the page keeps the inflated
        // layout's defaults. Example: id 3 selects onboarding_title4, icmenu_write and
        // onboarding_subtitle4, so the resource suffixes are one higher than the id.
        when (data?.id) {
            0 -> {
                binding.tvTitle.text =
                    requireContext().resources.getString(R.string.onboarding_title1)
                binding.ivImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icmenu_doc))
                binding.tvDescription.text =
                    requireContext().getString(R.string.onboarding_subtitle1)
            }
            1 -> {
                binding.tvTitle.text =
                    requireContext().resources.getString(R.string.onboarding_title2)
                binding.ivImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icmenu_os))
                binding.tvDescription.text =
                    requireContext().getString(R.string.onboarding_subtitle2)

            }
            2 -> {
                binding.tvTitle.text =
                    requireContext().resources.getString(R.string.onboarding_title3)
                binding.ivImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icmenu_search))
                binding.tvDescription.text =
                    requireContext().getString(R.string.onboarding_subtitle3)
            }
            3 -> {
                binding.tvTitle.text =
                    requireContext().resources.getString(R.string.onboarding_title4)
                binding.ivImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icmenu_write))
                binding.tvDescription.text =
                    requireContext().getString(R.string.onboarding_subtitle4)
            }
            4 -> {
                binding.tvTitle.text =
                    requireContext().resources.getString(R.string.onboarding_title5)
                binding.ivImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icmenu_sync))
                binding.tvDescription.text =
                    requireContext().getString(R.string.onboarding_subtitle5)
            }
            5 -> {
                binding.tvTitle.text =
                    requireContext().resources.getString(R.string.onboarding_title6)
                binding.ivImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.icmenu_sync_to_server))
                binding.tvDescription.text =
                    requireContext().getString(R.string.onboarding_subtitle6)
            }
            6 -> {
                binding.tvTitle.text =
                    requireContext().resources.getString(R.string.onboarding_title7)
                binding.ivImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.icmenu_bx_map))
                binding.tvDescription.text =
                    requireContext().getString(R.string.onboarding_subtitle7)
            }
        }
    }

    companion object {
        private const val DATA = "data"

        /**
         * OnboardingAdapter creates every page through this method, so every page's arguments
         * carry its entity.
         */
        fun create(data: OnboardingEntity): Fragment =
            OnboardingInnerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA, data)
                }
            }
    }
}
