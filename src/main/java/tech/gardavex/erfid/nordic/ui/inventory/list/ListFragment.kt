/*
 * Shows one document's inventory units for a location as a list that can be filtered by status
 * chips and by text search, and drives barcode and RFID scanning that marks or finds those units.
 * onViewCreated reads the DocId and LocationId arguments, wires the toolbar and chips, starts the
 * injected presenter and registers the scan receiver. The ListView callbacks (onSetData,
 * onUpdatePosition, onCheckEmpty, the onUpgrade* family) push presenter results into the adapter
 * and the chip counters. The scan mode is held as the visibility of the toolbar's gRfid group,
 * isNotScanning tracks whether a scan is running, and every filter request goes through
 * listAdapter.filter.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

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
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.hideKeyboard
import tech.gardavex.erfid.core.base.extension.onClearEditTextFocus
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.textChanges
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.base.extension.onFocusChangeListener
import tech.gardavex.erfid.core.base.extension.setDisable
import tech.gardavex.erfid.core.base.extension.onExtensionClick
import tech.gardavex.erfid.core.ui.inventory.list.ListView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.BuildConfig
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryListBinding
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.dialogs.ListBSD
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver
import tech.gardavex.erfid.nordic.ui.views.startDoubleSpotlight
import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailCustomEntity
import tech.gardavex.erfid.core.ui.inventory.list.ListPresenter
import javax.inject.Inject

/**
 * Implements ListView, so the presenter updates the screen only through the overrides below;
 * presenter and scanReceiver are injected by createComponent and must not be touched before it
 * runs.
 */
class ListFragment : BaseFragment(R.layout.fragment_inventory_list), ListView {

    private val binding by viewBinding(FragmentInventoryListBinding::bind)

    @Inject
    lateinit var presenter: ListPresenter

    @Inject
    lateinit var scanReceiver: ScanReceiver

    // RFID
    override var isReaderEnable: Boolean = false

    // Urovo built-in barcode scanner
    override var isUrovoEnable: Boolean = false

    // Current doc id
    override var docId = -1L

    // Current location
    override var locationId = -1L

    // Is enable chips status filtering
    override var isChipsFilteringEnable = true

    /**
     * Passed as the first argument to PowerBSD.newInstance.
     */
    private var modalDismissWithAnimation = false
    /**
     * Passed as the first argument to ListBSD.newInstance.
     */
    private var powerDismissWithAnimation = false

    /**
     * Null until onInitRecyclerView builds it, so every listAdapter?.filter call before that does
     * nothing.
     */
    internal var listAdapter: ListAdapter? = null

    /**
     * Last selected state of each status chip; set by chip clicks in initChips and reapplied as
     * filters by the onUpgrade* callbacks.
     */
    private var greenChips = true
    private var redChips = true
    private var orangeChips = true
    private var blueChips = true
    private var greyChips = true

    /**
     * True while no scan is running; handleFabClick, onStartScan and onEnableFab keep it in step
     * with the fab alpha, which is 0.5 during a scan and 1 when idle.
     */
    private var isNotScanning = true

