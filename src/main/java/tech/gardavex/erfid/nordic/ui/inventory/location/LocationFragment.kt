/*
 * Shows a location tree for an inventory document and lets the user search it, scan by RFID or
 * barcode, and open an inventory list for a chosen location. The injected presenter drives it
 * through the LocationView callbacks: it gets the document id in onViewCreated, then pushes tree
 * data, filter results, loading state, errors and navigation back here. Scan mode is read from the
 * UI itself: isSwitchedRfid reports RFID mode while the toolbar RFID group is visible, and
 * onSwitchSearchBtn changes that visibility before reinstalling the reader listener. Hardware
 * triggers reach the same start and stop paths as the floating button through ScanReceiver, and
 * the camera is used when no reader is enabled.
 */
package tech.gardavex.erfid.nordic.ui.inventory.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.hideKeyboard
import tech.gardavex.erfid.core.base.extension.onClearEditTextFocus
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.locationTree.LocationStatus
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.Node
import tech.gardavex.erfid.core.ui.inventory.location.LocationPresenter
import tech.gardavex.erfid.core.ui.inventory.location.LocationView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryLocationBinding
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver
import tech.gardavex.erfid.nordic.ui.util.getStatusFaqInLocation
import tech.gardavex.erfid.nordic.ui.views.LocationController
import tech.gardavex.erfid.nordic.ui.views.startDoubleSpotlight

class LocationFragment : BaseFragment(R.layout.fragment_inventory_location), LocationView {

    private val binding by viewBinding(FragmentInventoryLocationBinding::bind)

    @Inject
    lateinit var presenter: LocationPresenter

    @Inject
    lateinit var scanReceiver: ScanReceiver

    /**
     * Read once on first access; requireArguments throws if the fragment has no arguments, and a
     * value of -1 makes onNavigateToInventory open the common list instead of the document list.
     */
    private val docId by lazy { requireArguments().getLong("DocId") }

    /**
     * Scan flag shared by the button, the scan receiver callbacks and onStopScan; true means no
     * scan is believed to be running.
     */
    private var isNotScanning: Boolean = true

    private var powerDismissWithAnimation = false

    private var barcodeLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Backing fields for the LocationView properties; every reader-versus-camera decision in this
     * class reads them.
     */
    private var readerEnabled = false
    private var urovoEnabled = false
    override var isReaderEnable: Boolean
        get() = readerEnabled
        set(value) { readerEnabled = value }

    override var isUrovoEnable: Boolean
        get() = urovoEnabled
        set(value) { urovoEnabled = value }

    /**
     * Built lazily so the injected presenter exists before the spotlight callback reads its
     * settings; the spotlight runs only while both help flags are on.
     */
    private val controller by lazy {
        LocationController(
            ::onItemClicked,
            ::onLongClicked
        ) { spotlight ->
            if (presenter.settingsEntity.isEnableHelpTooltips && presenter.settingsEntity.showSpotlightInLocationFragment) {
                initSpotlight(spotlight)
            }
        }
    }

    override fun createComponent() {
        App.instance.createLocationComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Presenter start comes before the receivers are registered.
        presenter.start(docId)
        initReceivers()
    }

    /**
     * Visibility and receiver teardown are settled from the new tree before the controller renders
     * it.
     */
    override fun onSetData(data: LocationTreeModel) {
        checkEmpty(data)
        onCheckLicense()
        controller.setData(data)
    }

    private fun onCheckLicense() {
        binding.inclDemo.apply {
            // The demo banner shows whenever the license status is false; the click listener is
            // set again on each data update.
            root.isVisible = !presenter.settingsEntity.licenseStatus
            tvDemo.click {
                navigateLicense()
            }
        }
    }

    /**
     * Scrolls to the first match, then lets the next-search button cycle through the matches. With
     * positions [3, 7, 9] the list scrolls to 3, and later clicks go to 7, 9, then wrap to 3. With
     * no matches the button keeps the null listener set when the text changed.
     */
    override fun onSetFilterData(data: LocationTreeModel, listPositions: ArrayList<Int>) {
        binding.apply {
            if (listPositions.isNotEmpty()) {
                var currentPosition = 0
                var iterablePosition = 0
                currentPosition = listPositions[iterablePosition++]
                (rvLocation.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    currentPosition,
                    0
                )
                ivNextSearch.click {
                    // Wraps to the start once every position has been shown, so the index never
                    // reaches size.
                    if (iterablePosition == listPositions.size) iterablePosition = 0
                    currentPosition = listPositions[iterablePosition++]
                    (rvLocation.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        currentPosition,
                        0
                    )
                }
            }
            controller.setData(data)
        }
    }

