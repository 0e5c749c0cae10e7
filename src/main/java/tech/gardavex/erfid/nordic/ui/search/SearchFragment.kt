/*
 * Lets the user filter a paged list of marks by typed text, by a barcode from a hardware scanner
 * or the camera, or by RFID reads, and open a per-mark search dialog from the list. The presenter
 * supplies Rx streams of PagingData, which go to SearchPagingAdapter, and the adapter's load-state
 * listener switches the empty and not-found views. onViewCreated calls presenter.start(), and the
 * SearchView callback onInitUi wires the toolbar, the reader and the search field. The visibility
 * of the toolbar's RFID group doubles as the current mode, read by isSwitchedRfid. isNotScanning
 * holds the scan state, and mDisposable holds subscriptions until the view is torn down.
 */
package tech.gardavex.erfid.nordic.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.onClearEditTextFocus
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.textChanges
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.ui.search.SearchPresenter
import tech.gardavex.erfid.core.ui.search.SearchView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentSearchBinding
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSD
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSD
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver

/**
 * Implements SearchView so the presenter can call back into it; the view is bound to
 * fragment_search through the BaseFragment constructor.
 */
class SearchFragment : BaseFragment(R.layout.fragment_search), SearchView {

    @Inject
    lateinit var presenter: SearchPresenter

    @Inject
    lateinit var scanReceiver: ScanReceiver

    private val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    private lateinit var adapter: SearchPagingAdapter

    /**
     * Set once a query of two or more characters has been sent, so a later shorter query clears
     * the list once instead of on every keystroke below two characters.
     */
    private var enableToRefreshData = false

    /**
     * Declared by SearchView and only read in this class, so its value is set elsewhere; it
     * decides whether RFID, power and NUR features are offered.
     */
    override var isReaderEnable: Boolean = false

    override var isUrovoEnable: Boolean = false

    /**
     * These dismiss-animation flags are passed to the dialogs' newInstance and never changed here,
     * so they stay false.
     */
    private var modalDismissWithAnimation: Boolean = false

    private var modalDismissWithAnimationUrovo: Boolean = false

    private var powerDismissWithAnimation: Boolean = false

    /**
     * Collects subscriptions from getFilteredData and onSearchManyMarks; it is cleared rather than
     * disposed, so it stays usable for a new view.
     */
    private val mDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * True while idle; onStartScan sets it false, and onEnableFab and handleFabClick set it back.
     */
    private var isNotScanning = true

    override fun createComponent() {
        // presenter and scanReceiver are lateinit, so they must be injected here before any method
        // touches them.
        App.instance.createSearchByTagComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback, title and presenter start come before the recycler view and receivers
        // are set up.
        setupBackNavigation()
        initArguments()
        presenter.start()
        initRecyclerView()
        initReceivers()
        onClearEditTextFocus(binding.flRoot, binding.etSearch)
    }

    private fun setupBackNavigation() {
        val dispatcher = requireActivity().onBackPressedDispatcher
        // Bound to the fragment's lifecycle, so the callback goes away with the fragment; system
        // back goes through onBack, which drops NUR listeners before popping.
        dispatcher.addCallback(this) { onBack() }
    }

    private fun initArguments() {
        with(binding) {
            toolbar.tvTitle.text = resources.getString(R.string.search_title)
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            rvSearch.layoutManager = LinearLayoutManager(requireActivity())
            adapter = SearchPagingAdapter(object : SearchPagingAdapter.Listener {
                override fun onClickSearch(rfid: String) {
                    onShowSearchDialog(rfid)
                }
            })
            rvSearch.adapter = adapter
            // Runs on every load-state change: errors are logged first, then the empty check
            // updates the views.
            adapter.addLoadStateListener { loadState ->
                handlePagingError(loadState)
                handlePagingStates(loadState)
            }
        }
    }

    private fun handlePagingStates(loadState: CombinedLoadStates) {
        // Empty only when appending has finished and the adapter holds nothing; while a page is
        // still loading, endOfPaginationReached is false, so the views are left as they are.
        val isEmpty = loadState.append.endOfPaginationReached && adapter.itemCount == 0
        onCheckEmptyWhenSearch(isEmpty)
    }

    private fun handlePagingError(loadState: CombinedLoadStates) {
        // Checks only append and prepend states, source ones first; the first Error found is the
        // one reported.
        val errorState = loadState.source.append as? LoadState.Error
            ?: loadState.source.prepend as? LoadState.Error
            ?: loadState.append as? LoadState.Error
            ?: loadState.prepend as? LoadState.Error
        errorState?.let {
            it.error?.let { throwable -> onError(throwable) }
        }
    }