    /**
     * Builds the list DI component with this view and injects presenter and scanReceiver.
     */
    override fun createComponent() {
        App.instance.createListComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Routes the system back press to onBack for as long as this fragment's lifecycle is
        // active.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }

        // requireArguments throws when the fragment has no arguments, and Bundle.getLong yields 0
        // for a missing key, so an absent id becomes 0 rather than the -1 default.
        docId = requireArguments().getLong("DocId")
        locationId = requireArguments().getLong("LocationId")

        initToolbar()
        initChips()

        // The presenter is started before the location title is requested and before the scan
        // receiver starts delivering codes.
        presenter.start()

        presenter.initLocationTitle(locationId)

        initReceivers()
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            tvTitle.text = getString(R.string.main_menu_inventory)
            ivClose.setImageResource(R.drawable.ic_arrow_back)

            with(gPower) {
                visibility = View.VISIBLE
            }

            with(gRfid) {
                visibility = View.VISIBLE
            }
        }
    }

    override fun onLoadData() {
        presenter.loadDud()
    }

    /**
     * Refreshes the chip counters and the demo banner before handing the items to the adapter,
     * then reports the item count to analytics as a string.
     */
    override fun onSetData(data: List<DocUnitDetailCustomEntity>) {
        with(binding) {
            onSetChipsCount(data)
            onCheckLicense()
            listAdapter?.setItems(data)
            presenter.analyticsSelection(data.size.toString())
        }
    }

    /**
     * The demo banner is visible only while the license status in settings is false.
     */
    private fun onCheckLicense() {
        with(binding) {
            with(inclDemo) {
                if (!presenter.settingsEntity.licenseStatus) root.visibility =
                    View.VISIBLE else root.visibility = View.GONE
                tvDemo.setDebouncedClickListener {

                }
            }
        }
    }

    /**
     * The location group is hidden for a null or empty name, so no blank header is shown.
     */
    override fun onSetLocationTitle(locationName: String?) {
        with(binding) {
            with(gLocationName) {
                isVisible = !locationName.isNullOrEmpty()
            }
            tvLocationName.text = locationName
        }
    }

    /**
     * An empty list hides the chips, the list, the RFID and power toolbar groups and the fab,
     * shows the empty text, and tears down the scan receiver and the Nur listeners so no further
     * scans arrive. A non-empty list may start the help spotlight and asks the presenter to
     * refresh the chip statuses.
     */
    override fun onCheckEmpty(data: List<DocUnitDetailCustomEntity>) {
        with(binding) {
            gLocationName.isVisible = data.isNotEmpty()
            iChips.root.isVisible = data.isNotEmpty()
            rvList.isVisible = data.isNotEmpty()
            with(toolbar) {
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
                // The spotlight runs only when help tooltips are on and it has not yet been
                // dismissed on this screen.
                if (presenter.settingsEntity.isEnableHelpTooltips && presenter.settingsEntity.showSpotlightInListFragment) {
                    initSpotlight()
                }

                presenter.upgradeChipsStatuses()
            }
        }
    }

    /**
     * Two-step spotlight over the toolbar title and the green chip; its completion block clears
     * the settings flag and saves it, so the tour is shown once.
     */
    private fun initSpotlight() {
        startDoubleSpotlight(
            R.layout.spotlight_toolbar_title,
            R.layout.spotlight_list_second,
            binding,
            R.id.clContainer,
            R.id.clContainerSecond,
            R.id.btnOk,
            R.id.btnOk,
            binding.toolbar.tvTitle,
            binding.iChips.chGreen,
        ) {
            presenter.settingsEntity.showSpotlightInListFragment = false
            presenter.saveSettings()
        }
    }

    /**
     * Moves the changed items in the adapter and recounts the chips from the same list.
     */
    override fun onUpdatePosition(data: List<DocUnitDetailCustomEntity>) {
        listAdapter?.updatePosition(data)
        onSetChipsCount(data)
    }

    /**
     * Status codes map to chips as 0 orange, 1 green, 2 red, 3 blue and 5 grey; a null status or 4
     * lands in no chip. For statuses [1, 1, 2, null] green shows 2, red 1 and the rest 0.
     */
    private fun onSetChipsCount(data: List<DocUnitDetailCustomEntity>) {
        with(binding.iChips) {
            chOrange.text =
                data.count { it.status == 0L }.toString()
            chGreen.text = data.count { it.status == 1L }.toString()
            chRed.text =
                data.count { it.status == 2L }.toString()
            chBlue.text =
                data.count { it.status == 3L }.toString()
            chGrey.text =
                data.count { it.status == 5L }.toString()
        }
    }

    /**
     * Repeats the back-press registration, sets up the scan libraries and toolbar actions, and
     * connects the search field to the adapter filter.
     */
    override fun onInitUi() {
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }

        initReadLibraries()

        with(binding) {
            with(toolbar) {
                vClose.setDebouncedClickListener {
                    onBack()
                }

                vPower.setDebouncedClickListener {
                    powerClick()
                }

                vRfid.setDebouncedClickListener {
                    onSwitchSearchBtn(true)
                }

                vBarcode.setDebouncedClickListener {
                    barcodeClick()
                }

                // The title long press shows the status message only in debug builds.
                tvTitle.setDebouncedLongClickListener {
                    if (BuildConfig.DEBUG) onShowDisableChangeStatusMessage()
                }
            }

            // Init search provider
            etSearch.textChanges()
                .debounce(500)
                .onEach {
                    // Text is filtered only from two characters up; an empty query is sent only
                    // while chip filtering is off (search focused), which clears the text filter.
                    // With a 500 ms debounce, typing "a" does nothing and "ab" filters once.
                    if (it.toString().length >= 2 || (it.toString().isEmpty() && !isChipsFilteringEnable)) {
                        listAdapter?.filter?.filter(it)
                    }

                    ivClearSearch.isVisible = it.toString().isNotEmpty()
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            ivClearSearch.setDebouncedClickListener {
                etSearch.text.clear()
            }

            // Focusing search turns chip filtering off and disables the chips, resets the filter
            // with an empty query and switches to barcode mode; isSearchField suppresses the
            // no-scanner toast. Losing focus turns chip filtering back on.
            etSearch.onFocusChangeListener { isFocused ->
                listAdapter?.setChipsFiltering(isFocused.not())
                setChipsDisable(isFocused)
                isChipsFilteringEnable = isFocused.not()

                if (isFocused) {
                    listAdapter?.filter?.filter("")
                    onSwitchSearchBtn(barcodeView = true, isSearchField = true)
                }
            }

            onClearEditTextFocus(flRoot, etSearch)
        }
    }

    /**
     * Registers three callbacks on the scan receiver: a decoded code, a start and a stop. A code
     * is applied only in barcode mode, and it also marks the scan as finished.
     */
    private fun initReceivers() {
        with(binding) {
            lifecycle.addObserver(scanReceiver)
            with(requireActivity()) {
                scanReceiver.register(this, { code ->
                    if (!isSwitchedRfid()) {
                        onEnableFab()
                        presenter.updateByBarcodeCamera(code)
                    }
                }, {
                    onStartScan()
                }, {
                    onStopScan()
                })
            }
        }
    }

    /**
     * Restores full fab opacity and marks the scanner idle; called after a code arrives and when a
     * scan stops.
     */
    override fun onEnableFab() = with(binding) {
        fabStartScan.alpha = 1f
        isNotScanning = true
    }

    /**
     * Without a reader only the fab and flag change; with one, the Urovo scanner is also started
     * when enabled, and the presenter read is always started with the current mode.
     */
    private fun onStartScan() {
        binding.fabStartScan.alpha = 0.5f
        isNotScanning = false

        if (isReaderEnable) {
            if (isUrovoEnable) scanReceiver.startBarcodeScan(isSwitchedRfid())
            presenter.startRead(isSwitchedRfid())
        }
    }

    /**
     * In RFID mode with a reader the RFID read is stopped. Otherwise a running barcode scan is
     * stopped through the Urovo scanner when enabled, or through the presenter if not. show is
     * forwarded to the presenter; power and mode switches pass false.
     */
    private fun onStopScan(show: Boolean = true) {
        if (isReaderEnable && isSwitchedRfid()) {
            onEnableFab()
            presenter.stopRfidRead(isSwitchedRfid(), show)
        } else if (!isNotScanning && isSwitchedRfid().not()) {
            onEnableFab()
            if (isUrovoEnable) scanReceiver.stopBarcodeScan()
            else presenter.stopRfidRead(isSwitchedRfid(), show)
        }
    }

    private fun setChipsDisable(state: Boolean) {
        with(binding) {
            with(iChips) {
                chGreen.setDisable(state)
                chRed.setDisable(state)
                chOrange.setDisable(state)
                chBlue.setDisable(state)
                chGrey.setDisable(state)
            }
        }
    }

    /**
     * Filters right away, then writes the barcode into the search field on the UI thread with the
     * cursor at the end; the text change also reaches the debounced search flow.
     */
    override fun onSearchByBarcode(barcode: String?) {
        with(binding) {
            listAdapter?.filter?.filter(barcode)

            requireActivity().runOnUiThread {
                etSearch.setText(barcode)
                etSearch.setSelection(etSearch.length())
            }
        }
    }

    /**
     * Guarded by checkReaderEnable; opens the power dialog and stops any scan without the stop
     * message.
     */
    internal fun powerClick() {
        checkReaderEnable(isReaderEnable) {
            onShowPowerOfReadDialog()
            onStopScan(false)
        }
    }

    /**
     * Without a reader the camera scanner activity is started; with one, the toolbar switches to
     * barcode mode.
     */
    internal fun barcodeClick() {
        if (!isReaderEnable) {
            val intent = Intent(requireContext(), BarcodeActivity::class.java)
            // Declared before registration so the result callback can unregister its own launcher.
            var launcher: ActivityResultLauncher<Intent>? = null
            // Registered on the activity's registry under a fixed key, so it stays registered
            // until the callback unregisters it after a result.
            launcher = requireActivity().activityResultRegistry.register(
                "getBarcodeCameraResultKey",
                ActivityResultContracts.StartActivityForResult()
            ) {
                launcher?.unregister()
                if (it.resultCode == Activity.RESULT_OK) {
                    // A missing BARCODE extra passes null to the presenter.
                    val message = it.data?.getStringExtra("BARCODE")
                    presenter.updateByBarcodeCamera(message)
                }
            }
            launcher?.launch(intent)
        } else {
            onSwitchSearchBtn(false)
        }
    }

    /**
     * The RFID and power groups follow isReaderEnable; with a reader the Nur listeners are
     * attached, otherwise the barcode group is shown and the fab shows the barcode icon.
     */
    private fun initReadLibraries() = with(binding) {
        with(toolbar) {
            gRfid.isVisible = isReaderEnable
            gPower.isVisible = isReaderEnable

            if (isReaderEnable) initNur()
            else gBarcode.visibility = View.VISIBLE
        }

        with(fabStartScan) {
            isVisible = presenter.settingsEntity.isShowScanButton

            setDebouncedClickListener {
                handleFabClick()
            }

            if (!isReaderEnable) {
                setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_barcode_white))
            }
        }

    }

    /**
     * Toggles scanning. The alpha is set before the call, and the flag is assigned afterwards so
     * it ends up correct even when onStopScan matches neither branch. Starting from idle: alpha
     * 0.5, onStartScan runs, flag false.
     */
    internal fun handleFabClick() {
        binding.fabStartScan.alpha = if (isNotScanning) 0.5f else 1f

        isNotScanning = if (isNotScanning) {
            onStartScan()
            false
        } else {
            onStopScan()
            true
        }
    }

    /**
     * PREVENT_WHEN_EMPTY delays restoring the scroll position until the adapter has items. Card
     * clicks navigate only when the unit's status is not null.
     */
    override fun onInitRecyclerView() {
        val manager = LinearLayoutManager(activity)
        binding.rvList.run {
            layoutManager = manager
            setHasFixedSize(true)

            listAdapter = ListAdapter(
                presenter.settingsEntity.isEnableOsMarking,
                object : ListAdapter.Listener {
                    override fun onClickSearch(model: DocUnitDetailCustomEntity) {
                        onShowInfoFragment(model.unitId)
                    }

                    override fun onClickCard(model: DocUnitDetailCustomEntity) {
                        model.status?.let { status ->
                            onShowCardFragment(model.unitId, status)
                        }
                    }

                    override fun onClickMarking(model: DocUnitDetailCustomEntity) {
                        onShowMarkingFragment(model.unitId)
                    }

                    override fun onClick(model: DocUnitDetailCustomEntity) {
                        onShowListBSD(
                            model.unitId,
                            model.docId,
                            model.status,
                            model.rfid.isNullOrEmpty()
                        )
                    }
                }).apply {
                stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }

            adapter = listAdapter
        }
    }

    /**
     * Chip long clicks show the status message; onExtensionClick hands each chip's new checked
     * state, which is stored and then applied as that chip's filter.
     */
    private fun initChips() = with(binding) {
        with(iChips) {
            chGreen.setDebouncedLongClickListener {
                onShowDisableChangeStatusMessage()
            }

            chRed.setDebouncedLongClickListener {
                onShowDisableChangeStatusMessage()
            }

            chOrange.setDebouncedLongClickListener {
                onShowDisableChangeStatusMessage()
            }

            chBlue.setDebouncedLongClickListener {
                onShowDisableChangeStatusMessage()
            }

            chGrey.setDebouncedLongClickListener {
                onShowDisableChangeStatusMessage()
            }

            chGreen.onExtensionClick(etSearch) {
                greenChips = it
                greenFilter(it)
            }

            chRed.onExtensionClick(etSearch) {
                redChips = it
                redFilter(it)
            }

            chOrange.onExtensionClick(etSearch) {
                orangeChips = it
                orangeFilter(it)
            }

            chBlue.onExtensionClick(etSearch) {
                blueChips = it
                blueFilter(it)
            }

            chGrey.onExtensionClick(etSearch) {
                greyChips = it
                greyFilter(it)
            }
        }
    }

    // Ignores clicks repeated within 500 ms
    private fun View.setDebouncedClickListener(action: () -> Unit) {
        // Each view keeps its own last time, starting at 0. Clicks at 1000 ms and 1300 ms run the
        // action once; a third at 1600 ms runs it again, because 600 ms have passed since 1000.
        var lastClickTime = 0L
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= 500L) {
                lastClickTime = now
                action()
            }
        }
    }

    // Ignores long clicks repeated within 500 ms
    private fun View.setDebouncedLongClickListener(action: () -> Unit) {
        var lastClickTime = 0L
        setOnLongClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= 500L) {
                lastClickTime = now
                action()
            }
            // Returning true consumes the long press even when debounced, so no regular click
            // follows.
            true
        }
    }

    /**
     * Reapplies the stored green state as a filter; the other onUpgrade* callbacks do the same for
     * their chips.
     */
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
     * Sends GREEN_TRUE when the chip is checked and GREEN_FALSE when not; the red, orange, blue
     * and grey filters follow the same pattern.
     */
    private fun greenFilter(isCheck: Boolean) {
        listAdapter?.filter?.filter(
            when (isCheck) {
                true -> GREEN_TRUE
                else -> GREEN_FALSE
            }
        )
    }

    private fun redFilter(isCheck: Boolean) {
        listAdapter?.filter?.filter(
            when (isCheck) {
                true -> RED_TRUE
                else -> RED_FALSE
            }
        )
    }

    private fun orangeFilter(isCheck: Boolean) {
        listAdapter?.filter?.filter(
            when (isCheck) {
                true -> ORANGE_TRUE
                else -> ORANGE_FALSE
            }
        )
    }

    private fun blueFilter(isCheck: Boolean) {
        listAdapter?.filter?.filter(
            when (isCheck) {
                true -> BLUE_TRUE
                else -> BLUE_FALSE
            }
        )
    }

    private fun greyFilter(isCheck: Boolean) {
        listAdapter?.filter?.filter(
            when (isCheck) {
                true -> GREY_TRUE
                else -> GREY_FALSE
            }
        )
    }

    /**
     * The Nur listener is built for the current mode, so it must be rebuilt whenever the mode
     * changes, as onSwitchSearchBtn does.
     */
    private fun initNur() {
        App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        App.accessoryExtension.registerBarcodeResultListener((presenter.initBarcodeListener()))
    }

    private fun onShowPowerOfReadDialog() {
        PowerBSD.newInstance(powerDismissWithAnimation, true)
            .show(requireActivity().supportFragmentManager, "PowerDialog")
    }

    /**
     * Without a reader it only toasts, unless called from the search field, and returns. Otherwise
     * it stops any scan silently, shows the group for the chosen mode, disables the power button
     * in barcode mode and swaps the fab icon.
     */
    internal fun onSwitchSearchBtn(barcodeView: Boolean, isSearchField: Boolean = false): Unit = with(binding) {
        with(toolbar) {
            if (!isReaderEnable) {
                if (!isSearchField)
                    toast(getString(R.string.scanner_do_not_connect))

                return
            }

            onStopScan(false)

            gRfid.isVisible = !barcodeView
            gBarcode.isVisible = barcodeView
            vPower.run {
                if (!barcodeView) {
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

        fabStartScan.run {
            if (!barcodeView) {
                setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_rfid_mark_white
                    )
                )
            } else {
                setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_barcode_white
                    )
                )
            }
        }

        // Runs after the gRfid visibility change, because isSwitchedRfid reads that visibility to
        // build the listener for the new mode.
        with(App.nurApi) {
            setListener(presenter.initNurApiListener(isSwitchedRfid()))
        }
    }

    /**
     * RFID mode is exactly gRfid being VISIBLE; both INVISIBLE and GONE count as barcode mode,
     * including when onCheckEmpty hides the group.
     */
    private fun isSwitchedRfid(): Boolean {
        val visibility = with(binding) {
            with(toolbar) {
                gRfid.visibility
            }
        }

        return visibility == View.VISIBLE
    }

    /**
     * Shows the unit's bottom sheet and then attaches its listener; card navigation needs a
     * non-null status.
     */
    private fun onShowListBSD(
        unitId: Long,
        docId: Long,
        status: Long?,
        isRfidEmpty: Boolean
    ) {
        ListBSD.newInstance(
            modalDismissWithAnimation,
            unitId,
            docId,
            status,
            presenter.settingsEntity.isEnableOsMarking,
            false,
            isRfidEmpty
        ).also { bsd ->
            bsd.show(requireActivity().supportFragmentManager, "DocumentInventoryBSD")
            bsd.onSetListener(object : ListBSD.Listener {
                override fun onClickSearch(unitId: Long) {
                    onShowInfoFragment(unitId)
                }

                override fun onClickCard(unitId: Long) {
                    if (status != null) onShowCardFragment(unitId, status)
                }

                override fun onClickMarking(unitId: Long) {
                    onShowMarkingFragment(unitId)
                }

                override fun onClickSetCurrentLocation(unitId: Long, docId: Long?) {

                }
            })
        }
    }

    /**
     * Opens marking for the unit and flags that it came from a document.
     */
    private fun onShowMarkingFragment(id: Long) {
        val action = Bundle().apply {
            putLong("unitId", id)
            putBoolean("isFromDoc", true)
        }

        findNavController().navigate(R.id.markingInventoryFragment, action)
    }

    override fun onShowNotFoundMessage() {
        toast(getString(R.string.list_mark_not_found))
    }

    override fun onShowDisableChangeStatusMessage() {
        toast(getString(R.string.list_status_found_enabled))
    }

    /**
     * isUnitStatus is false because the status passed is the unit's document status.
     */
    private fun onShowCardFragment(unitId: Long, dudStatus: Long) {
        val action = Bundle().apply {
            putLong("unitId", unitId)
            putLong("dudStatus", dudStatus)
            putBoolean("isUnitStatus", false)
        }

        findNavController().navigate(R.id.cardBsd, action)
    }

    private fun onShowInfoFragment(osId: Long) {
        findNavController().navigate(
            R.id.infoFragment,
            bundleOf("OsId" to osId)
        )
    }

    /**
     * runOnUiThread lets these load callbacks be called from any thread.
     */
    override fun onShowLoad() {
        requireActivity().runOnUiThread {
            binding.gLoad.visibility = View.VISIBLE
        }
    }

    override fun onHideLoad() {
        requireActivity().runOnUiThread {
            binding.gLoad.visibility = View.GONE
        }
    }

    override fun onError(throwable: Throwable) = onLogError(throwable)

    override fun onShowDisconnectedDialog() {
        showDisconnectedDialog()
    }

    /**
     * When opened from documents it simply pops back. Otherwise it pops everything up to and
     * including the location screen and opens it again with the current DocId.
     */
    internal fun onBack() {
        hideKeyboard()

        with(requireArguments()) {
            if (getBoolean("IsFromDocs", false)) {
                onPopBackStack()
            } else {
                findNavController().apply {
                    popBackStack(R.id.locationFragment, true)
                    navigate(
                        R.id.locationFragment,
                        bundleOf("DocId" to docId)
                    )
                }
            }
        }
    }

    /**
     * The adapter is dropped only once the list leaves the window, and the scan receiver and Nur
     * listeners are released with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        removeNurListeners(isReaderEnable)

        val rvList = binding.rvList
        rvList.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // Releases the adapter once the list leaves the window
            override fun onViewDetachedFromWindow(v: View) {
                rvList.removeOnAttachStateChangeListener(this)
                rvList.adapter = null
            }
        })

        scanReceiver.onDestroy(viewLifecycleOwner)
        lifecycle.removeObserver(scanReceiver)
    }

    /**
     * The presenter outlives view recreation and is destroyed only with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /**
     * Each pair holds a chip's status code (as counted in onSetChipsCount) for checked, and the
     * same code prefixed with "0" for unchecked; for example, red sends "2" or "02".
     */
    companion object {
        const val GREEN_TRUE = "1"
        const val GREEN_FALSE = "01"

        const val RED_TRUE = "2"
        const val RED_FALSE = "02"

        const val ORANGE_TRUE = "0"
        const val ORANGE_FALSE = "00"

        const val BLUE_TRUE = "3"
        const val BLUE_FALSE = "03"

        const val GREY_TRUE = "5"
        const val GREY_FALSE = "05"
    }
}
