/*
 * Shows a paged list of UnitDudOsEntity items for one document and lets the user narrow it by text
 * search, RFID/barcode chips, a status filter or scanned marks. Every data request goes to
 * OsLargePresenter, which returns an Rx stream of paging data that is pushed into OsPagingAdapter
 * through submitData, and the adapter's load states decide whether the loader hides or an empty
 * screen replaces the UI. Scanning works through a NUR reader in RFID or barcode mode, through
 * ScanReceiver key and barcode callbacks, or through the camera BarcodeActivity when no reader is
 * enabled. The current scan mode is not stored in a field; it is read back from whether the
 * toolbar RFID group is visible. Subscriptions go into mDisposable, which exists only after
 * onInitUi runs, so load calls made before that do nothing.
 */
package tech.gardavex.erfid.nordic.ui.osLarge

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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.gardavex.erfid.core.base.extension.onClearEditTextFocus
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.setBackground
import tech.gardavex.erfid.core.base.extension.setTextColor
import tech.gardavex.erfid.core.base.extension.textChanges
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity
import tech.gardavex.erfid.core.ui.osLarge.OsLargePresenter
import tech.gardavex.erfid.core.ui.osLarge.OsLargeView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentOsLargeBinding
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.dialogs.FilterBSD
import tech.gardavex.erfid.nordic.ui.dialogs.ListBSD
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver

class OsLargeFragment : BaseFragment(R.layout.fragment_os_large), OsLargeView {

    @Inject
    lateinit var presenter: OsLargePresenter

    @Inject
    lateinit var scanReceiver: ScanReceiver

    private val binding: FragmentOsLargeBinding by viewBinding()

    private lateinit var adapter: OsPagingAdapter
    /**
     * Status id of the active status filter, where -1 means no filter; it preselects the choice in
     * FilterBSD and is reset to -1 whenever the filter button is shown as inactive.
     */
    private var filter = -1L

    /**
     * Set once the list has been narrowed by search, scan, chips or status. While it is true,
     * handlePagingStates neither shows the empty screen nor hides the loader, so an empty search
     * result keeps the UI in place.
     */
    private var emptyStateWasChecked = false
    override var isReaderEnable: Boolean = false
    override var isUrovoEnable: Boolean = false
    /**
     * True while no scan is running; onStartScan clears it and onEnableFab sets it again.
     */
    private var isNotScanning = true
    /**
     * Remembers that a search of at least MIN_CHAR characters was applied, so shortening the text
     * reloads the full list only once.
     */
    private var enableToRefreshData = false
    private var modalDismissWithAnimation = false
    private var powerDismissWithAnimation = false
    private var mDisposable: CompositeDisposable? = null
    private var barcodeLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Null only when the fragment has no arguments at all; with arguments but no "OsDocId" key,
     * Bundle.getLong yields 0.
     */
    private val docId: Long? by lazy {
        arguments?.getLong("OsDocId")
    }

    companion object {
        private const val MIN_CHAR = 2
    }

    override fun createComponent() {
        App.instance.createOsLargeComponent(this)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        initReceivers()
    }

    private fun initReceivers() = with(binding) {
        // Registered as a lifecycle observer and detached again in handleEmptyData and
        // onDestroyView.
        lifecycle.addObserver(scanReceiver)

        scanReceiver.run {
            register(requireActivity(),
                barcodeCallback = { barcode ->
                    if (!isSwitchedRfid()) {
                        onEnableFab()

                        onSearchManyMarks(listOf(barcode))
                        // The list is first narrowed to the scanned mark, then the presenter is
                        // asked for the device-filtered data for the same barcode with RFID mode
                        // off.
                        presenter.getDeviceFilteredData(docId, barcode, false)
                    }
                },
                keyDownCallback = { onStartScan() },
                keyUpCallback = { onStopScan() }
            )
        }
    }

    /**
     * Restores the FAB to full opacity and marks scanning as stopped; also called by the presenter
     * through OsLargeView.
     */
    override fun onEnableFab() = with(binding) {
        fabStartScan.alpha = 1f
        isNotScanning = true
    }

