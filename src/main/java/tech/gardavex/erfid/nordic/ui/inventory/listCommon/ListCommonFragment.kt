/*
 * Shows the inventory units of one location as a list that can be narrowed by search text and by
 * five status chips, and updates it from an RFID reader or from barcodes. Barcodes come from a
 * scan broadcast receiver or, when no reader is enabled, from a camera activity. The injected
 * presenter loads data and calls back through the view methods: onCheckEmpty, onSetData and
 * onUpdatePosition refresh the list and the chip counts. The current scan mode is not kept in a
 * field; it is read from the visibility of the toolbar RFID group. isFabEnable tracks whether a
 * scan is running, so start and stop calls have to keep it in step.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.hideKeyboard
import tech.gardavex.erfid.core.base.extension.onClearEditTextFocus
import tech.gardavex.erfid.core.base.extension.onExtensionClick
import tech.gardavex.erfid.core.base.extension.onFocusChangeListener
import tech.gardavex.erfid.core.base.extension.setDisable
import tech.gardavex.erfid.core.base.extension.textChanges
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.custom.UnitOsEntity
import tech.gardavex.erfid.core.ui.inventory.listCommon.ListCommonPresenter
import tech.gardavex.erfid.core.ui.inventory.listCommon.ListCommonView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.dialogs.ListBSD
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver
import tech.gardavex.erfid.nordic.ui.views.startDoubleSpotlight
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryListBinding

class ListCommonFragment :
    BaseFragment(R.layout.fragment_inventory_list), ListCommonView {

    @Inject
    lateinit var presenter: ListCommonPresenter

    @Inject
    lateinit var scanReceiver: ScanReceiver

    /**
     * View binding bound to the fragment's view; only valid between view creation and view
     * destruction.
     */
    private val binding by viewBinding(FragmentInventoryListBinding::bind)

    /**
     * Set through the view interface. When false, the RFID and power controls stay hidden and the
     * scan button uses the barcode icon.
     */
    override var isReaderEnable = false

    /**
     * -1 until onViewCreated reads the argument. Bundle.getLong returns 0 when the "LocationId"
     * key is missing.
     */
    override var locationId = -1L

    override var isUrovoEnable = false

    /**
     * True while the search field is unfocused; the search debounce checks it to decide whether
     * empty text resets the filter.
     */
    override var isChipsFilteringEnable = true

    override fun createComponent() {
        App.instance.createListCommonComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            requireActivity().onBackPressedDispatcher.addCallback(this@ListCommonFragment) {
                onBack()
            }
            // Must be read before presenter.initLocationTitle, which receives it.
            locationId = requireArguments().getLong("LocationId")
            initToolbar()
            initChips()
            presenter.start()
            presenter.initLocationTitle(locationId)
            initReceivers()
        }
    }

    override fun onInitUi() {
        with(binding) {
            requireActivity().onBackPressedDispatcher.addCallback(this@ListCommonFragment) {
                onBack()
            }
            initReadLibraries()

            toolbar.apply {
                vClose.onSafeClick { onBack() }
                vPower.onSafeClick { powerClick() }
                vRfid.onSafeClick { onSwitchSearchBtn(true) }
                vBarcode.onSafeClick { barcodeClick() }
                tvTitle.onSafeLongClick { initSpotlight() }
            }

            // Search text is debounced by 500 ms. Typing "a" changes nothing in the list, while
            // "ab" is filtered. Clearing the field resets the filter only when chip filtering is
            // off.
            etSearch.textChanges()
                .debounce(500L)
                .onEach {
                    // Single-character text is not sent to the filter; empty text clears it while
                    // chip filtering is off. Clear-button visibility still follows any length.
                    if (it.toString().length >= 2 || (it.toString().isEmpty() && !isChipsFilteringEnable)) {
                        adapter?.filter?.filter(it)
                    }
                    ivClearSearch.isVisible = it.toString().isNotEmpty()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Clearing the text goes back through the textChanges flow, so the filter and the
            // clear button update after the debounce.
            ivClearSearch.onSafeClick { etSearch.text?.clear() }
            // Focusing the search field switches the adapter from chip filtering to text
            // filtering, greys out the chips, clears any text filter and forces barcode mode.
            // isSearchField=true suppresses the "scanner not connected" toast. Losing focus turns
            // chip filtering back on.
            etSearch.onFocusChangeListener { isFocused ->
                adapter?.setChipsFiltering(!isFocused)
                setChipsDisable(isFocused)
                isChipsFilteringEnable = !isFocused
                if (isFocused) {
                    adapter?.filter?.filter("")
                    onSwitchSearchBtn(true, true)
                }
            }
            onClearEditTextFocus(flRoot, etSearch)
        }
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            tvTitle.text = getString(R.string.main_menu_inventory)
            ivClose.setImageResource(R.drawable.ic_arrow_back)
            gPower.isVisible = true
            gRfid.isVisible = true
        }
    }

    /**
     * One flag for all five chips; called only from the search focus listener.
     */
    private fun setChipsDisable(disable: Boolean) {
        binding.iChips.chGreen.setDisable(disable)
        binding.iChips.chRed.setDisable(disable)
        binding.iChips.chOrange.setDisable(disable)
        binding.iChips.chBlue.setDisable(disable)
        binding.iChips.chGrey.setDisable(disable)
    }

    /**
     * Stops any running scan without sending its data (sendData=false) before the power dialog
     * opens. checkReaderEnable gates the action on isReaderEnable.
     */
    internal fun powerClick() {
        checkReaderEnable(isReaderEnable) {
            onShowPowerOfReadDialog()
            onStopScan(false)
        }
    }

    /**
     * Both dismiss flags are passed into the bottom sheets as they are and never change in this
     * class.
     */
    private var modalDismissWithAnimation = false

    private var powerDismissWithAnimation = false

    /**
     * True means idle (button shows alpha 1), false means a scan is running (alpha 0.5).
     * onStartScan, onEnableFab and handleFabClick all keep the alpha in step with this flag.
     */
    private var isFabEnable = true

    /**
     * Without a reader, only the barcode group is shown. With a reader, the NUR listeners are
     * attached and the RFID group stays visible, which makes isSwitchedRfid() start out true.
     */
    private fun initReadLibraries() {
        with(binding) {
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
            fabStartScan.onSafeClick { handleFabClick() }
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
     * Toggles the scan. From idle it dims the button and starts; from running it restores alpha 1
     * and stops. onStartScan and onStopScan also set the flag, so the assignments after them here
     * only repeat that state.
     */
    fun handleFabClick() {
        binding.fabStartScan.alpha = if (isFabEnable) 0.5f else 1f
        if (isFabEnable) {
            onStartScan()
            isFabEnable = false
        } else {
            onStopScan()
            isFabEnable = true
        }
    }

    /**
     * The adapter gets the marking and change-location settings once, at creation.
     * PREVENT_WHEN_EMPTY delays restoring the scroll position until items exist.
     */
    override fun onInitRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.setHasFixedSize(true)
        adapter = ListCommonAdapter(
            presenter.settingsEntity.isEnableOsMarking,
            presenter.settingsEntity.isEnableChangeLocation,
            object : ListCommonAdapter.Listener {
                override fun onClickSearch(model: UnitOsEntity) {
                    onShowInfoFragment(model.id)
                }

                override fun onClickCard(model: UnitOsEntity) {
                    onShowCardFragment(model.id)
                }

                override fun onClickMarking(model: UnitOsEntity) {
                    onShowMarkingFragment(model.id)
                }

                override fun onClick(model: UnitOsEntity) {
                    // The bottom sheet gets the unit's status and whether it has no RFID value. A
                    // null or empty rfid both count as empty.
                    onShowListBSD(model.id, model.status, model.rfid.isNullOrEmpty())
                }

                override fun onClickSetCurrentLocation(model: UnitOsEntity) {
                    onShowAskCurrentLocationDialog(model.id)
                }
            }).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.rvList.adapter = adapter
    }

    /**
     * Null until onInitRecyclerView runs; every filter call uses ?. and is skipped before then.
     */
    internal var adapter: ListCommonAdapter? = null

    /**
     * Chip counts and the license banner are refreshed before the items are set. The analytics
     * call receives the item count as text, for example "12".
     */
    override fun onSetData(data: List<UnitOsEntity>) {
        with(binding) {
            onSetChipsCount(data)
            onCheckLicense()
            adapter?.setItems(data)
        }
        presenter.analyticsSelection(data.size.toString())
    }

    private fun onCheckLicense() {
        with(binding) {
            inclDemo.root.isVisible = !presenter.settingsEntity.licenseStatus
            // The click handler is set again on every data update; each call replaces the previous
            // listener.
            inclDemo.tvDemo.onSafeClick { navigateLicense() }
        }
    }

    override fun onSetLocationTitle(locationName: String?) {
        binding.gLocationName.isVisible = !locationName.isNullOrEmpty()
        binding.tvLocationName.text = locationName
    }

    /**
     * An empty list hides the list, chips, location name and reader controls, and shows the empty
     * text. It also detaches the scan receiver and NUR listeners and hides the scan button, so no
     * further scans arrive. A non-empty list may show the tutorial spotlight, then asks the
     * presenter to reapply the chip statuses.
     */
    override fun onCheckEmpty(data: List<UnitOsEntity>) {
        with(binding) {
            gLocationName.isVisible = data.isNotEmpty()
            iChips.root.isVisible = data.isNotEmpty()
            rvList.isVisible = data.isNotEmpty()
            toolbar.apply {
                gRfid.isVisible = data.isNotEmpty()
                gPower.isVisible = data.isNotEmpty()
            }
            tvEmpty.isVisible = data.isEmpty()
            if (data.isEmpty()) {
                scanReceiver.onDestroy(viewLifecycleOwner)
                lifecycle.removeObserver(scanReceiver)
                removeNurListeners(isReaderEnable)
                fabStartScan.hide()
            } else {
                if (presenter.settingsEntity.isEnableHelpTooltips && presenter.settingsEntity.showSpotlightInListCommonFragment) {
                    initSpotlight()
                }
                presenter.upgradeChipsStatuses()
            }
        }
    }

    /**
     * Two-step tutorial pointing at the toolbar title and then the green chip. When it finishes,
     * the flag is cleared and saved, so onCheckEmpty does not start it again.
     */
    private fun initSpotlight() {
        startDoubleSpotlight(
            spotlightViewFirst = R.layout.spotlight_toolbar_title,
            spotlightViewSecond = R.layout.spotlight_list_second,
            binding = binding,
            spotlightContainerFirstId = R.id.clContainer,
            spotlightContainerSecondId = R.id.clContainerSecond,
            spotlightButtonIdFirst = R.id.btnOk,
            spotlightButtonIdSecond = R.id.btnOk,
            spotlightTargetFirst = binding.toolbar.tvTitle,
            spotlightTargetSecond = binding.iChips.chGreen
        ) {
            presenter.settingsEntity.showSpotlightInListCommonFragment = false
            presenter.saveSettings()
        }
    }

    /**
     * A barcode from the receiver is applied only in barcode mode; in RFID mode it is dropped. The
     * other two callbacks start and stop scanning from the hardware trigger.
     */
    private fun initReceivers() {
        binding
        lifecycle.addObserver(scanReceiver)
        scanReceiver.register(requireActivity(),
            {
                if (!isSwitchedRfid()) {
                    onEnableFab()
                    presenter.updateByBarcodeCamera(it)
                }
            }, { onStartScan() }, { onStopScan() })
    }

    override fun onEnableFab() {
        binding.fabStartScan.alpha = 1f
        isFabEnable = true
    }

    /**
     * The button is dimmed even without a reader, but reading starts only when the reader is
     * enabled. In that case the hardware barcode scan is also started first if isUrovoEnable is
     * set.
     */
    private fun onStartScan() {
        binding.fabStartScan.alpha = 0.5f
        isFabEnable = false
        if (isReaderEnable) {
            if (isUrovoEnable) {
                scanReceiver.startBarcodeScan(isSwitchedRfid())
            }
            presenter.startRead(isSwitchedRfid())
        }
    }

    /**
     * In RFID mode with a reader, the RFID read is always stopped. In barcode mode, stopping
     * happens only if a scan is running (isFabEnable false); it ends the hardware barcode scan
     * when isUrovoEnable is set and the presenter read otherwise. In every other case, nothing
     * happens and the button state is left as it is.
     */
    private fun onStopScan(sendData: Boolean = true) {
        if (isReaderEnable && isSwitchedRfid()) {
            onEnableFab()
            presenter.stopRfidRead(isSwitchedRfid(), sendData)
        } else if (!isFabEnable && !isSwitchedRfid()) {
            onEnableFab()
            if (isUrovoEnable) {
                scanReceiver.stopBarcodeScan()
            } else {
                presenter.stopRfidRead(isSwitchedRfid(), sendData)
            }
        }
    }

    /**
     * Applies position changes and recounts the chips from the same list.
     */
    override fun onUpdatePosition(data: List<UnitOsEntity>) {
        adapter?.updatePosition(data)
        onSetChipsCount(data)
    }

    /**
     * Each chip shows how many units have its status: orange 0, green 1, red 2, blue 3, grey 5.
     * For example, statuses [1,1,2] give green "2", red "1", and "0" for the rest.
     */
    private fun onSetChipsCount(data: List<UnitOsEntity>) {
        binding.iChips.apply {
            chOrange.text = data.count { it.status == 0L }.toString()
            chGreen.text = data.count { it.status == 1L }.toString()
            chRed.text = data.count { it.status == 2L }.toString()
            chBlue.text = data.count { it.status == 3L }.toString()
            chGrey.text = data.count { it.status == 5L }.toString()
        }
    }

    /**
     * Filters right away, then writes the code into the search field on the UI thread. The text
     * change also reaches the debounced flow, which filters again after 500 ms when the code has
     * at least two characters.
     */
    override fun onSearchByBarcode(barcode: String?) {
        with(binding) {
            adapter?.filter?.filter(barcode)
            requireActivity().runOnUiThread {
                etSearch.setText(barcode)
                etSearch.setSelection(etSearch.length())
            }
        }
    }

    /**
     * isBarcode=true selects barcode mode: the barcode group is shown, and power is disabled and
     * dimmed. isBarcode=false selects RFID mode. The running scan is stopped first, while
     * isSwitchedRfid() still reports the old mode. The NUR listener is rebuilt afterwards so that
     * it gets the new mode.
     */
    internal fun onSwitchSearchBtn(isBarcode: Boolean, isSearchField: Boolean = false) {
        if (isReaderEnable) {
            onStopScan(false)
            with(binding.toolbar) {
                gRfid.isVisible = !isBarcode
                gBarcode.isVisible = isBarcode
                if (!isBarcode) {
                    vPower.isClickable = true
                    vPower.isEnabled = true
                    vPower.alpha = 1f
                } else {
                    vPower.isClickable = false
                    vPower.isEnabled = false
                    vPower.alpha = 0.5f
                }
            }
            with(binding.fabStartScan) {
                if (isBarcode) {
                    setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_barcode_white
                        )
                    )
                } else {
                    setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_rfid_mark_white
                        )
                    )
                }
            }
            App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        } else {
            if (!isSearchField) {
                toast(getString(R.string.scanner_do_not_connect))
            }
        }
    }

    /**
     * The scan mode comes from the view state: RFID while the toolbar RFID group is visible,
     * barcode otherwise.
     */
    private fun isSwitchedRfid(): Boolean {
        return binding.toolbar.gRfid.isVisible
    }

    /**
     * Without a reader, opens the camera scanner and passes a returned "BARCODE" extra to the
     * presenter. With a reader, this button switches to RFID mode instead.
     */
    internal fun barcodeClick() {
        if (!isReaderEnable) {
            val barcodeCameraIntent = Intent(requireContext(), BarcodeActivity::class.java)
            // The callback reads launcher, which is assigned only after register returns. The
            // callback unregisters the key after its first result, so each click registers it
            // anew.
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = requireActivity().activityResultRegistry.register(
                "getBarcodeCameraResultKey",
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                if (result.resultCode == Activity.RESULT_OK) {
                    val barcode = result.data?.getStringExtra("BARCODE")
                    presenter.updateByBarcodeCamera(barcode)
                }
            }
            launcher?.launch(barcodeCameraIntent)
        } else {
            onSwitchSearchBtn(false)
        }

    }

    /**
     * The RFID listener is built for the current mode. The barcode listener comes from the
     * reader's accessory extension.
     */
    private fun initNur() {
        App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        App.accessoryExtension.registerBarcodeResultListener(presenter.initBarcodeListener())
    }

    private fun onShowPowerOfReadDialog() {
        val bsd = PowerBSD.newInstance(powerDismissWithAnimation, true)
        bsd.show(requireActivity().supportFragmentManager, "PowerDialog")
    }

    private fun onShowListBSD(unitId: Long, status: Long, rfidIsEmpty: Boolean) {
        val bsd = ListBSD.newInstance(
            modalDismissWithAnimation,
            unitId,
            null,
            status,
            presenter.settingsEntity.isEnableOsMarking,
            presenter.settingsEntity.isEnableChangeLocation,
            rfidIsEmpty
        )
        bsd.show(requireActivity().supportFragmentManager, "DocumentInventoryBSD")
        bsd.onSetListener(object : ListBSD.Listener {
            override fun onClickSearch(unitId: Long) {
                onShowInfoFragment(unitId)
            }

            override fun onClickCard(unitId: Long) {
                onShowCardFragment(unitId)
            }

            override fun onClickMarking(unitId: Long) {
                onShowMarkingFragment(unitId)
            }

            override fun onClickSetCurrentLocation(unitId: Long, docId: Long?) {
                onShowAskCurrentLocationDialog(unitId)
            }
        })
    }

    /**
     * The unit is moved to the current location only after the user confirms the dialog.
     */
    private fun onShowAskCurrentLocationDialog(unitId: Long) {
        showCustomDialog(
            getString(R.string.list_ask_dialog_change_location),
            positiveClicked = { presenter.setToUnitCurrentLocation(unitId) },
        )
    }

    private fun onShowMarkingFragment(unitId: Long) {
        val bundle = Bundle()
        bundle.putLong("unitId", unitId)
        bundle.putBoolean("isFromDoc", false)
        findNavController().navigate(R.id.markingInventoryFragment, bundle)
    }

    override fun onShowNotFoundMessage() {
        toast(getString(R.string.list_mark_not_found))
    }

    override fun onShowDisableChangeStatusMessage() {
        toast(getString(R.string.list_status_found_enabled))
    }

    private fun onShowCardFragment(unitId: Long) {
        val bundle = Bundle()
        bundle.putLong("unitId", unitId)
        bundle.putLong("dudStatus", -1L)
        bundle.putBoolean("isUnitStatus", true)
        findNavController().navigate(R.id.cardBsd, bundle)
    }

    override fun onShowLoad() {
        // runOnUiThread runs at once on the main thread and posts otherwise, so the presenter can
        // call this from any thread.
        requireActivity().runOnUiThread { binding.gLoad.isVisible = true }
    }

    override fun onHideLoad() {
        requireActivity().runOnUiThread { binding.gLoad.isVisible = false }
    }

    override fun onLoadData() {
        presenter.loadUnit()
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    /**
     * Last checked state of each chip. The onUpgrade* callbacks reapply these, so a chip turned
     * off stays off when the data reloads.
     */
    private var greenChips = true
    private var redChips = true
    private var orangeChips = true
    private var blueChips = true
    private var greyChips = true

    override fun onUpgradeGreen() {
        greenFilter(greenChips)
    }

    override fun onUpgradeRed() {
        redFilter(redChips)
    }

    override fun onUpgradeOrange() {
        orangeFilter(orangeChips)
    }

    override fun onUpgradeBlue() {
        blueFilter(blueChips)
    }

    override fun onUpgradeGrey() {
        greyFilter(greyChips)
    }

    /**
     * Long-pressing any chip replays the tutorial. A normal click gives the chip's new checked
     * state, which is stored and then sent to the adapter filter.
     */
    private fun initChips() {
        with(binding.iChips) {
            chGreen.onSafeLongClick { initSpotlight() }
            chRed.onSafeLongClick { initSpotlight() }
            chOrange.onSafeLongClick { initSpotlight() }
            chBlue.onSafeLongClick { initSpotlight() }
            chGrey.onSafeLongClick { initSpotlight() }
        }
        binding.iChips.chGreen.onExtensionClick(binding.etSearch) {
            greenChips = it
            greenFilter(it)
        }
        binding.iChips.chRed.onExtensionClick(binding.etSearch) {
            redChips = it
            redFilter(it)
        }
        binding.iChips.chOrange.onExtensionClick(binding.etSearch) {
            orangeChips = it
            orangeFilter(it)
        }
        binding.iChips.chBlue.onExtensionClick(binding.etSearch) {
            blueChips = it
            blueFilter(it)
        }
        binding.iChips.chGrey.onExtensionClick(binding.etSearch) {
            greyChips = it
            greyFilter(it)
        }
    }

    /**
     * Each chip filter sends the adapter one of the companion strings for that chip, chosen by the
     * checked state.
     */
    private fun greenFilter(isChecked: Boolean) {
        adapter?.filter?.filter(if (isChecked) GREEN_TRUE else GREEN_FALSE)
    }

    private fun redFilter(isChecked: Boolean) {
        adapter?.filter?.filter(if (isChecked) RED_TRUE else RED_FALSE)
    }

    private fun orangeFilter(isChecked: Boolean) {
        adapter?.filter?.filter(if (isChecked) ORANGE_TRUE else ORANGE_FALSE)
    }

    private fun blueFilter(isChecked: Boolean) {
        adapter?.filter?.filter(if (isChecked) BLUE_TRUE else BLUE_FALSE)
    }

    private fun greyFilter(isChecked: Boolean) {
        adapter?.filter?.filter(if (isChecked) GREY_TRUE else GREY_FALSE)
    }

    override fun onShowDisconnectedDialog() {
        showDisconnectedDialog()
    }

    private fun onShowInfoFragment(unitId: Long) {
        findNavController().navigate(R.id.infoFragment, bundleOf("OsId" to unitId))
    }

    /**
     * Pops everything up to and including the location screen, then opens a new one with DocId -1,
     * so back always lands on a freshly created location screen.
     */
    fun onBack() {
        hideKeyboard()
        findNavController().popBackStack(R.id.locationFragment, true)
        findNavController().navigate(R.id.locationFragment, bundleOf("DocId" to -1L))
    }

    /**
     * The adapter is detached only once the RecyclerView leaves the window, and the listener then
     * removes itself. The NUR listeners and the scan receiver are released here because they are
     * tied to this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeNurListeners(isReaderEnable)
        val rvList = binding.rvList
        rvList.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(view: View) {
            }

            override fun onViewDetachedFromWindow(view: View) {
                rvList.adapter = null
                rvList.removeOnAttachStateChangeListener(this)
            }
        })
        scanReceiver.onDestroy(viewLifecycleOwner)
        lifecycle.removeObserver(scanReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter lives as long as the fragment, not the view, so it is released only here.
        presenter.destroy()
    }

    /** Runs [action] on click, ignoring clicks repeated within 500 ms. */
    private inline fun View.onSafeClick(crossinline action: () -> Unit) {
        // Each view keeps its own lastClickTime. A click at 1000 ms runs the action, one at 1300
        // ms is ignored, and one at 1500 ms runs it.
        var lastClickTime = 0L
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= 500L) {
                lastClickTime = now
                action()
            }
        }
    }

    /** Runs [action] on long click, ignoring long clicks repeated within 500 ms. */
    private inline fun View.onSafeLongClick(crossinline action: () -> Unit) {
        var lastClickTime = 0L
        setOnLongClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= 500L) {
                lastClickTime = now
                action()
            }
            // The long click is consumed even when it is ignored, so it never turns into a normal
            // click.
            true
        }
    }

    companion object {

        /**
         * Each *_TRUE string is the status number that the matching chip counts in
         * onSetChipsCount. The matching *_FALSE string puts a "0" in front of it. These strings go
         * through the same adapter filter as search text.
         */
        const val GREEN_TRUE = "1"

        const val GREEN_FALSE = "01"

        const val ORANGE_TRUE = "0"

        const val ORANGE_FALSE = "00"

        const val RED_TRUE = "2"

        const val RED_FALSE = "02"

        const val GREY_TRUE = "5"

        const val GREY_FALSE = "05"

        const val BLUE_TRUE = "3"

        const val BLUE_FALSE = "03"
    }
}
