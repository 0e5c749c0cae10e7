/*
 * Shows a location tree in which the user picks a leaf and attaches an RFID mark, a barcode, or
 * both, then saves them through the presenter. The presenter pushes the tree, filter results,
 * scanned marks and dialogs back through the StorageView callbacks, and the fragment forwards
 * clicks, search text and scan events to it. Scan input arrives from ScanReceiver, the floating
 * scan button, or the camera activity when no reader is present. The visibility of the toolbar's
 * RFID group also serves as the current scan mode, so every method that changes it switches
 * between RFID and barcode mode. isNotScanning and the scan button's alpha track whether a scan is
 * running.
 */
package tech.gardavex.erfid.nordic.ui.storage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.applyEnabled
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.onClearEditTextFocus
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.Node
import tech.gardavex.erfid.core.ui.storage.StoragePresenter
import tech.gardavex.erfid.core.ui.storage.StorageView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentStorageBinding
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.dialogs.EditStorageBSD
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver
import tech.gardavex.erfid.nordic.ui.views.LocationController

/**
 * StorageFragment class that implements StorageView
 */
class StorageFragment : BaseFragment(R.layout.fragment_storage), StorageView {

    /**
     * Filled by inject() in createComponent; as a lateinit, any read before that throws.
     */
    @Inject
    lateinit var presenter: StoragePresenter

    /**
     * Added as a lifecycle observer in initReceivers and removed again in checkEmpty for an empty
     * tree and in onDestroyView.
     */
    @Inject
    lateinit var scanReceiver: ScanReceiver

    /**
     * Never assigned in this class; it decides whether the toolbar offers RFID mode and power, and
     * whether the scan button scans or opens the camera.
     */
    override var isReaderEnable = false
    /**
     * When true, barcode scans are started and stopped through scanReceiver rather than through
     * the presenter.
     */
    override var isUrovoEnable = false

    /**
     * Passed unchanged to EditStorageBSD.newInstance; no code here changes it or
     * powerDismissWithAnimation.
     */
    private var clearDismissWithAnimation = false
    private var powerDismissWithAnimation = false

    /**
     * True while idle; onStopScan checks it so that a barcode-mode stop runs only while a scan is
     * running.
     */
    private var isNotScanning = true

    private val binding by viewBinding(FragmentStorageBinding::bind)
    /**
     * Built on first use; the two lambdas route single and long clicks on tree rows back into this
     * fragment.
     */
    private val controller by lazy {
        LocationController(
            { onItemClicked(it) },
            { onLongItemClicked(it) }
        )
    }

    override fun createComponent() {
        App.instance.createStorageComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts before the scan receiver is registered.
        presenter.start()
        initReceivers()
    }

    override fun onSetData(data: LocationTreeModel) {
        // checkEmpty runs before the controller renders, so an empty tree hides the list and
        // search before anything is drawn.
        checkEmpty(data)
        onCheckLicense()
        controller.setData(data)
    }

    private fun onCheckLicense() {
        binding.inclDemo.apply {
            if (!presenter.settingsEntity.licenseStatus)
                root.visibility = View.VISIBLE
            else
                root.visibility = View.GONE

            // Re-bound on every onSetData; each binding replaces the click listener and its
            // debounce window.
            tvDemo.onShortClick { navigateLicense() }
        }
    }

    /**
     * listPositions holds the list positions of the search matches. With refresh set, the first
     * match is scrolled to at once and ivNextSearch steps through the rest, wrapping around.
     * Example: [3, 8, 15] scrolls to 3 and leaves the index at 1; clicks then go to 8 and 15, the
     * index reaches 3 and resets to 0, so the next click returns to 3. Otherwise only the
     * controller data changes.
     */
    override fun onSetFilterData(data: LocationTreeModel, listPositions: ArrayList<Int>, refresh: Boolean) {
        if (refresh && listPositions.isNotEmpty()) {
            var positionIndex = 0
            var position = listPositions[positionIndex]

            (binding.rvStorage.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)

            positionIndex++

            binding.inclRfidBarcode.ivNextSearch.onShortClick {
                if (positionIndex == listPositions.size) positionIndex = 0
                position = listPositions[positionIndex]

                (binding.rvStorage.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)

                positionIndex++
            }
        }

        controller.setData(data)
    }