    private fun initReceivers() {
        with(binding) {
            lifecycle.addObserver(scanReceiver)
            // The barcode lambda acts only in barcode mode (RFID group hidden), re-enabling the
            // FAB and searching that mark; the other two lambdas start and stop a scan.
            scanReceiver.register(requireActivity(), { barcode ->
                if (!isSwitchedRfid()) {
                    onEnableFab()
                    onSearchSingleMarks(barcode)
                }
            }, {
                onStartScan()
            }, {
                onStopScan()
            })
        }
    }

    override fun onEnableFab() {
        binding.fabStartScan.alpha = 1f
        isNotScanning = true
    }

    /**
     * Dims the FAB and marks scanning even without a reader; reads start only when isReaderEnable
     * is true, and on Urovo the barcode scanner is also started with the current mode.
     */
    private fun onStartScan() {
        binding.fabStartScan.alpha = .5f
        isNotScanning = false
        if (isReaderEnable) {
            if (isUrovoEnable) scanReceiver.startBarcodeScan(isSwitchedRfid())
            presenter.startRead(isSwitchedRfid())
        }
    }

    /**
     * In RFID mode with a reader, the RFID read is stopped whether or not a scan is running; in
     * barcode mode it acts only during an active scan, stopping the Urovo scanner or else the
     * presenter. sendData is false for the power and mode-switch paths.
     */
    private fun onStopScan(sendData: Boolean = true) {
        if (isReaderEnable && isSwitchedRfid()) {
            onEnableFab()
            presenter.stopRfidRead(isSwitchedRfid(), sendData)
        } else if (!isNotScanning && !isSwitchedRfid()) {
            onEnableFab()
            if (isUrovoEnable) scanReceiver.stopBarcodeScan()
            else presenter.stopRfidRead(isSwitchedRfid(), sendData)
        }
    }

    private fun onCheckLicense() {
        with(binding.inclDemo) {
            // The demo banner is shown only while the license status is false; tapping it opens
            // the license screen.
            if (!presenter.settingsEntity.licenseStatus) {
                root.visibility = View.VISIBLE
            } else {
                root.visibility = View.GONE
            }
            tvDemo.setOneClickListener {
                navigateLicense()
            }
        }
    }

    /**
     * isEmpty says whether there is any data at all; the reader-dependent toolbar and search field
     * are set up before the empty state may hide them.
     */
    override fun onInitUi(isEmpty: Boolean) {
        with(binding) {
            onCheckLicense()
            initReadLibraries()
            initSearchLineFunction()
            onCheckEmptyWhenInit(isEmpty)
            toolbar.vClose.setOneClickListener { onBack() }
            toolbar.vPower.setOneClickListener { powerClick() }
            // Switches to RFID mode; without a reader, onSwitchSearchBtn only shows a toast.
            toolbar.vRfid.setOneClickListener { onSwitchSearchBtn(true, false) }
            toolbar.vBarcode.setOneClickListener { barcodeClick() }
            btnClear.setOneClickListener { onClearEditText() }
        }
    }

    private fun onCheckEmptyWhenInit(isEmpty: Boolean) {
        with(binding) {
            tvEmptySearch.visibility = if (isEmpty) View.GONE else View.VISIBLE
            etSearch.visibility = if (isEmpty) View.GONE else View.VISIBLE
            tvEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            if (isEmpty) {
                tvNotFound.visibility = View.GONE
                // Hiding gRfid here also makes isSwitchedRfid return false afterwards.
                toolbar.gBarcode.visibility = View.GONE
                toolbar.gPower.visibility = View.GONE
                toolbar.gRfid.visibility = View.GONE
                fabStartScan.hide()
                // With no data the screen cannot scan, so the receiver, subscriptions and NUR
                // listeners are released here. The composite is only cleared, so a view created
                // again can still add to it.
                scanReceiver.onDestroy(viewLifecycleOwner)
                lifecycle.removeObserver(scanReceiver)
                mDisposable.clear()
                removeNurListeners(isReaderEnable)
            }
        }
    }