    /**
     * The FAB dims to half opacity even without a reader, but nothing is read unless
     * isReaderEnable is true; with Urovo the broadcast scanner starts as well as the presenter
     * read.
     */
    private fun onStartScan() = with(binding) {
        fabStartScan.alpha = 0.5f
        isNotScanning = false
        if (isReaderEnable) {
            if (isUrovoEnable) scanReceiver.startBarcodeScan(isSwitchedRfid())
            presenter.startRead(isSwitchedRfid())
        }
    }

    /**
     * In RFID mode with a reader, the read is stopped unconditionally. Otherwise a stop happens
     * only in barcode mode while a scan is running, via the Urovo scanner if enabled and otherwise
     * through the presenter. Passing sendData false, as mode switches and the power dialog do,
     * stops without sending results.
     */
    private fun onStopScan(sendData: Boolean = true) {
        if (isReaderEnable && isSwitchedRfid()) {
            onEnableFab()
            presenter.stopRfidRead(isSwitchedRfid(), sendData)
        } else {
            if (!isNotScanning && !isSwitchedRfid()) {
                onEnableFab()
                if (isUrovoEnable) scanReceiver.stopBarcodeScan() else presenter.stopRfidRead(
                    isSwitchedRfid(),
                    sendData
                )
            }
        }
    }

    override fun onInitRecyclerView() = with(binding) {
        rvOsLarge.layoutManager = LinearLayoutManager(requireActivity())

        // The marking flag is read from settings once here, so a later settings change needs the
        // adapter rebuilt.
        adapter = OsPagingAdapter(
            isMarkingEnable = presenter.settingsEntity.isEnableOsMarking,
            listener = object : OsPagingAdapter.Listener {
                override fun onClick(entity: UnitDudOsEntity) {
                    onShowBSD(entity)
                }

                override fun onClickSearch(entity: UnitDudOsEntity) {
                    onShowInfoFragment(entity.id)
                }

                override fun onClickCard(model: UnitDudOsEntity) {
                    // Items with a null status are ignored and open no card.
                    model.status?.let { onShowCardFragment(model.id, model.isUnitStatus, it) }
                }

                override fun onClickMarking(model: UnitDudOsEntity) {
                    onShowMarkingFragment(model.id)
                }
            }
        )

        rvOsLarge.adapter = adapter

        // Errors are reported first, then the state checks may switch to the empty screen or hide
        // the loader.
        adapter.addLoadStateListener { loadState ->
            handlePagingError(loadState)
            handlePagingStates(loadState)
        }
    }

    /**
     * Example: the first load finishes with zero items and no more pages, and no search was made,
     * so the empty screen is shown. The same zero result after a search sets nothing, because
     * emptyStateWasChecked is true. A non-empty first load skips the empty branch and hides the
     * loader.
     */
    private fun handlePagingStates(loadState: CombinedLoadStates) {
        if (loadState.source.refresh is LoadState.NotLoading &&
            loadState.append.endOfPaginationReached
        ) {
            if (adapter.itemCount == 0 && !emptyStateWasChecked) return handleEmptyData()
        }

        if (loadState.source.refresh is LoadState.NotLoading && !emptyStateWasChecked) {
            onHideLoad()
        }
    }

    /**
     * Turns the screen into a permanent empty state: search, chips, list and scan controls are
     * hidden and only the text and back navigation remain.
     */
    private fun handleEmptyData() = with(binding) {
        etSearch.isGone = true
        iChips.root.isGone = true
        rvOsLarge.isGone = true
        toolbar.gRfid.isGone = true
        toolbar.gPower.isGone = true
        toolbar.gBarcode.isGone = true
        tvEmpty.isGone = false
        fabStartScan.hide()

        // Scanning and reader input are torn down here. Once mDisposable is disposed, RxJava
        // disposes any later addition at once, so no further loads reach the adapter on this view.
        scanReceiver.onDestroy(viewLifecycleOwner)
        lifecycle.removeObserver(scanReceiver)
        mDisposable?.dispose()
        removeNurListeners(isReaderEnable)
        onHideLoad()
        onInitBackButtons()
    }