    private fun checkEmpty(data: LocationTreeModel) {
        // A location with no children leaves nothing to assign, so the list, search, toolbar
        // groups and bottom buttons are hidden. Scan input from scanReceiver and the NUR listeners
        // is also detached.
        if (data.currentLocationTree.children.isEmpty()) {
            binding.apply {
                //Hide search
                rvStorage.visibility = View.GONE
                inclRfidBarcode.etSearch.visibility = View.GONE
                tvEmpty.visibility = View.VISIBLE
                toolbar.gPower.visibility = View.GONE
                // Hiding gRfid also makes isSwitchedRfid false, which moves the fragment out of
                // RFID mode.
                toolbar.gRfid.visibility = View.GONE
                inclBottomBtn.root.visibility = View.GONE
                inclRfidBarcode.root.visibility = View.GONE

                fabStartScan.hide()

                scanReceiver.onDestroy(viewLifecycleOwner)
                lifecycle.removeObserver(scanReceiver)

                removeNurListeners(isReaderEnable)
            }
        } else {
            binding.apply {
                //show search
                rvStorage.visibility = View.VISIBLE
                inclRfidBarcode.etSearch.visibility = View.VISIBLE
                tvEmpty.visibility = View.GONE
                // The RFID mode and the power button need a reader; the barcode mode stays.
                toolbar.gRfid.visibility = if (isReaderEnable && toolbar.gBarcode.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                toolbar.gPower.visibility = if (isReaderEnable) View.VISIBLE else View.GONE
                inclBottomBtn.root.visibility = View.VISIBLE
                inclRfidBarcode.root.visibility = View.VISIBLE
            }
        }
    }

    private fun initReceivers() {
        // The observer is added before register, so scanReceiver receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(scanReceiver)

        requireActivity().let {
            scanReceiver.register(
                it,
                { barcodeResult ->
                    if (!isSwitchedRfid()) {
                        onEnableFab()
                        presenter.updateByBarcodeCamera(barcodeResult)
                    }
                },
                ::onStartScan,
                ::onStopScan
            )
        }
    }

    /**
     * Puts the scan button back in its idle state: full alpha and isNotScanning true.
     */
    override fun onEnableFab() {
        binding.apply {
            fabStartScan.alpha = 1f
            isNotScanning = true
        }
    }

    /**
     * Marks the scan as running in every case, but without a reader nothing is started. On a Urovo
     * device both the receiver's barcode scan and presenter.startRead run, and both get the
     * current mode.
     */
    private fun onStartScan() {
        binding.apply {
            fabStartScan.alpha = 0.5f
            isNotScanning = false
        }

        if (isReaderEnable) {
            // If scan for urovo device
            if (isUrovoEnable) {
                scanReceiver.startBarcodeScan(isSwitchedRfid())
            }
            presenter.startRead(isSwitchedRfid())
        }
    }

    /**
     * sendData defaults to true; callers that switch mode or open the power dialog pass false. In
     * RFID mode with a reader the stop always runs. In barcode mode it runs only while a scan is
     * running, so an idle barcode mode does nothing.
     */
    private fun onStopScan(sendData: Boolean = true) {
        // If the reader is enabled and RFID mode is switched on
        if (isReaderEnable && isSwitchedRfid()) {
            onEnableFab()
            presenter.stopRfidRead(isSwitchedRfid(), sendData)
        } else {
            //Stop scan for all devices
            if (!isNotScanning && !isSwitchedRfid()) {
                onEnableFab()
                if (isUrovoEnable) scanReceiver.stopBarcodeScan()
                else presenter.stopRfidRead(isSwitchedRfid(), sendData)
            }
        }
    }

    override fun onInitUi() {
        // Toolbar groups are set first, so the click handlers below read the right mode.
        initReadLibraries()
        // Tied to this fragment's lifecycle, so the back callback goes away with the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }

        binding.apply {
            toolbar.apply {
                tvTitle.text = resources.getString(R.string.main_menu_storage)
                ivClose.setImageResource(R.drawable.ic_arrow_back)

                vPower.onShortClick { powerClick() }

                vRfid.onShortClick {
                    // The RFID group is visible only in RFID mode, so its click switches to
                    // barcode mode.
                    onSwitchSearchBtn(isBarcode = true)
                }

                vBarcode.onShortClick { barcodeClick() }

                vClose.onShortClick { onBack() }
            }

            rvStorage.setController(controller)
            binding.inclRfidBarcode.etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clears the stale match cycle; onSetFilterData installs a new one only if it
                    // gets a refreshed, non-empty result.
                    binding.inclRfidBarcode.ivNextSearch.setOnClickListener(null)
                    presenter.startFiltering(s.toString())

                    binding.inclRfidBarcode.ivClearSearch.apply {
                        if (s.toString().isNotEmpty()) visibility = View.VISIBLE else visibility = View.GONE
                    }

                    binding.inclRfidBarcode.ivNextSearch.apply {
                        if (s.toString().isNotEmpty()) visibility = View.VISIBLE else visibility = View.GONE
                    }
                }
            })