    private fun onCheckEmptyWhenSearch(isEmpty: Boolean): RecyclerView {
        with(binding) {
            // The query length picks the message: with "ab" typed and no items, tvNotFound shows;
            // with one character or none, the empty-search prompt shows instead.
            if (etSearch.text.length > 1) {
                tvEmptySearch.visibility = View.GONE
                tvNotFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
            } else {
                tvNotFound.visibility = View.GONE
                tvEmptySearch.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
            rvSearch.visibility = if (isEmpty) View.GONE else View.VISIBLE
            // Returned so clearRvData can pass the view through as its result.
            return rvSearch
        }
    }

    private fun initSearchLineFunction() {
        with(binding) {
            etSearch.textChanges()
                .debounce(500)
                .onEach { handleSearchLine(it.toString()) }
                .launchIn(lifecycleScope)
            ivClearSearch.setOneClickListener { onClearEditText() }
        }
    }

    private fun handleSearchLine(text: String) {
        with(binding) {
            ivClearSearch.visibility = if (text.length > 0) View.VISIBLE else View.GONE
            // Two characters is the threshold; the query sent is the field's current text, not the
            // debounced value.
            if (text.length >= 2) {
                enableToRefreshData = true
                getFilteredData(etSearch.text.toString())
                btnClear.visibility = View.VISIBLE
            } else if (text.length < 2 && enableToRefreshData) {
                clearRvData()
            }
        }
    }

    private fun clearRvData(): RecyclerView {
        binding.btnClear.visibility = View.GONE
        enableToRefreshData = false
        // Still subscribes to the presenter with an empty query, but every emission is replaced by
        // empty paging data.
        getFilteredData(clearData = true)
        return onCheckEmptyWhenSearch(true)
    }

    override fun onSearchSingleMarks(mark: String) {
        with(binding) {
            // Puts the scanned mark into the field with the cursor at the end and searches at
            // once, without waiting for the debounce.
            etSearch.setText(mark)
            etSearch.setSelection(etSearch.length())
            handleSearchLine(mark)
        }
    }

    /**
     * Used for a list of marks; the result goes straight to the adapter without changing
     * enableToRefreshData.
     */
    override fun onSearchManyMarks(marks: List<String>) {
        with(binding) {
            btnClear.visibility = View.VISIBLE
            mDisposable.add(
                presenter.getFilteredDataByList(marks)
                    .subscribe { data ->
                        adapter.submitData(lifecycle, data)
                    }
            )
        }
    }

    /**
     * Empties the field and list and shows the empty state directly.
     */
    private fun onClearEditText() {
        with(binding.etSearch) {
            setText("")
            getFilteredData(clearData = true)
            onCheckEmptyWhenSearch(true)
        }
    }

    private fun getFilteredData(searchValue: String = "", clearData: Boolean = false) {
        // Earlier subscriptions are not disposed here; every one stays active until mDisposable is
        // cleared, and each emission is submitted to the adapter.
        mDisposable.add(
            presenter.getFilteredData(searchValue)
                .subscribe { data ->
                    adapter.submitData(lifecycle, if (clearData) PagingData.empty() else data)
                }
        )
    }

    private fun powerClick() {
        // Stops any scan without sending data once the power dialog is shown.
        checkReaderEnable(isReaderEnable) {
            onShowPowerOfReadDialog()
            onStopScan(false)
        }
    }

    private fun handleFabClick() {
        // Works from a snapshot: when idle, it dims the FAB and starts, and the flag ends false;
        // while scanning, it stops, and the flag ends true even if onStopScan took no branch.
        val notScanning = isNotScanning
        binding.fabStartScan.alpha = if (notScanning) .5f else 1f
        if (notScanning) {
            onStartScan()
        } else {
            onStopScan()
        }
        isNotScanning = !notScanning
    }

    private fun barcodeClick() {
        // Without a reader, the camera activity is opened and a RESULT_OK with a "BARCODE" extra
        // starts a search; with a reader, it switches to barcode mode.
        if (!isReaderEnable) {
            val intent = Intent(requireContext(), BarcodeActivity::class.java)
            // Uses the activity registry's lifecycle-free register, so registering on a click is
            // allowed; the launcher is not unregistered here.
            requireActivity().activityResultRegistry
                .register("getBarcodeCameraResultKey", ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val barcode = result.data?.getStringExtra("BARCODE")
                        if (barcode != null) onSearchSingleMarks(barcode)
                    }
                }.launch(intent)
        } else {
            onSwitchSearchBtn(false)
        }
    }