    /**
     * An empty tree hides the list, search and reader toolbar groups and shuts down scanning,
     * because nothing can be matched. The receiver and reader listeners are not restored here if a
     * later update brings children back.
     */
    private fun checkEmpty(data: LocationTreeModel) {
        binding.apply {
            rvLocation.isVisible = data.currentLocationTree.children.isNotEmpty()
            etSearch.isVisible = data.currentLocationTree.children.isNotEmpty()
            tvEmpty.isVisible = data.currentLocationTree.children.isEmpty()
            toolbar.apply {
                gPower.isVisible = data.currentLocationTree.children.isNotEmpty() && isReaderEnable
                gRfid.isVisible = data.currentLocationTree.children.isNotEmpty() && isReaderEnable
            }
            if (data.currentLocationTree.children.isEmpty()) {
                scanReceiver.apply {
                    // The receiver is closed and detached from the fragment lifecycle so it no
                    // longer delivers scans for an empty tree.
                    onDestroy(viewLifecycleOwner)
                    lifecycle.removeObserver(this)
                }
                removeNurListeners(isReaderEnable)
                fabStartScan.hide()
            }
        }
    }

    private fun initSpotlight(v: View) {
        binding.apply {
            val firstLayout = R.layout.spotlight_toolbar_title
            val secondLayout = R.layout.spotlight_location_second

            val firstRoot = R.id.clContainer
            val secondRoot = R.id.clContainerSecond

            val firstChild = R.id.btnOk
            val secondChild = R.id.btnOk
            // Chains two highlights, the toolbar title and then the view passed in by the
            // controller.
            startDoubleSpotlight(
                firstLayout,
                secondLayout,
                binding,
                firstRoot,
                secondRoot,
                firstChild,
                secondChild,
                toolbar.tvTitle,
                v
            ) {
                // Clearing the flag and saving it means the spotlight is shown only once.
                presenter.settingsEntity.showSpotlightInLocationFragment = false
                presenter.saveSettings()
            }
        }
    }

    private fun initReceivers() {
        binding.apply {
            // The receiver observes the fragment lifecycle and is detached again in onDestroyView
            // or checkEmpty.
            lifecycle.addObserver(scanReceiver)
            requireActivity().apply {
                scanReceiver.register(this@apply, {
                    // A barcode from the receiver is used only in barcode mode. It resets the
                    // button to idle before the presenter looks up the code.
                    if (!isSwitchedRfid()) {
                        onEnableFab()
                        presenter.updateByBarcodeCamera(it)
                    }
                }, {
                    onStartScan()
                }, {
                    onStopScan()
                })
            }
        }
    }

    override fun onInitUi() {
        binding.apply {
            // The callback is added disabled, so it does not take system back presses unless
            // something enables it.
            requireActivity().onBackPressedDispatcher.addCallback(this@LocationFragment, false) {
                onBack()
            }
            toolbar.apply {
                tvTitle.text = getString(R.string.location_title)
                ivClose.setImageResource(R.drawable.ic_arrow_back)
                vPower.click {
                    powerClick()
                }
                vRfid.click {
                    onSwitchSearchBtn(true)
                }
                vBarcode.click {
                    barcodeClick()
                }
                vClose.click {
                    onBack()
                }
                tvTitle.longClick {
                    showFaqDialog(getStatusFaqInLocation())
                }
            }
            rvLocation.setController(controller)
            etSearch.apply {
                // Each change drops the old next-search listener, because its positions belong to
                // the previous filter. The presenter then answers with onSetFilterData.
                addTextChangedListener(
                    onTextChanged = { text, _, _, _ ->
                        ivNextSearch.setOnClickListener(null)
                        presenter.startFiltering(text.toString())
                        ivClearSearch.isVisible = text.toString().count() > 0
                        ivNextSearch.isVisible = text.toString().count() > 0
                    }
                )
            }
            ivClearSearch.click {
                etSearch.setText("")
            }
            // This runs last so the search field can lose focus when the root is touched.
            onClearEditTextFocus(flRoot, etSearch)
        }

        initReadLibraries()
    }

    private fun powerClick() {
        // The dialog and the stop run only through checkReaderEnable. The scan stops without
        // sending data, so changing power does not submit a partial read.
        checkReaderEnable(isReaderEnable) {
            onShowPowerOfReadDialog()
            onStopScan(false)
        }
    }