    /**
     * Only append and prepend errors are checked, source states before combined ones; the first
     * match is passed to onError.
     */
    private fun handlePagingError(loadState: CombinedLoadStates) {
        val error = when {
            loadState.source.append is LoadState.Error -> loadState.source.append as LoadState.Error
            loadState.source.prepend is LoadState.Error -> loadState.source.prepend as LoadState.Error
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            else -> null
        }
        error?.error?.let { onError(it) }
    }

    override fun onInitUi() {
        onInitChips()
        initReadLibraries()
        initSearchLineFunction()
        onInitBackButtons()
        // Must exist before any load call, since each load is added through a safe call and is
        // skipped while this is null.
        mDisposable = CompositeDisposable()
        binding.toolbar.vPower.setDebounceListener { powerClick() }
        // Tapping the view in the RFID group switches to barcode mode.
        binding.toolbar.vRfid.setDebounceListener { onSwitchSearchBtn(true) }
        binding.toolbar.vBarcode.setDebounceListener { barcodeClick() }
        binding.iChips.iFilterButton.vFilter.setDebounceListener { onShowFilterBSD() }

        binding.iChips.iFilterButton.apply {
            // The status filter needs a document, so its button appears only when docId is not
            // null.
            if (docId != null) root.isVisible = true
            else root.isGone = true
        }
        binding.btnClear.setDebounceListener { onClearEditText() }
        onClearEditTextFocus(binding.flRoot, binding.etSearch)
    }