    private fun initReadLibraries() {
        with(binding) {
            // With a reader the screen starts in RFID mode with power shown and NUR listeners set;
            // without one only the barcode group shows and the FAB opens the camera.
            if (isReaderEnable) {
                toolbar.gRfid.visibility = View.VISIBLE
            } else {
                toolbar.gRfid.visibility = View.GONE
            }
            if (isReaderEnable) {
                toolbar.gPower.visibility = View.VISIBLE
            } else {
                toolbar.gPower.visibility = View.GONE
            }
            if (!isReaderEnable) {
                toolbar.gBarcode.visibility = View.VISIBLE
            } else {
                initNur()
            }
            fabStartScan.visibility =
                if (presenter.settingsEntity.isShowScanButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The same FAB toggles a reader scan or launches the camera, depending on the reader.
            fabStartScan.setOneClickListener {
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

    private fun initNur() {
        // gRfid must already be set, because the listener is built for the mode isSwitchedRfid
        // reports.
        App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        App.accessoryExtension.registerBarcodeResultListener(presenter.initBarcodeListener())
    }

    private fun onSwitchSearchBtn(isBarcode: Boolean, isSearchField: Boolean = false) {
        // Without a reader nothing changes; both callers here leave isSearchField false, so the
        // toast always appears.
        if (!isReaderEnable) {
            if (!isSearchField) {
                toast(getString(R.string.scanner_do_not_connect))
            }
            return
        } else {
            onStopScan(false)
        }
        with(binding) {
            // gRfid visibility is the mode itself, so it must be set before the listener is
            // rebuilt below.
            if (!isBarcode) {
                toolbar.gRfid.visibility = View.VISIBLE
            } else {
                toolbar.gRfid.visibility = View.GONE
            }
            if (isBarcode) {
                toolbar.gBarcode.visibility = View.VISIBLE
            } else {
                toolbar.gBarcode.visibility = View.GONE
            }
            // Power is usable only in RFID mode: it is disabled and dimmed to half alpha in
            // barcode mode.
            if (!isBarcode) {
                toolbar.vPower.isClickable = true
                toolbar.vPower.isEnabled = true
                toolbar.vPower.alpha = 1.0f
            } else {
                toolbar.vPower.isClickable = false
                toolbar.vPower.isEnabled = false
                toolbar.vPower.alpha = .5f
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
            // Rebuilt so the NUR listener matches the mode just chosen.
            App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        }
    }

    private fun isSwitchedRfid(): Boolean {
        // True only while the RFID group is visible; after an empty init it is hidden, so this
        // returns false.
        return binding.toolbar.gRfid.visibility == View.VISIBLE
    }

    override fun onShowPowerOfReadDialog() {
        PowerBSD.newInstance(powerDismissWithAnimation, true)
            .show(requireActivity().supportFragmentManager, "PowerDialog")
    }

    private fun onShowSearchDialog(rfid: String) {
        checkReaderEnable(isReaderEnable) {
            // Urovo devices get their own search dialog; both are gated by the reader check.
            if (isUrovo()) onShowSearchUrovoDialog(rfid)
            else onShowSearchNurDialog(rfid)
        }
    }

    private fun onShowSearchNurDialog(rfid: String) {
        // Returns if the fragment is no longer attached, since requireActivity would throw.
        if (!isAdded) return
        SearchBSD.newInstance(modalDismissWithAnimation, rfid)
            .show(requireActivity().supportFragmentManager, "SearchBottomSheetDialog")
    }

    private fun onShowSearchUrovoDialog(rfid: String) {
        SearchUrovoBSD.newInstance(modalDismissWithAnimationUrovo, rfid)
            .show(requireActivity().supportFragmentManager, "SearchBottomSheetDialog")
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

    private fun onBack() {
        // Listeners are dropped before popping, so NUR callbacks no longer reach this fragment.
        dropNurListener()
        onPopBackStack()
    }

    private fun dropNurListener() {
        removeNurListeners(isReaderEnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dropNurListener()
        with(binding) {
            // The adapter is detached only after the list leaves the window.
            rvSearch.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    rvSearch.adapter = null
                }
            })
            // Releases the receiver, its observer and the subscriptions tied to this view.
            scanReceiver.onDestroy(viewLifecycleOwner)
            lifecycle.removeObserver(scanReceiver)
            mDisposable.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter lives as long as the fragment, so it is destroyed here rather than with
        // the view.
        presenter.destroy()
    }

}

// Ignores clicks that come within delayMillis of the last accepted one.
private inline fun View.setOneClickListener(
    delayMillis: Long = 500L,
    crossinline action: (View) -> Unit
) {
    // Each call has its own clickMillis: a click at 1000 ms is accepted and sets 1500; clicks at
    // 1400 and at exactly 1500 are ignored, and one at 1501 is accepted.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
    }
}