            // Setting empty text fires the watcher, which restarts filtering with "" and hides
            // both search buttons.
            inclRfidBarcode.ivClearSearch.onShortClick { inclRfidBarcode.etSearch.setText("") }
            // Starts disabled; onSetSaveButtonStatus enables it once an item is chosen and a mark
            // is entered.
            inclBottomBtn.btnSave.applyEnabled(false)
            // Clears both mark fields and tells the presenter to drop the current item's session
            // data.
            inclBottomBtn.btnCancel.onShortClick {
                inclRfidBarcode.etRfid.setText("")
                inclRfidBarcode.etRfid.clearFocus()
                inclRfidBarcode.etBarcode.setText("")
                inclRfidBarcode.etBarcode.clearFocus()

                presenter.disableSessionItemData()
            }

            onClearEditTextFocus(flRoot, inclRfidBarcode.etSearch)
        }
    }

    internal fun powerClick() {
        // The power dialog opens first, and any running scan stops with its data discarded.
        checkReaderEnable(isReaderEnable) {
            onShowPowerOfReadDialog()
            onStopScan(sendData = false)
        }
    }

    /**
     * Without a reader, a result callback is registered on the activity's registry under a fixed
     * key and BarcodeActivity is launched. An OK result passes its "BARCODE" extra to the
     * presenter; that value can be null if the extra is missing. With a reader the click switches
     * to RFID mode.
     */
    internal fun barcodeClick() {
        if (!isReaderEnable) {
            val intent = Intent(requireContext(), BarcodeActivity::class.java)
            requireActivity().activityResultRegistry
                .register("getBarcodeCameraResultKey", ActivityResultContracts.StartActivityForResult()) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        val barcodeValue = it.data?.getStringExtra("BARCODE")
                        presenter.updateByBarcodeCamera(barcodeValue)
                    }
                }.launch(intent)
        } else {
            onSwitchSearchBtn(isBarcode = false)
        }
    }

    /**
     * Sets the starting mode: without a reader only barcode mode is shown. With a reader RFID mode
     * and power are shown and the NUR listeners are attached. The scan button's visibility comes
     * from settings.
     */
    private fun initReadLibraries() {
        binding.apply {
            if (!isReaderEnable) {
                toolbar.gBarcode.visibility = View.VISIBLE
                toolbar.gRfid.visibility = View.GONE
                toolbar.gPower.visibility = View.GONE
            } else {
                toolbar.gRfid.visibility = View.VISIBLE
                toolbar.gPower.visibility = View.VISIBLE
                initNur()
            }

            if (presenter.settingsEntity.isShowScanButton) fabStartScan.visibility = View.VISIBLE
            else fabStartScan.visibility = View.GONE
            // With a reader the scan button toggles scanning; without one it opens the camera,
            // like the toolbar barcode button.
            fabStartScan.onShortClick { if (isReaderEnable) handleFabClick() else barcodeClick() }

            // Without a reader the scan button opens the barcode camera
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

    //Init rfid libraries
    private fun initNur() {
        // gRfid was just made visible, so the NUR listener is built for RFID mode; the accessory
        // barcode listener is registered alongside it.
        App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        App.accessoryExtension.registerBarcodeResultListener(presenter.initBarcodeListener())
    }

    /**
     * Without a reader nothing switches; a toast is shown unless isSearchField is true. Otherwise
     * any scan stops without sending data, the toolbar groups swap, power is enabled only in RFID
     * mode, and the scan button icon follows the mode.
     */
    private fun onSwitchSearchBtn(isBarcode: Boolean, isSearchField: Boolean = false) {
        if (!isReaderEnable) {
            if (!isSearchField) {
                val title = getString(R.string.scanner_do_not_connect)
                toast(title)
            }
            return
        }
        onStopScan(sendData = false)

        binding.apply {
            toolbar.apply {
                gRfid.visibility = if (!isBarcode) View.VISIBLE else View.GONE
                gBarcode.visibility = if (isBarcode) View.VISIBLE else View.GONE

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

            fabStartScan.apply {
                if (isBarcode) setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_barcode_white
                    )
                )
                else setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_rfid_mark_white
                    )
                )
            }
        }

        // Must come after the visibility changes, because isSwitchedRfid reads gRfid and the
        // listener has to be built for the new mode.
        App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
    }

    internal fun handleFabClick() {
        // Example from idle: alpha drops to 0.5, onStartScan runs, and isNotScanning becomes
        // false; the next click stops the scan and sets it back to true.
        binding.apply { fabStartScan.alpha = if (isNotScanning) 0.5f else 1f }

        isNotScanning = if (isNotScanning) {
            onStartScan()
            false
        } else {
            onStopScan()
            true
        }
    }

    override fun onChooseItem(isEnable: Boolean) {
        // Updates the save button's state and binds save to whatever presenter.chooseItem is at
        // click time; if it is null, save does nothing.
        binding.inclBottomBtn.apply {
            onSetSaveButtonStatus()

            btnSave.onShortClick {
                presenter.chooseItem?.let {
                    updateRfidBarcode(it)
                }
            }
        }
    }

    /**
     * If both fields are filled, one combined update is sent; otherwise the one filled field is
     * sent. Example: RFID "A1" with an empty barcode calls only updateRfid. With both fields empty
     * nothing happens.
     */
    internal fun updateRfidBarcode(clickedItem: LocationTreeUi) {
        binding.inclRfidBarcode.apply {
            if (etRfid.text.isNotEmpty() && etBarcode.text.isNotEmpty()) {
                presenter.updateRfidBarcode(
                    clickedItem.id,
                    etRfid.text.toString(),
                    etBarcode.text.toString()
                )
                return
            }

            if (etRfid.text.isNotEmpty()) {
                presenter.updateRfid(clickedItem.id, etRfid.text.toString())
            } else if (etBarcode.text.isNotEmpty()) {
                presenter.updateBarcode(clickedItem.id, etBarcode.text.toString())
            }
        }
    }

    /**
     * The mode is read from view visibility, so checkEmpty, initReadLibraries and
     * onSwitchSearchBtn all change it.
     */
    private fun isSwitchedRfid(): Boolean = binding.toolbar.gRfid.visibility == View.VISIBLE

    internal fun onItemClicked(node: Node<LocationTreeUi>) {
        presenter.treeItemClicked(node)
    }

    internal fun onLongItemClicked(node: Node<LocationTreeUi>) {
        // If clicked location is mark show custom dialog with two options for cleaning RFID or Barcode
        if (!node.value.hasChildren) onShowRemoveRfidBarcodeDialog(node)
    }

    private fun onShowRemoveRfidBarcodeDialog(node: Node<LocationTreeUi>) {
        val bsd = EditStorageBSD.newInstance(clearDismissWithAnimation, node).apply {
            onSetListener(object : EditStorageBSD.Listener {
                override fun onClickClearRfid(node: Node<LocationTreeUi>) {
                    // Clearing a mark means saving an empty string as its value.
                    presenter.updateRfid(node.value.id, "")
                }

                override fun onClickClearBarcode(node: Node<LocationTreeUi>) {
                    presenter.updateBarcode(node.value.id, "")
                }
            })
        }
        bsd.show(requireActivity().supportFragmentManager, "EditStorageBottomSheetDialog")
    }

    override fun onShowLocationUpdateDialog() {
        binding.inclRfidBarcode.apply {
            // Clearing etSearch fires the text watcher, which restarts filtering with empty text.
            etSearch.text.clear()
            etRfid.text.clear()
            etBarcode.text.clear()

            val localString = getString(R.string.storage_success_update_dialog)
            showCustomDialog(
                title = localString,
                negativeImage = false,
                shouldShowOnlyPositiveBtn = true
            )
        }
    }

    override fun onShowRfidErrorDialog() {
        // runOnUiThread lets the presenter call this from a background thread; on the UI thread it
        // runs at once.
        requireActivity().runOnUiThread {
            val localString = getString(R.string.write_scan_error)
            showCustomDialog(
                title = localString,
                shouldShowOnlyPositiveBtn = true
            )
        }
    }

    private fun onShowPowerOfReadDialog() {
        PowerBSD.newInstance(powerDismissWithAnimation, true)
            .show(requireActivity().supportFragmentManager, "PowerDialog")
    }

    override fun onShowErrorSameMarkInDb(isRfid: Boolean) {
        requireActivity().runOnUiThread {
            val localString =
                when (isRfid) {
                    true -> getString(R.string.storage_error_rfid_in_db)
                    else -> getString(R.string.storage_error_barcode_in_db)
                }
            showCustomDialog(
                title = localString,
                shouldShowOnlyPositiveBtn = true
            )
        }
    }

    override fun onShowErrorSameMarkInSession(isRfid: Boolean) {
        requireActivity().runOnUiThread {
            val localString =
                when (isRfid) {
                    true -> getString(R.string.storage_error_rfid_in_session)
                    else -> getString(R.string.storage_error_barcode_in_session)
                }
            showCustomDialog(
                title = localString,
                shouldShowOnlyPositiveBtn = true
            )
        }
    }

    override fun onSetRfid(rfid: String) {
        requireActivity().runOnUiThread {
            binding.inclRfidBarcode.apply {
                etRfid.setText(rfid)
                etRfid.clearFocus()

                // The presenter keeps its own copy of the mark next to the field, and save
                // availability is recomputed.
                presenter.currentRfidMark = rfid.toString()
                onSetSaveButtonStatus()
            }
        }
    }

    override fun onSetBarcode(barcode: String) {
        requireActivity().runOnUiThread {
            binding.inclRfidBarcode.apply {
                etBarcode.setText(barcode)
                etBarcode.clearFocus()

                presenter.currentBarcodeMark = barcode.toString()
                onSetSaveButtonStatus()
            }
        }
    }

    override fun onSetSaveButtonStatus() {
        // Enabled only when an item is chosen and at least one of the RFID or barcode fields has
        // text.
        binding.inclBottomBtn.btnSave.applyEnabled(
            (presenter.chooseItem != null) && (
                    binding.inclRfidBarcode.etRfid.text.isNotEmpty()
                            ||
                            binding.inclRfidBarcode.etBarcode.text.isNotEmpty()
                    )
        )
    }

    override fun onShowLoad() {
        binding.gLoad.visibility = View.VISIBLE
    }

    override fun onHideLoad() {
        binding.gLoad.visibility = View.GONE
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onShowDisconnectedDialog() {
        showDisconnectedDialog()
    }

    internal fun onBack() {
        onPopBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released with the fragment itself, not with its view.
        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches scanReceiver along with the view, so scans stop reaching a destroyed binding.
        scanReceiver.onDestroy(viewLifecycleOwner)
        lifecycle.removeObserver(scanReceiver)
    }

    // Ignores repeated clicks that come within delayMillis of the last handled one
    private inline fun View.onShortClick(delayMillis: Long = 500L, crossinline action: (View) -> Unit) {
        // Each listener keeps its own clickMillis, so every view debounces on its own.
        var clickMillis = 0L
        setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Example with the 500 ms default: a click at 1000 ms is handled and moves the limit
            // to 1500. A click at 1400 is ignored, and one at 1501 is handled.
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + delayMillis
                action(it)
            }
        }
    }

}