    private fun onInitBackButtons() = with(binding) {
        // Bound to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed; both system back and the close icon pop the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this@OsLargeFragment) {
            onBack()
        }
        toolbar.vClose.setDebounceListener { onBack() }
        toolbar.tvTitle.text = getString(R.string.os_title)
    }

    private fun initReadLibraries() = with(binding) {
        toolbar.gRfid.isVisible = isReaderEnable
        toolbar.gPower.isVisible = isReaderEnable

        // Without a reader only the barcode group shows and the FAB opens the camera; with a
        // reader, NUR listeners are installed for the current mode.
        if (!isReaderEnable) toolbar.gBarcode.isVisible = true
        else initNur()

        fabStartScan.isVisible = presenter.settingsEntity.isShowScanButton
        fabStartScan.setDebounceListener {
            if (isReaderEnable) handleFabClick()
            else barcodeClick()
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

    /**
     * Toggles scanning. wasNotScanning is captured first because onStartScan and onStopScan change
     * isNotScanning, and the final assignment leaves it opposite to its value at the time of the
     * click.
     */
    internal fun handleFabClick() = with(binding) {
        fabStartScan.alpha = if (isNotScanning) 0.5f else 1f
        val wasNotScanning = isNotScanning
        if (wasNotScanning) onStartScan() else onStopScan()
        isNotScanning = !wasNotScanning
    }

    /**
     * The NUR listener depends on the scan mode, so onSwitchSearchBtn installs a new one after
     * each switch.
     */
    private fun initNur() {
        App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        App.accessoryExtension.registerBarcodeResultListener(presenter.initBarcodeListener())
    }

    /**
     * RFID mode means the toolbar RFID group is visible, so changing that visibility changes the
     * mode.
     */
    private fun isSwitchedRfid(): Boolean = binding.toolbar.gRfid.isVisible

    private fun onSwitchSearchBtn(isBarcode: Boolean, isSearchField: Boolean = false) {
        with(binding) {
            if (!isReaderEnable) {
                if (!isSearchField) toast(getString(R.string.scanner_do_not_connect))
                return
            }

            // The running scan is stopped while the old mode is still visible, so the matching
            // stop path is chosen and no results are sent.
            onStopScan(false)
            onClearEditText()

            toolbar.gRfid.isVisible = !isBarcode
            toolbar.gBarcode.isVisible = isBarcode

            with(toolbar.vPower) {
                isClickable = !isBarcode
                isEnabled = !isBarcode
                alpha = if (isBarcode) 0.5f else 1f
            }

            fabStartScan.setImageDrawable(
                AppCompatResources.getDrawable(
                    fabStartScan.context,
                    if (isBarcode) R.drawable.ic_barcode_white else R.drawable.ic_rfid_mark_white
                )
            )

            // Installed after the visibility change so the listener is built for the new mode.
            App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        }
    }

    internal fun barcodeClick() {
        // Without a reader the camera activity is opened and a returned "BARCODE" extra is
        // searched like a hardware scan; with a reader the tap switches to RFID mode. The launcher
        // is kept so onDestroy can unregister it.
        if (!isReaderEnable) {
            val intent = Intent(requireContext(), BarcodeActivity::class.java)
            barcodeLauncher = requireActivity().activityResultRegistry.register(
                "getBarcodeCameraResultKey",
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val stringExtra = result.data?.getStringExtra("BARCODE")
                    stringExtra?.let { barcode ->
                        onSearchManyMarks(listOf(barcode))
                        presenter.getDeviceFilteredData(docId, barcode, false)
                    }
                }
            }.also { it.launch(intent) }
        } else onSwitchSearchBtn(false)
    }

    internal fun onShowFilterBSD() = with(binding) {
        // Clearing the text triggers the debounced search, which reloads the full list if a search
        // was active.
        etSearch.setText("")
        val dialog = FilterBSD.newInstance(
            dismissWithAnimation = modalDismissWithAnimation,
            filter = filter
        )
        dialog.show(requireActivity().supportFragmentManager, "DocumentInventoryBSD")
        dialog.onSetListener(object : FilterBSD.Listener {
            override fun onClick(status: Long) {
                // Choosing -1 in the dialog clears the filter and reloads everything; any other
                // status highlights the filter button.
                filter = status
                getFilteredStatusData(status)
                disableChips(status != -1L)
            }
        })
    }

    /**
     * Both chips are always unchecked. disableChips(false) shows the filter button as inactive and
     * resets filter to -1, while disableChips(true) highlights it.
     */
    private fun disableChips(disable: Boolean) {
        switchFilterButton(!disable)
        setRfidBarcodeChipsDisable()
    }

    private fun onInitChips() = with(binding) {
        disableChips(false)

        iChips.chRfid.setDebounceListener(50L) {
            binding.etSearch.setText("")
            switchFilterButton(true)
            getChipsData(getFilterStatus())
        }
        iChips.chBarcode.setDebounceListener(50L) {
            binding.etSearch.setText("")
            switchFilterButton(true)
            getChipsData(getFilterStatus())
        }
    }

    /**
     * Both chips checked gives RFID_AND_BARCODE and neither gives DEFAULT.
     */
    internal fun getFilterStatus(): OsLargePresenter.ChipsTypes = with(binding.iChips) {
        when {
            chRfid.isChecked && !chBarcode.isChecked -> OsLargePresenter.ChipsTypes.ONLY_RFID
            !chRfid.isChecked && chBarcode.isChecked -> OsLargePresenter.ChipsTypes.ONLY_BARCODE
            chRfid.isChecked && chBarcode.isChecked -> OsLargePresenter.ChipsTypes.RFID_AND_BARCODE
            else -> OsLargePresenter.ChipsTypes.DEFAULT
        }
    }

    private fun setRfidBarcodeChipsDisable() = with(binding.iChips) {
        chRfid.isChecked = false
        chBarcode.isChecked = false
    }

    /**
     * True means the filter is shown as inactive, with grey background and no icon, and the stored
     * filter is cleared; false highlights it.
     */
    internal fun switchFilterButton(disable: Boolean) = with(binding.iChips.iFilterButton) {
        if (disable) {
            vFilter.setBackground(requireContext(), R.drawable.chips_background)
            tvFilter.setTextColor(requireContext(), R.color.colorFontBlack87)
            ivFilter.isVisible = false
            filter = -1L
        } else {
            vFilter.setBackground(requireContext(), R.drawable.btn_orange_bgrd7)
            tvFilter.setTextColor(requireContext(), R.color.colorWhite)
            ivFilter.isVisible = true
        }
    }

    internal fun powerClick() {
        // The dialog opens only when checkReaderEnable accepts the reader state, and any scan is
        // stopped without sending data.
        checkReaderEnable(isReaderEnable) {
            onShowPowerOfReadDialog()
            onStopScan(false)
        }
    }

    private fun initSearchLineFunction() = with(binding) {
        // The stream runs in the view lifecycle scope and only acts once typing has paused for 500
        // ms.
        etSearch
            .textChanges()
            .debounce(500L)
            .onEach { handleSearchLine(it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        ivClearSearch.setDebounceListener { onClearEditText() }
    }

    private fun handleSearchLine(text: String) = with(binding) {
        ivClearSearch.isVisible = text.isNotEmpty()

        // Example: typing "ab" searches and sets the flag; deleting to "a" reloads the full list
        // once; typing "a" on a fresh screen does nothing.
        if (text.length >= MIN_CHAR) {
            enableToRefreshData = true

            disableChips(false)
            getFilteredData(binding.etSearch.text.toString())
        } else if ((text.length < MIN_CHAR) && enableToRefreshData) {
            onLoadData()
            enableToRefreshData = false
        }
    }

    /**
     * Also hides the clear button that searches and scans show.
     */
    internal fun onClearEditText() = with(binding) {
        etSearch.setText("")
        btnClear.isGone = true
        onLoadData()
    }

    override fun onSearchSingleMarks(mark: String) {
        presenter.getDeviceFilteredData(docId, mark, isSwitchedRfid())
    }

    /**
     * Marks are shown as one filtered list, and the clear button appears so the user can return to
     * the full list.
     */
    override fun onSearchManyMarks(marks: List<String>) {
        binding.btnClear.isGone = false
        emptyStateWasChecked = true

        mDisposable?.add(
            presenter.getFilteredDataByList(docId, marks)
                .subscribe { adapter.submitData(lifecycle, it) }
        )
    }

    /**
     * Refreshes the demo banner before each full reload.
     */
    override fun onLoadData() {
        onCheckLicense()

        mDisposable?.add(
            presenter.getData(docId)
                .subscribe { adapter.submitData(lifecycle, it) }
        )
    }

    private fun getFilteredData(searchValue: String) {
        binding.btnClear.isGone = false
        emptyStateWasChecked = true

        mDisposable?.add(
            presenter.getFilteredData(docId, searchValue)
                .subscribe { adapter.submitData(lifecycle, it) }
        )
    }

    internal fun getChipsData(types: OsLargePresenter.ChipsTypes) {
        emptyStateWasChecked = true

        mDisposable?.add(
            presenter.getFilteredChipsData(docId, types)
                .subscribe { adapter.submitData(lifecycle, it) }
        )
    }

    private fun getFilteredStatusData(status: Long) {
        emptyStateWasChecked = true

        // -1 means no status filter, so the unfiltered data is loaded instead. The document id is
        // read with requireArguments, which throws if the fragment has no arguments.
        if (status != -1L) {
            mDisposable?.add(
                presenter.getStatusFilteringData(requireArguments().getLong("OsDocId"), status)
                    .subscribe { adapter.submitData(lifecycle, it) }
            )
        } else onLoadData()
    }

    /**
     * The banner shows while the license status in settings is false; its listener is set again on
     * every call.
     */
    private fun onCheckLicense() = with(binding.inclDemo) {
        if (!presenter.settingsEntity.licenseStatus) root.isVisible = true
        else root.isGone = true

        tvDemo.setDebounceListener { navigateLicense() }
    }

    override fun onShowMoreOneErrorDialog() {
        showCustomDialog(getString(R.string.marking_more_than_one))
    }

    private fun onShowPowerOfReadDialog() {
        val dialog = PowerBSD.newInstance(
            dismissWithAnimation = powerDismissWithAnimation,
            showRssi = true
        )
        dialog.show(requireActivity().supportFragmentManager, "PowerDialog")
    }

    private fun onShowBSD(model: UnitDudOsEntity) {
        val dialog = ListBSD.newInstance(
            modalDismissWithAnimation = modalDismissWithAnimation,
            itemId = model.id,
            docId = null,
            statusItemId = model.status,
            enableOsMarking = presenter.settingsEntity.isEnableOsMarking,
            enableSetCurrentLocation = false,
            rfidIsEmpty = model.rfid.isNullOrEmpty()
        )
        dialog.show(requireActivity().supportFragmentManager, "DocumentInventoryBSD")
        dialog.onSetListener(object : ListBSD.Listener {
            override fun onClickSearch(unitId: Long) {
                onShowInfoFragment(model.id)
            }

            override fun onClickCard(unitId: Long) {
                model.status?.let { onShowCardFragment(unitId, model.isUnitStatus, it) }
            }

            override fun onClickSetCurrentLocation(unitId: Long, location: Long?) {}
            override fun onClickMarking(unitId: Long) {
                onShowMarkingFragment(unitId)
            }
        })
    }

    override fun onShowCardFragment(id: Long, isUnitStatus: Boolean, dudStatus: Long?) {
        val activity = requireActivity() as MainActivity
        // Returns without navigating while the activity reports that a card sheet is already open,
        // which keeps repeated taps from opening a second one.
        if (activity.isCardBsdOpened) return

        disableChips(false)
        val args = Bundle().apply {
            putLong("unitId", id)
            // A null status is sent as -1 because the bundle holds a primitive long.
            putLong("dudStatus", dudStatus ?: -1)
            putBoolean("isUnitStatus", isUnitStatus)
        }
        findNavController().navigate(R.id.cardBsd, args)
    }

    override fun onShowMarkingFragment(id: Long) {
        disableChips(false)
        val bundle = Bundle().apply {
            putLong("unitId", id)
            putBoolean("isFromDoc", false)
        }
        findNavController().navigate(R.id.markingInventoryFragment, bundle)
    }

    private fun onShowInfoFragment(id: Long) {
        disableChips(false)
        findNavController().navigate(R.id.infoFragment, bundleOf("OsId" to id))
    }

    override fun onShowLoad() {
        // Posted to the UI thread so the presenter can call it from any thread; onHideLoad works
        // the same way.
        requireActivity().runOnUiThread { binding.gLoad.isVisible = true }
    }

    override fun onHideLoad() {
        requireActivity().runOnUiThread { binding.gLoad.isGone = true }
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onShowDisconnectedDialog() {
        showDisconnectedDialog()
    }

    override fun onBack() {
        onPopBackStack()
    }

    override fun onDestroyView() {
        // The adapter is detached before the view goes away so the RecyclerView does not keep it.
        binding.rvOsLarge.adapter = null
        super.onDestroyView()
        // The empty-state flag is reset so that a recreated view can show the empty screen again.
        scanReceiver.onDestroy(viewLifecycleOwner)
        lifecycle.removeObserver(scanReceiver)
        emptyStateWasChecked = false
        mDisposable?.dispose()
    }

    /**
     * Reader listeners, the camera launcher and the presenter live as long as the fragment, so
     * they are released here rather than with the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeNurListeners(isReaderEnable)
        barcodeLauncher?.unregister()
        presenter.destroy()
        mDisposable?.dispose()
    }

    /** Ignores clicks that come within [delayMillis] of the last accepted one. */
    private inline fun View.setDebounceListener(
        delayMillis: Long = 500L,
        crossinline action: (View) -> Unit
    ) {
        // Each view gets its own timestamp in this closure. Example with the 500 ms default: a
        // click at 1000 ms is accepted and sets 1500, a click at 1400 or exactly 1500 is ignored,
        // and one at 1501 is accepted.
        var clickMillis = 0L
        setOnClickListener { view ->
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + delayMillis
                action(view)
            }
        }
    }
}
