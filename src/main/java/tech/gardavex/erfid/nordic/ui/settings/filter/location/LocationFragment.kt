/*
 * Full-screen bottom sheet that shows a location tree and lets the user search it, stepping
 * through the matching rows. The fragment is the view for LocationPresenter. It builds its
 * component in createComponent and starts the presenter once the view exists. It forwards text
 * changes and tree clicks to the presenter, which calls back onSetData for the whole tree and
 * onSetFilterData with the list positions of matches. onDismiss calls the Listener, so
 * onSetListener must run before the dialog can close. Taps on the icons go through setOnListener,
 * which drops repeat taps within a short window.
 */
package tech.gardavex.erfid.nordic.ui.settings.filter.location

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.annotation.StyleRes
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onClearEditTextFocus
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.Node
import tech.gardavex.erfid.core.ui.settings.filter.location.LocationPresenter
import tech.gardavex.erfid.core.ui.settings.filter.location.LocationView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogLocationFilterBinding
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.base.openFullScreenBottomSheet
import tech.gardavex.erfid.nordic.ui.views.LocationController

class LocationFragment : BaseBottomSheetDialog(), LocationView {

    /**
     * lateinit: onDismiss reads this, so a dismissal before onSetListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    @Inject
    lateinit var presenter: LocationPresenter

    private val binding by viewBinding(BsDialogLocationFilterBinding::bind)

    /**
     * Stays false when the fragment was made without newInstance or the bundle lacks ARG.
     */
    private var dismissWithAnimation = false

    /**
     * Created on first use, and each tree row click is routed to onItemClicked.
     */
    private val controller: LocationController by lazy {
        LocationController(::onItemClicked)
    }

    override fun createComponent() {
        App.instance.createLocationFilterComponent(this).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bs_dialog_location_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openFullScreenBottomSheet(binding.llRoot)
        arguments?.let {
            dismissWithAnimation = it.getBoolean(ARG, false)
        }

        // The cast assumes the view's third ancestor is a View. Turning off fitsSystemWindows
        // there stops that container from applying system-window padding.
        val parent: ViewParent = requireView().parent.parent.parent
        (parent as View).fitsSystemWindows = false

        val dialog = requireDialog() as BottomSheetDialog
        dialog.dismissWithAnimation = dismissWithAnimation
        presenter.start()

        onInitUi()
    }

    private fun onInitUi() = with(binding) {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Drops the previous next-match handler so it can't step through stale positions.
                // onSetFilterData installs a new one only when there are matches.
                ivNextSearch.setOnClickListener(null)
                presenter.startFiltering(s.toString())
                ivClearSearch.isGone = s.toString().isEmpty()
                ivNextSearch.isGone = s.toString().isEmpty()
            }
        })

        // Setting empty text fires onTextChanged, which filters with an empty query and hides both
        // buttons.
        ivClearSearch.setOnListener {
            etSearch.setText("")
        }
        rvLocation.setController(controller)
        onClearEditTextFocus(flRoot, etSearch)
    }

    /**
     * Full tree update: refreshes the list, toggles the empty state and updates the demo banner.
     */
    override fun onSetData(data: LocationTreeModel) {
        controller.setData(data)
        onCheckEmpty(data)
        onCheckLicense()
    }

    override fun onSetFilterData(data: LocationTreeModel, listPositions: ArrayList<Int>) =
        with(binding) {
            // index is the match the next button will show next. The first match is scrolled to at
            // once, so index starts at 1 after that.
            var index = 0
            // With no matches, the next button stays without a handler because onTextChanged
            // already cleared it.
            if (listPositions.isNotEmpty()) {
                var currentPosition = listPositions[index]
                (rvLocation.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    currentPosition,
                    0
                )
                index += 1

                // The handler keeps index between taps. For example, with positions [4, 9] the
                // list first goes to 4, then taps go to 9, 4, 9, because index wraps to 0 once it
                // equals the size.
                ivNextSearch.setOnListener {
                    if (index == listPositions.size) index = 0
                    currentPosition = listPositions[index]
                    (rvLocation.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        currentPosition,
                        0
                    )
                    index += 1
                }
            }

            controller.setData(data)
        }

    private fun onCheckEmpty(data: LocationTreeModel) {
        // The empty text shows only when currentLocationTree has no children, and the list group
        // shows only when it has some.
        binding.tvEmpty.isGone = data.currentLocationTree.children.isNotEmpty()

        binding.gHideRv.isGone = data.currentLocationTree.children.isEmpty()
    }

    private fun onItemClicked(node: Node<LocationTreeUi>) {
        presenter.treeItemClicked(node)
    }

    private fun onCheckLicense() = with(binding) {
        // The demo banner is visible while licenseStatus is false, and tapping its text calls
        // navigateLicense.
        inclDemo.root.isVisible = !presenter.settingsEntity.licenseStatus

        inclDemo.tvDemo.setOnListener {
            navigateLicense()
        }
    }

    /**
     * Runs on every dismissal of the dialog, including the one started by onCloseDialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onClose()
    }

    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCloseDialog() {
        requireDialog().dismiss()
    }

    override fun onError(throwable: Throwable) = onLogError(throwable)

    @StyleRes
    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * The presenter is released when the fragment is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    companion object {
        const val TAG = "LocationFragmentBottomSheetDialogTag"
        private const val ARG = "LocationFragmentBottomSheetDialog"
        /**
         * Stores the animation flag under ARG, where onViewCreated reads it.
         */
        fun newInstance(dismissWithAnimation: Boolean) = LocationFragment().apply {
            arguments = bundleOf(ARG to dismissWithAnimation)
        }
    }

    interface Listener {
        fun onClose()
    }
}

/** Click listener that ignores further clicks for [delayMillis] after a handled one. */
private inline fun View.setOnListener(delayMillis: Long = 500L, crossinline action: (View) -> Unit) {
    // Each listener keeps its own cut-off time. It starts at 0, so the first tap always passes.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            // For example, a tap at 10,000 ms sets the cut-off to 10,500 ms, so a tap at 10,300 ms
            // is dropped and one at 10,600 ms runs.
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
    }
}
