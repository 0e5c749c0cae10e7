/*
 * Shows a unit's card in a full-screen bottom sheet and serves as the CardBSDView for
 * CardBSDPresenter. createComponent injects the presenter, and onViewCreated reads the fragment
 * arguments and calls presenter.start with unitId. onInitUi and initFragmentPagerAdapter are the
 * view callbacks that fill the title, the photo and the tabbed pager. MainActivity.isCardBsdOpened
 * is set to true in onInitUi and cleared in onDestroyView. Tapping the photo opens zoomBsd with
 * its bytes, and tapping the title copies it to the clipboard.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.pasteToClipboard
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.custom.CardBsdEntity
import tech.gardavex.erfid.core.ui.inventory.cardBSD.CardBSDPresenter
import tech.gardavex.erfid.core.ui.inventory.cardBSD.CardBSDView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogCardBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.base.openFullScreenBottomSheet
import tech.gardavex.erfid.nordic.ui.main.MainActivity

class CardBSD : BaseBottomSheetDialog(), CardBSDView {

    @Inject
    lateinit var presenter: CardBSDPresenter

    private val binding: BsDialogCardBinding by viewBinding(BsDialogCardBinding::bind)

    private var pagerAdapter: CardBSDPagerAdapter? = null

    var isUnitStatus = false
    /**
     * Stays -1 only when the fragment has no arguments at all. A bundle that lacks the key gives 0
     * from getLong.
     */
    var dudStatus : Long = -1L

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun createComponent() {
        // Fills the lateinit presenter. This must happen before onViewCreated, which calls
        // presenter.start.
        App.instance.createCardBSDComponent(this).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Makes the dialog window background transparent so that only the inflated layout is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.bs_dialog_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isUnitStatus = arguments?.getBoolean("isUnitStatus") ?: false
        dudStatus = arguments?.getLong("dudStatus") ?: -1L
        openFullScreenBottomSheet(binding.llRoot)
        // requireArguments throws if the sheet was opened without arguments, and a missing unitId
        // key reads as 0.
        presenter.start(requireArguments().getLong("unitId"))
    }

    override fun onInitUi(model: CardBsdEntity) {
        // The cast throws if this sheet is hosted by anything other than MainActivity. The flag it
        // sets stays true until onDestroyView.
        with(binding) {
            (requireActivity() as MainActivity).isCardBsdOpened = true
            model.photo.initPhoto()
            tvProductTitle.text = model.productName

            // Ignores repeated taps within 500 ms
            var clickMillis = 0L
            tvProductTitle.setOnClickListener {
                val currentTime = SystemClock.elapsedRealtime()
                // A tap counts only after the previous accepted tap plus 500 ms. For example, an
                // accepted tap at 1000 sets the limit to 1500, so taps at 1400 or 1500 are dropped
                // and a tap at 1501 is accepted.
                if (currentTime > clickMillis) {
                    clickMillis = currentTime + 500L
                    pasteToClipboard(tvProductTitle.text.toString())
                    toast(getString(R.string.base_copy, resources.getString(R.string.os_info_title_main)))
                }
            }
        }
    }

    private fun ByteArray?.initPhoto() {
        with(binding) {
            sivImage.isVisible = this@initPhoto != null
            if (this@initPhoto != null) {
                // Encoding to Base64 and decoding with the same flag returns the original bytes,
                // so Glide loads the photo unchanged.
                val base64String = android.util.Base64.encodeToString(this@initPhoto, android.util.Base64.DEFAULT)
                val imageBytes = android.util.Base64.decode(base64String, android.util.Base64.DEFAULT)
                Glide.with(requireContext()).load(imageBytes).into(sivImage)
                // Ignores repeated taps within 500 ms
                var clickMillis = 0L
                sivImage.setOnClickListener {
                    val currentTime = SystemClock.elapsedRealtime()
                    if (currentTime > clickMillis) {
                        clickMillis = currentTime + 500L
                        onShowZoomFragment(this@initPhoto)
                    }
                }
            } else {
                // With no photo, the image block is hidden and the swipe icon and bottom view are
                // shown instead.
                clImage.isVisible = false
                vSwipeIcon.isVisible = true
                vBottom.isVisible = true
            }
        }
    }

    override fun initFragmentPagerAdapter(isNoStatuses: Boolean) {
        with(binding) {
            pagerAdapter = CardBSDPagerAdapter(
                fragment = this@CardBSD,
                unitId = requireArguments().getLong("unitId"),
                isNoStatuses = isNoStatuses
            )
            vpCard.apply {
                adapter = pagerAdapter
                // Keeps up to two pages on each side alive, so both tab fragments persist while
                // the user switches between them.
                offscreenPageLimit = 2
            }
            // Hides the tab group when there are no statuses. The titles below cover only
            // positions 0 and 1.
            gTab.isGone = isNoStatuses
            TabLayoutMediator(tlCard, vpCard) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = resources.getString(R.string.card_pa_common)
                    }
                    1 -> {
                        tab.text = resources.getString(R.string.card_pa_status)
                    }
                }
            }.attach()
        }
    }

    private fun onShowZoomFragment(image: ByteArray) {
        // Passes the raw photo bytes to the zoom destination under the "image" key.
        findNavController().navigate(R.id.zoomBsd, bundleOf("image" to image))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).isCardBsdOpened = false
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onBack() {
        onPopBackStack()
    }
}