    /**
     * With no reader, the camera activity is opened. With a reader, the click switches to barcode
     * mode.
     */
    private fun barcodeClick() {
        if (!isReaderEnable) {
            val intent = Intent(requireContext(), BarcodeActivity::class.java)
            // The launcher is registered on the activity registry under a fixed key on every
            // click, and only the latest one is kept for unregistering in onDestroy.
            barcodeLauncher = requireActivity().activityResultRegistry.register(
                "getBarcodeCameraResultKey",
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // The result is used only on RESULT_OK and is read from the "BARCODE" extra,
                    // which may be null.
                    presenter.updateByBarcodeCamera(it.data?.getStringExtra("BARCODE"))
                }
            }.also { it.launch(intent) }
        } else {
            onSwitchSearchBtn(false)
        }
    }

    /**
     * Sets the starting mode. With a reader the RFID and power groups show and the listeners are
     * installed; without one the barcode group and icon show.
     */
    private fun initReadLibraries() {
        binding.apply {
            toolbar.apply {
                gRfid.isVisible = isReaderEnable
                gPower.isVisible = isReaderEnable
                if (!isReaderEnable) {
                    gBarcode.isVisible = true
                } else {
                    initNur()
                }
            }
            fabStartScan.isVisible = presenter.settingsEntity.isShowScanButton
            fabStartScan.click {
                if (isReaderEnable) {
                    handleFabClick()
                } else {
                    barcodeClick()
                }
            }

            if (!isReaderEnable) {
                fabStartScan.setImageDrawable(
                    AppCompatResources.getDrawable(
                        fabStartScan.context,
                        R.drawable.ic_barcode_white
                    )
                )
            }
        }
    }

    /**
     * Alpha follows the state before the toggle: an idle button dims to 0.5 and starts a scan, and
     * a running one returns to 1 and stops.
     */
    private fun handleFabClick() {
        binding.fabStartScan.apply {
            alpha = if (isNotScanning) 0.5f else 1f
            isNotScanning = if (isNotScanning) {
                onStartScan()
                false
            } else {
                onStopScan()
                true
            }
        }
    }

    /**
     * Called by the presenter and by barcode delivery to put the button back to idle, whatever
     * started the scan.
     */
    override fun onEnableFab() {
        binding.fabStartScan.alpha = 1f
        isNotScanning = true
    }

    /**
     * The button is marked as scanning even without a reader, but only a reader actually starts a
     * read, in the mode taken from the toolbar.
     */
    private fun onStartScan() {
        binding.fabStartScan.alpha = 0.5f
        isNotScanning = false
        if (isReaderEnable) {
            if (isUrovoEnable) {
                scanReceiver.startBarcodeScan(isSwitchedRfid())
            }
            presenter.startRead(isSwitchedRfid())
        }
    }

    /**
     * In RFID mode with a reader, the read is always stopped, even when the flag says idle. In
     * barcode mode it stops only while scanning: through the receiver when isUrovoEnable,
     * otherwise through the presenter. sendData=false stops the read without submitting its
     * results.
     */
    private fun onStopScan(sendData: Boolean = true) {
        if (isReaderEnable && isSwitchedRfid()) {
            onEnableFab()
            presenter.stopRfidRead(isSwitchedRfid(), sendData)
        } else if (!isNotScanning && !isSwitchedRfid()) {
            onEnableFab()
            if (isUrovoEnable) {
                scanReceiver.stopBarcodeScan()
            } else {
                presenter.stopRfidRead(isSwitchedRfid(), sendData)
            }
        }
    }

    private fun initNur() {
        // The reader listener depends on the current mode, so onSwitchSearchBtn installs it again
        // after each switch.
        App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        App.accessoryExtension.registerBarcodeResultListener(presenter.initBarcodeListener())
    }

    /**
     * isSearchField only silences the "not connected" toast; without a reader nothing else
     * changes.
     */
    private fun onSwitchSearchBtn(isBarcode: Boolean, isSearchField: Boolean = false) {
        binding.apply {
            if (!isReaderEnable) {
                if (!isSearchField) toast(getString(R.string.scanner_do_not_connect))
                return
            }
            // The running scan stops while the old mode is still visible, so onStopScan picks the
            // right branch.
            onStopScan(false)
            toolbar.apply {
                gRfid.isVisible = !isBarcode
                gBarcode.isVisible = isBarcode
                // Power can only be changed in RFID mode, so the control is disabled and dimmed
                // for barcode.
                vPower.apply {
                    if (!isBarcode) {
                        isClickable = true
                        isEnabled = true
                        alpha = 1f
                    } else {
                        isClickable = false
                        isEnabled = false
                        alpha = 0.5f
                    }
                }
            }
            if (isBarcode) {
                fabStartScan.setImageDrawable(
                    AppCompatResources.getDrawable(
                        fabStartScan.context,
                        R.drawable.ic_barcode_white
                    )
                )
            } else {
                fabStartScan.setImageDrawable(
                    AppCompatResources.getDrawable(
                        fabStartScan.context,
                        R.drawable.ic_rfid_mark_white
                    )
                )
            }

            // This must follow the visibility change, since isSwitchedRfid now reports the new
            // mode.
            App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        }
    }

    /**
     * Reports the mode straight from the UI: true while the RFID group is visible.
     */
    private fun isSwitchedRfid(): Boolean =
        binding.toolbar.gRfid.isVisible

    private fun onItemClicked(node: Node<LocationTreeUi>) {
        presenter.treeItemClicked(node)
    }

    /**
     * Nodes with children do nothing on long click. Leaf nodes show one status FAQ entry: index 0
     * for green, 1 for red, 2 for rainbow, and 3 for any other status.
     */
    private fun onLongClicked(node: Node<LocationTreeUi>) {
        when {
            node.value.hasChildren -> {
            }
            else -> {
                when (node.value.status) {
                    LocationStatus.STATUS_GREEN ->
                        showFaqDialog(listOf(getStatusFaqInLocation()[0]))
                    LocationStatus.STATUS_RED ->
                        showFaqDialog(listOf(getStatusFaqInLocation()[1]))
                    LocationStatus.STATUS_RAINBOW ->
                        showFaqDialog(listOf(getStatusFaqInLocation()[2]))
                    else ->
                        showFaqDialog(listOf(getStatusFaqInLocation()[3]))
                }
            }
        }
    }

    override fun onShowErrorSearchLocationDialog() {
        showCustomDialog(
            title = getString(R.string.location_error_find),
            dismissible = true,
            shouldShowOnlyPositiveBtn = true,
        )
    }

    override fun onShowRfidErrorDialog() {
        showCustomDialog(
            title = getString(R.string.write_scan_error),
            dismissible = true,
            shouldShowOnlyPositiveBtn = true,
        )
    }

    override fun onNavigateToInventory(locationId: Long) {
        hideKeyboard()
        // Both branches pass the location id; only the document route also carries DocId.
        if (docId == -1L) {
            onShowListCommonFragment(locationId)
        } else {
            onShowListFragment(docId, locationId)
        }
    }

    private fun onShowListCommonFragment(locationId: Long) {
        findNavController().navigate(
            R.id.listCommonFragment,
            bundleOf("LocationId" to locationId)
        )
    }

    private fun onShowListFragment(docId: Long, locationId: Long) {
        val bundle = Bundle().apply {
            putLong("DocId", docId)
            putLong("LocationId", locationId)
        }
        findNavController().navigate(R.id.listFragment, bundle)
    }

    /**
     * The power sheet is shown on the activity fragment manager under a fixed tag.
     */
    private fun onShowPowerOfReadDialog() {
        PowerBSD
            .newInstance(powerDismissWithAnimation, true)
            .show(requireActivity().supportFragmentManager, "PowerDialog")
    }

    override fun onShowLoad() {
        binding.gLoad.isVisible = true
    }

    override fun onHideLoad() {
        binding.gLoad.isVisible = false
    }

    override fun onShowDisconnectedDialog() {
        showDisconnectedDialog()
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    private fun onBack() {
        onPopBackStack()
    }

    /**
     * The adapter is cleared only when the list actually detaches from the window. The scan
     * receiver is closed against the view lifecycle before the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.apply {
            rvLocation.apply {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    override fun onViewDetachedFromWindow(v: View) {
                        adapter = null
                    }
                })
            }
            scanReceiver.apply {
                onDestroy(viewLifecycleOwner)
                lifecycle.removeObserver(this)
            }
        }
    }

    /**
     * The presenter and the camera launcher live past the view, so they are released only when the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
        barcodeLauncher?.unregister()
    }
}

// Ignores repeated clicks that come within delayMillis of the last accepted one.
private inline fun View.click(delayMillis: Long = 500L, crossinline action: (View) -> Unit) {
    // The timestamp belongs to this one listener, so each view throttles on its own. With delay
    // 500, a click at 1000 ms sets the limit to 1500, a click at 1300 is ignored, and one at 1501
    // runs.
    var clickMillis = 0L
    setOnClickListener { view ->
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(view)
        }
    }
}

// Ignores repeated long clicks that come within delayMillis; the event is always consumed.
private inline fun View.longClick(delayMillis: Long = 500L, crossinline action: (View) -> Unit) {
    var clickMillis = 0L
    setOnLongClickListener { view ->
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The comparison is strict, so a long click exactly at the limit is still ignored.
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(view)
        }
        true
    }
}
