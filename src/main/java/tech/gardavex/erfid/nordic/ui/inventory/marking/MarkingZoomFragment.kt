/*
 * Shows an image passed in the arguments as a byte array and leads back to the marking inventory
 * screen. The bytes are turned into a URI through FileUtils before display. The system back press
 * and the toolbar close both go through onBack. onBack rebuilds the inventory destination with
 * unitId and isFromDoc read from this fragment's arguments, so an arguments bundle must exist.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.core.base.extension.hideKeyboard
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentMarkingZoomBinding
import tech.gardavex.erfid.nordic.ui.util.FileUtils

class MarkingZoomFragment : Fragment() {

    private val binding: FragmentMarkingZoomBinding by viewBinding(FragmentMarkingZoomBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_marking_zoom, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner keeps this callback active only while the fragment is at
        // least started, and it overrides default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }
    }

    private fun initUI() = with(binding) {
        toolbar.ivClose.setImageResource(R.drawable.ic_arrow_back)
        ivBigPreview.showImage(
            arguments?.getByteArray("image")?.let {
                FileUtils.fromArrayToImageUri(
                    requireContext(),
                    it
                )
            }
        )
        // Ignore repeated taps within 500 ms
        var clickMillis = 0L
        toolbar.vClose.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Example: a tap at 1000 ms sets clickMillis to 1500, so a tap at 1400 is ignored and
            // one at 1600 proceeds.
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                onBack()
            }
        }
    }

    private fun onBack() {
        hideKeyboard()
        // Popping inclusively removes the existing inventory entry, so the navigate below creates
        // a fresh one rather than stacking a duplicate.
        findNavController().popBackStack(R.id.markingInventoryFragment, true)
        findNavController().navigate(R.id.markingInventoryFragment, bundleOf(
            "unitId" to requireArguments().getLong("unitId"),
            "isFromDoc" to requireArguments().getBoolean("isFromDoc"),
        ))
    }
}
