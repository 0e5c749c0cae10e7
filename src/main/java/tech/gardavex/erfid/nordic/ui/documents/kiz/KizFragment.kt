/*
 * Shows a document's line items for marking, with search, sort by fact count and RFID or
 * hardware-key scanning, and turns presenter callbacks into dialogs, toasts and a loading overlay.
 * onViewCreated reads the document id, builds the list and adapter, starts the presenter and
 * registers the scan receiver. onInitUi wires the toolbar, search and back handling. onStartScan,
 * onStopScan, onEnableFab and handleFabClick share the isNotScanning flag and the fab alpha and
 * keep them in step. Two private extensions at the end drop repeated clicks that come too close
 * together.
 */
package tech.gardavex.erfid.nordic.ui.documents.kiz

import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.exceptions.RfidWriteException
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.custom.DocInvoiceDetailEditEntity
import tech.gardavex.erfid.core.ui.documents.kiz.KizPresenter
import tech.gardavex.erfid.core.ui.documents.kiz.KizView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentKizBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver
import tech.gardavex.erfid.nordic.ui.util.getFaqInKiz
import tech.gardavex.erfid.nordic.ui.views.startDoubleSpotlight

/**
 * Implements KizView so the presenter can push data, prompts and status back; callbacks wrapped in
 * runOnUiThread can be called from any thread.
 */
class KizFragment : BaseFragment(R.layout.fragment_kiz), KizView {

    @Inject
    lateinit var presenter: KizPresenter

    @Inject
    lateinit var scanReceiver: ScanReceiver

    private val binding: FragmentKizBinding by viewBinding(FragmentKizBinding::bind)

    private var adapter: KizAdapter? = null

    /**
     * Passed unchanged as the first argument to PowerBSD.newInstance.
     */
    private var powerDismissWithAnimation = false
    /**
     * Stays -1 until onViewCreated reads the "KizDocId" argument.
     */
    override var docId: Long = -1
    /**
     * Chooses between sortData and unSortData on each tap of the fact header, then flips.
     */
    private var isSort = false
    /**
     * True while idle; a fab alpha of 0.5 goes with false, and 1.0 goes with true.
     */
    private var isNotScanning = true
    /**
     * Decides whether initNur runs and whether onStartScan and onStopScan reach the presenter.
     */
    override var isReaderEnable = false
    override var isUrovoEnable = false
    /**
     * Kept so onSetScrollEnabled can lock scrolling while the adapter asks for it.
     */
    private var linearLayoutManager: CustomLayoutManager? = null

    /**
     * Runs the delayed spotlight check; its queue is cleared in onDestroyView so no callback
     * touches the binding after the view is gone.
     */
    private val timerHandler = Handler()

    companion object {
        private const val IS_RFID = true
    }

    /**
     * presenter and scanReceiver are lateinit, so this injection has to happen before
     * onViewCreated uses them.
     */
    override fun createComponent() {
        App.instance.createKizComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments, and getLong returns 0 if the
        // key is missing.
        docId = requireArguments().getLong("KizDocId")
        // The adapter must exist before presenter.start, because onSetData writes through
        // adapter?. and would drop the items if it were null.
        initRecyclerView()
        presenter.start()
        initReceivers()
    }

    override fun onInitUi() = with(binding) {
        // The callback is tied to this fragment's lifecycle, so system back leaves the screen only
        // while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this@KizFragment) {
            onBack()
        }
        if (isReaderEnable) initNur()
        toolbar.ivClose.setImageResource(R.drawable.ic_arrow_back)
        toolbar.tvTitle.text = getString(R.string.documents_bsd_kiz_mark)
        toolbar.vClose.setOnDelayedClickListener {
            onBack()
        }
        toolbar.vPower.setOnDelayedClickListener {
            // The false argument stops any running scan without sending data before the power
            // dialog opens.
            checkReaderEnable(isReaderEnable) {
                onStopScan(false)
                onShowPowerOfReadDialog()
            }
        }
        underToolbar.vFact.setOnDelayedClickListener {
            if (!isSort) {
                presenter.sortData()
            } else {
                presenter.unSortData()
            }
            isSort = !isSort
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {}

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                // Each keystroke refilters the list through the adapter's own Filter.
                adapter?.filter?.filter(text)

                if (text.toString().isNotEmpty()) {
                    ivClearSearch.visibility = View.VISIBLE
                } else {
                    ivClearSearch.visibility = View.GONE
                }

            }

        })

        ivClearSearch.setOnDelayedClickListener {
            // setText also fires onTextChanged, which hides the clear icon.
            etSearch.setText("")
            adapter?.filter?.filter("")
        }

        toolbar.tvTitle.setOnDelayedLongClickListener {
            showFaqDialog(getFaqInKiz())
        }
    }

    private fun onShowPowerOfReadDialog() {
        // The dialog is shown on the activity's fragment manager under the tag "PowerDialog".
        PowerBSD.newInstance(
            powerDismissWithAnimation,
            true
        ).show(requireActivity().supportFragmentManager, "PowerDialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timerHandler.removeCallbacksAndMessages(null)
        // Detaches the reader and barcode listeners that initNur installed.
        removeNurListeners(
            isReaderEnable = isReaderEnable
        )

        val rvKiz = binding.rvKiz
        // The adapter is cleared only once the RecyclerView actually leaves the window, which can
        // be after onDestroyView returns.
        rvKiz.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    rvKiz.adapter = null
                }

            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter lives until onDestroy, longer than the view, so view callbacks can still
        // arrive while the binding is gone.
        presenter.destroy()
    }

    override fun onSetData(data: List<DocInvoiceDetailEditEntity>) {
        // The count comes from the full list, not from the filtered rows.
        onShowFactCount(getFact(data))
        adapter?.setItems(data)
        onCheckEmpty(data)
        onCheckLicense()
        onSetScrollEnabled(true)
        // -1 means no selection; for example, a selection at position 7 scrolls the list back to
        // row 7 after the reload.
        if (adapter?.getSelectedItemPosition() != -1) {
            adapter?.getSelectedItemPosition()?.let { binding.rvKiz.scrollToPosition(it) }
        }
    }

    private fun onCheckLicense() = with(binding) {
        val vDemo = inclDemo.root
        // An unlicensed state shows the demo banner, whose link opens licensing.
        if (!presenter.settingsEntity.licenseStatus) {
            vDemo.visibility = View.VISIBLE
        } else {
            vDemo.visibility = View.GONE
        }
        inclDemo.tvDemo.setOnDelayedClickListener {
            navigateLicense()
        }
    }

    private fun onCheckEmpty(data: List<DocInvoiceDetailEditEntity>) = with(binding) {

        // An empty list hides the power group, the fact header, the search box and the list, and
        // shows tvEmpty instead.
        if (data.isNotEmpty()) {
            toolbar.gPower.visibility = View.VISIBLE
        } else {
            toolbar.gPower.visibility = View.GONE
        }

        if (data.isNotEmpty()) {
            underToolbar.root.visibility = View.VISIBLE
        } else {
            underToolbar.root.visibility = View.GONE
        }
        if (data.isNotEmpty()) {
            etSearch.visibility = View.VISIBLE
        } else {
            etSearch.visibility = View.GONE
        }
        if (data.isNotEmpty()) {
            rvKiz.visibility = View.VISIBLE
        } else {
            rvKiz.visibility = View.GONE
        }

        if (data.isEmpty()) {
            tvEmpty.visibility = View.VISIBLE
        } else {
            tvEmpty.visibility = View.GONE
        }

        // After 100 ms the rows have been laid out; childCount > 0 makes sure there is a first row
        // for the second spotlight to point at.
        timerHandler.postDelayed(
            {
                if (presenter.settingsEntity.isEnableHelpTooltips && presenter.settingsEntity.showSpotlightInKizFragment && rvKiz.childCount > 0) {
                    initSpotlight()
                }
            },
            100
        )

    }

    private fun initRecyclerView() = with(binding) {

        linearLayoutManager = CustomLayoutManager(context = requireContext())
        rvKiz.layoutManager = linearLayoutManager

        adapter = KizAdapter(
            listener = object : KizAdapter.Listener {
                // The adapter asks to lock or unlock scrolling, and the search box follows the
                // same state.
                override fun onEnableScroll(isEnable: Boolean) {
                    onSetScrollEnabled(isEnable)
                }

            },

            ).apply {
            // Scroll position is restored only after the adapter has items, so an empty first load
            // does not use up the saved state.
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        rvKiz.adapter = adapter
    }

    private fun initSpotlight() = with(binding) {
        startDoubleSpotlight(
            spotlightViewFirst = R.layout.spotlight_toolbar_title,
            spotlightViewSecond = R.layout.spotlight_kiz_second,
            binding = binding,
            spotlightTargetFirst = toolbar.tvTitle,
            spotlightTargetSecond = rvKiz.getChildAt(0),
            click = {
                presenter.settingsEntity
                    .showSpotlightInKizFragment = false
                presenter.saveSettings()

            },
            spotlightContainerFirstId = R.id.clContainer,
            spotlightContainerSecondId = R.id.clContainerSecond,
            spotlightButtonIdFirst = R.id.btnOk,
            spotlightButtonIdSecond = R.id.btnOk
        )
    }

    private fun onSetScrollEnabled(isEnable: Boolean) = with(binding) {
        linearLayoutManager?.setScrollEnabled(isEnable)
        // Search is locked along with scrolling, so the list cannot be refiltered while it is
        // frozen.
        etSearch.isEnabled = isEnable
        ivClearSearch.isEnabled = isEnable
    }

    private fun initNur() = with(binding) {
        // The presenter builds both the RFID listener (in RFID mode) and the barcode listener;
        // removeNurListeners undoes this in onDestroyView.
        App.nurApi.setListener(
            presenter.initNurApiListener(
                isRfidBtnChecked = true
            )
        )
        App.accessoryExtension.registerBarcodeResultListener(
            presenter.initBarcodeListener()
        )
        // The button needs both the user setting and an enabled reader.
        fabStartScan.isVisible =
            presenter.settingsEntity.isShowScanButton && isReaderEnable
        fabStartScan.setOnDelayedClickListener { handleFabClick() }
    }

    private fun handleFabClick() {
        with(binding) {
            // The alpha is set from the old state, before the flag flips: idle gives 0.5 and
            // starts, scanning gives 1.0 and stops.
            fabStartScan.alpha = if (isNotScanning) 0.5f else 1.0f
            if (isNotScanning) {
                onStartScan()
                isNotScanning = false
            } else {
                onStopScan()
                isNotScanning = true
            }
        }
    }

    private fun initReceivers() = with(binding) {

        // Observing the lifecycle lets the receiver follow the fragment; holding the hardware key
        // scans, and releasing it stops.
        lifecycle.addObserver(scanReceiver)
        scanReceiver.register(
            activity = requireActivity(),
            barcodeCallback = {

            },
            keyDownCallback = {
                onStartScan()
            },
            keyUpCallback = {
                onStopScan()
            }
        )
    }

    /**
     * The fab and flag change even with the reader off, but reads start only when it is on.
     */
    private fun onStartScan() = with(binding) {
        fabStartScan.alpha = 0.5f
        isNotScanning = false
        if (isReaderEnable) {
            if (isUrovoEnable) scanReceiver.startBarcodeScan(true)

            presenter.startRead()
        }
    }

    /**
     * By default the read data is sent; the power button passes false to stop without sending.
     */
    fun onStopScan(sendData: Boolean = true) {
        if (isReaderEnable) {
            onEnableFab()
            presenter.stopRfidRead(sendData)
        }
    }

    override fun onEnableFab() = with(binding) {
        fabStartScan.alpha = 1.0f
        isNotScanning = true
    }

    /**
     * Returns null when the adapter has not been created.
     */
    override fun onGetSelectedItem() = adapter?.getSelectedItem()

    private fun onShowFactCount(fact: String) = with(binding.underToolbar) {
        tvFact.text = fact
    }

    /**
     * Counts units across all items, treating a null list as 0; lists of 2 and 3 plus a null give
     * "5".
     */
    private fun getFact(data: List<DocInvoiceDetailEditEntity>) =
        data.map { it.docUnitDetailList }.sumOf { it?.size ?: 0 }.toString()

    override fun onShowCreateMarkLabelsDialog(scan: SearchEntity, serialFromTid: String) {
        requireActivity().runOnUiThread {
            // Yes checks the GTIN for the scanned tag and TID serial; no resets the presenter's
            // state.
            showCustomDialog(
                title = getString(R.string.kiz_create_ask_dialog),
                positiveClicked = { presenter.checkGtin(scan, serialFromTid) },
                negativeClicked = { presenter.setDefaultValues() }
            )
        }
    }

    override fun onShowUpdateUnitDialog(scan: SearchEntity) {
        // Yes writes the tag for the scan; no resets the presenter's state.
        showCustomDialog(
            title = getString(R.string.kiz_create_ask_dialog_another_product),
            positiveClicked = { presenter.writeTag(scan) },
            negativeClicked = { presenter.setDefaultValues() }
        )
    }

    override fun onSetDefaultSelectedItems() {
        requireActivity().runOnUiThread {
            // Clearing the selection also unlocks scrolling and search, which a selection may have
            // locked.
            adapter?.makeDefaultSelectedItem()
            onSetScrollEnabled(true)
        }

    }

    override fun onUpdateStatuses(data: List<DocInvoiceDetailEditEntity>) =
        requireActivity().runOnUiThread {
            adapter?.updateStatuses(data)
        }

    override fun onFinishOperation() {
        toast(getString(R.string.kiz_plz_finish_operation))
    }

    override fun onShowNoChoiceProductError() {
        toast(getString(R.string.kiz_choose_product))
    }

    override fun onShowMultiScanError() {
        toast(getString(R.string.write_scan_error))
    }

    override fun onShowCheckManualMessage() {
        toast(getString(R.string.kiz_check_kiz))
    }

    override fun onShowSuccessKizMessage() {
        toast(getString(R.string.kiz_success))
    }

    override fun onShowEqualStatus(isEqual: Boolean) {
        // Toasts whether the read mark matches the expected one.
        when (isEqual) {
            true -> toast(getString(R.string.kiz_equal))
            false -> toast(getString(R.string.kiz_not_equal))
        }
    }

    override fun onShowLoad() = requireActivity().runOnUiThread {
        binding.gLoad.visibility = View.VISIBLE
    }

    override fun onHideLoad() = requireActivity().runOnUiThread {
        binding.gLoad.visibility = View.GONE
    }

    /**
     * Presenter state is reset first so a failed operation does not leave a half-set selection.
     */
    override fun onError(throwable: Throwable) {
        requireActivity().runOnUiThread {
            presenter.setDefaultValues()
            onLogError(throwable)
            if (throwable is RfidWriteException) {
                toast(resources.getString(R.string.write_error_toast))
            } else {
                // A throwable with a null message shows the text "null".
                toast(throwable.message.toString())
            }
        }
    }

    override fun onShowDisconnectedDialog() {
        showDisconnectedDialog()
    }


    private fun onBack() {
        onPopBackStack()
    }

}

// Ignores repeated clicks that come within delayMillis of the last handled one
private fun View.setOnDelayedClickListener(
    delayMillis: Long = 500L,
    action: (View) -> Unit,
) {
    // Each listener keeps its own deadline; a click at 1000 ms sets it to 1500, so a click at 1300
    // is dropped and one at 1501 is handled.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Strict comparison, so a click exactly at the deadline is still dropped.
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
    }
}

// Long-click counterpart; the event is always reported as consumed
private fun View.setOnDelayedLongClickListener(
    delayMillis: Long = 500L,
    action: (View) -> Unit,
) {
    // Keeps the same separate deadline per view as the click version.
    var clickMillis = 0L
    setOnLongClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
        true
    }
}
