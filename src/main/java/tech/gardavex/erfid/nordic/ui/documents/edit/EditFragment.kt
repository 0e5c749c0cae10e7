/*
 * Shows the lines of one document (id from the "EditDocId" argument) as a filterable list and lets
 * the user clear or remove a line's fact, open a line's units, and scan by RFID reader, Urovo
 * scanner or camera. The presenter loads and changes the data, then calls back through the
 * EditView methods (onSetData, onUpdatePosition, onRemoveByPosition), which refresh the adapter
 * and the plan and fact totals. The current scan mode is not a field: it is read from whether the
 * toolbar's gRfid group is visible, so any code that changes that visibility also changes the
 * mode. isNotScanning and the scan button's alpha track whether a scan is running.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.domain.model.custom.DocInvoiceDetailEditEntity
import tech.gardavex.erfid.core.ui.documents.edit.EditPresenter
import tech.gardavex.erfid.core.ui.documents.edit.EditView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentEditBinding
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.dialogs.EditBSD
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver

private const val CLICK_DELAY_MILLIS = 500L

// Ignores repeated clicks that come within CLICK_DELAY_MILLIS of the last handled one
private fun View.setOnDebouncedClickListener(action: () -> Unit) {
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // clickMillis starts at 0, so the first click always passes. Example: a click at 10000 ms
        // is handled and sets clickMillis to 10500, a click at 10300 is dropped, and one at 10600
        // is handled.
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + CLICK_DELAY_MILLIS
            action()
        }
    }
}

/**
 * Acts as the EditView for EditPresenter, so the presenter calls the overridden view methods below
 * to push data, loading state and errors.
 */
class EditFragment : BaseFragment(R.layout.fragment_edit), EditView {

    @Inject lateinit var presenter: EditPresenter
    @Inject lateinit var scanReceiver: ScanReceiver

    override fun createComponent() {
        App.instance.createEditComponent(this).inject(this)
    }

    private val binding by viewBinding(FragmentEditBinding::bind)

    /**
     * Nullable because it is cleared when the list detaches after the view is destroyed, so every
     * use goes through ?.
     */
    private var adapter: EditAdapter? = null
    /**
     * Passed to the dialog factories and never changed here, so dialogs always get false.
     */
    private var powerDismissWithAnimation = false
    private var searchDismissWithAnimation = false
    /**
     * Chooses the adapter mode, the toolbar title and the rule getFact uses to count.
     */
    private var isSelection = false
    /**
     * true while no scan is running; the scan button shows alpha 1.0 in that state and 0.5 during
     * a scan.
     */
    private var isNotScanning = true
    /**
     * Set on each camera barcode click and unregistered in onDestroy.
     */
    private var barcodeLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Both flags start false and decide which toolbar groups show and which scan path onStartScan
     * and onStopScan take.
     */
    override var isUrovoEnable = false
    override var isReaderEnable = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to this fragment's lifecycle, so the back callback stops once the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }
        // getLong returns 0 if the argument is missing.
        val docId = requireArguments().getLong("EditDocId")
        isSelection = requireArguments().getBoolean("IsSelection")
        // The adapter and toolbar are built before presenter.start, so data the presenter sends
        // back already has an adapter to fill.
        initRecyclerView(isSelection)
        initToolbar(isSelection)
        presenter.start(docId, isSelection)
        initReceivers()
    }

    private fun initRecyclerView(isSelection: Boolean) {
        with(binding) {
            val linearLayoutManager = LinearLayoutManager(activity)
            rvEdit.layoutManager = linearLayoutManager
            rvEdit.setHasFixedSize(true)
            adapter = EditAdapter(
                isSelection,
                object : EditAdapter.Listener {
                    override fun onClick(position: Int, data: List<DocInvoiceDetailEditEntity>) {
                        onShowEditBSD(position, data)
                    }

                    override fun onClickClear(model: DocInvoiceDetailEditEntity, position: Int) {
                        presenter.clearItemFact(model, position)
                    }

                    override fun onClickRemove(model: DocInvoiceDetailEditEntity, position: Int) {
                        presenter.removeItem(model, position)
                    }

                    override fun onClickDetails(model: DocInvoiceDetailEditEntity, position: Int) {
                        // Details open only when the line has a unit list; its unit ids are passed
                        // on.
                        model.docUnitDetailList?.let {
                            onShowDetailsFragment(it.map { it.unitId })
                        }
                    }

                },
            ).apply {
                // The saved scroll state is applied only once the adapter has items, which matters
                // because the items arrive later from the presenter.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
            rvEdit.adapter = adapter
        }
    }

    override fun onInitUi() {
        with(binding.toolbar) {
            // Runs before the click listeners are attached, so the visible groups match
            // isReaderEnable.
            initReadLibraries()
            vClose.setOnDebouncedClickListener { onBack() }
            vPower.setOnDebouncedClickListener { powerClick() }
            vClear.setOnDebouncedClickListener { presenter.clearAllFacts() }
            // Tapping the RFID icon switches to barcode mode; barcodeClick switches back to RFID
            // when a reader is present.
            vRfid.setOnDebouncedClickListener { onSwitchSearchBtn(true) }
            vBarcode.setOnDebouncedClickListener { barcodeClick() }
        }
        with(binding.underToolbar) {
            // Plan restores the presenter's unsorted order, and Fact asks it to sort.
            vPlan.setOnDebouncedClickListener { presenter.unSortData() }
            vFact.setOnDebouncedClickListener { presenter.sortData() }
        }
        with(binding) {
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    adapter?.filter?.filter(text)
                    // The clear icon shows only while the search text is not empty.
                    ivClearSearch.isVisible = text.toString().isNotEmpty()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            ivClearSearch.setOnDebouncedClickListener {
                // Setting empty text fires the watcher, which resets the filter and hides the
                // clear icon.
                etSearch.setText("")
                adapter?.filter?.filter("")
            }
        }
    }

    private fun initReceivers() {
        with(binding) {
            // Lets the receiver follow the fragment lifecycle; onDestroyView removes it again.
            lifecycle.addObserver(scanReceiver)
            scanReceiver.register(
                requireActivity(),
                { barcode ->
                    if (!isSwitchedRfid()) {
                        // Resets the scan button to idle before the presenter handles the camera
                        // barcode.
                        onEnableFab()
                        presenter.updateByBarcodeCamera(barcode)
                    }
                },
                { onStartScan() },
                { onStopScan() }
            )
        }
    }

    /**
     * checkReaderEnable wraps the action with the reader flag; the power dialog opens and the
     * running scan stops without sending data.
     */
    internal fun powerClick() = checkReaderEnable(isReaderEnable) {
        onShowPowerOfReadDialog()
        onStopScan(false)
    }

    internal fun barcodeClick() {
        if (!isReaderEnable) {
            val barcodeIntent = Intent(requireContext(), BarcodeActivity::class.java)
            // The result extra "BARCODE" may be null and is passed to the presenter unchanged.
            barcodeLauncher = requireActivity().activityResultRegistry.register(
                "getBarcodeCameraResultKey",
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback<ActivityResult> { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val barcodeString = result.data?.getStringExtra("BARCODE")
                        presenter.updateByBarcodeCamera(barcodeString)
                    }
                },
            ).also { it.launch(barcodeIntent) }
        } else {
            // With a reader, the barcode button switches the screen to RFID mode instead of
            // opening the camera.
            onSwitchSearchBtn(false)
        }
    }

    private fun initReadLibraries() {
        with(binding.toolbar) {
            // Without a reader only the barcode group shows, and the scan button gets the barcode
            // icon and opens the camera.
            if (!isReaderEnable) {
                gBarcode.visibility = View.VISIBLE
                gRfid.visibility = View.GONE
                gPower.visibility = View.GONE
            } else {
                gRfid.visibility = View.VISIBLE
                gPower.visibility = View.VISIBLE
                initNur()
            }
            val fabStartScan = binding.fabStartScan
            // The settings decide whether the floating scan button is shown at all.
            fabStartScan.visibility = if (presenter.settingsEntity.isShowScanButton) View.VISIBLE else View.GONE
            fabStartScan.setOnDebouncedClickListener {
                if (isReaderEnable) handleFabClick() else barcodeClick()
            }
            if (!isReaderEnable) fabStartScan.setImageDrawable(
                AppCompatResources.getDrawable(fabStartScan.context, R.drawable.ic_barcode_white)
            )
        }
    }

    internal fun handleFabClick() {
        // The alpha is set from the state before the toggle, so an idle button dims to 0.5 as the
        // scan starts.
        binding.fabStartScan.alpha = if (isNotScanning) 0.5f else 1.0f
        if (isNotScanning) onStartScan() else onStopScan()
    }

    override fun onEnableFab() {
        binding.fabStartScan.alpha = 1.0f
        isNotScanning = true
    }

    private fun onStartScan() {
        with(binding.fabStartScan) {
            alpha = 0.5f
            isNotScanning = false
        }
        // Without a reader, starting only dims the button; with one, the Urovo scanner also starts
        // when present and the presenter starts reading in the current mode.
        if (isReaderEnable) {
            if (isUrovoEnable) scanReceiver.startBarcodeScan(isSwitchedRfid())
            presenter.startRead(isSwitchedRfid())
        }
    }

    private fun onStopScan(sendData: Boolean = true) {
        // In RFID mode with a reader the stop always reaches the presenter, even when no scan is
        // running. In barcode mode it runs only during a scan and goes to the Urovo scanner if
        // present, else to the presenter with RFID off.
        if (isReaderEnable && isSwitchedRfid()) {
            onEnableFab()
            presenter.stopRfidRead(isSwitchedRfid(), sendData)
        } else if (!isNotScanning && !isSwitchedRfid()) {
            onEnableFab()
            if (isUrovoEnable) scanReceiver.stopBarcodeScan() else presenter.stopRfidRead(isSwitchedRfid(), sendData)
        }
    }

    private fun initNur() {
        // The reader listener is built for the mode at this moment, so it is built again whenever
        // the mode switches.
        App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        // Reader barcode results go to the presenter's listener, not to the ScanReceiver
        // callbacks.
        App.accessoryExtension.registerBarcodeResultListener(presenter.initBarcodeListener())
    }

    private fun initToolbar(isSelection: Boolean) {
        with(binding.toolbar) {
            ivClose.setImageResource(R.drawable.ic_arrow_back)
            tvTitle.text = getString(
                if (isSelection) R.string.edit_title_selection
                else R.string.edit_title_check
            )
        }
    }

    internal fun onSwitchSearchBtn(isBarcode: Boolean) {
        with(binding.toolbar) {
            checkReaderEnable(isReaderEnable) {
                // Any running scan stops without sending data before the mode changes.
                onStopScan(false)
                gRfid.visibility = if (!isBarcode) View.VISIBLE else View.GONE
                gBarcode.visibility = if (isBarcode) View.VISIBLE else View.GONE
                with(vPower) {
                    if (!isBarcode) {
                        isClickable = true
                        isEnabled = true
                        alpha = 1.0f
                    } else {
                        isClickable = false
                        isEnabled = false
                        // In barcode mode the power button is disabled and dimmed to 0.5.
                        alpha = 0.5f
                    }
                }
                with(binding.fabStartScan) {
                    if (isBarcode) {
                        setImageDrawable(
                            AppCompatResources.getDrawable(context, R.drawable.ic_barcode_white)
                        )
                    } else {
                        setImageDrawable(
                            AppCompatResources.getDrawable(context, R.drawable.ic_rfid_mark_white)
                        )
                    }
                }
                // Rebuilt after the visibility changes, so isSwitchedRfid() already returns the
                // new mode.
                App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
            }
        }
    }

    /**
     * onCheckEmpty hides gRfid when the list is empty, so an empty document counts as barcode
     * mode.
     */
    private fun isSwitchedRfid() = binding.toolbar.gRfid.isVisible

    private fun onShowPowerOfReadDialog() {
        PowerBSD
            .newInstance(powerDismissWithAnimation, true)
            .show(requireActivity().supportFragmentManager, "PowerDialog")
    }

    override fun onSetData(data: List<DocInvoiceDetailEditEntity>) {
        with(binding) {
            val underToolbarRoot = underToolbar.root
            // The plan and fact bar shows only when there is at least one line.
            underToolbarRoot.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
            onShowClearIcon()
            onCheckLicense()
            adapter?.setItems(data)
            onCheckEmpty(data)
            onShowPlanFactCount(getPlan(data), getFact(data))
            // Clearing the search re-runs the filter with empty text, so new data is shown
            // unfiltered.
            etSearch.setText("")
            // Reports the number of lines, not the number of units.
            presenter.analyticsCountTags((data.size).toString())
        }
    }

    private fun onCheckLicense() {
        with(binding.inclDemo) {
            val demoRoot = root
            // The demo banner shows when the license status is false and links to the license
            // screen.
            demoRoot.visibility = if (!presenter.settingsEntity.licenseStatus) View.VISIBLE else View.GONE
            tvDemo.setOnDebouncedClickListener { this@EditFragment.navigateLicense() }
        }
    }

    private fun onCheckEmpty(data: List<DocInvoiceDetailEditEntity>) {
        with(binding) {
            if (data.isEmpty()) {
                binding.toolbar.gPower.visibility = View.GONE
                binding.toolbar.gRfid.visibility = View.GONE
                tvEmpty.visibility = View.VISIBLE
                rvEdit.visibility = View.GONE
            } else {
                binding.toolbar.gPower.visibility = if (isReaderEnable) View.VISIBLE else View.GONE
                // RFID shows again only with a reader and only if barcode mode is not showing, so
                // a chosen barcode mode is kept.
                binding.toolbar.gRfid.visibility =
                    if (isReaderEnable && !binding.toolbar.gBarcode.isVisible) View.VISIBLE else View.GONE
                tvEmpty.visibility = View.GONE
                rvEdit.visibility = View.VISIBLE
            }
        }
    }

    override fun onUpdatePosition(data: List<DocInvoiceDetailEditEntity>, position: Int) {
        onShowClearIcon()
        adapter?.updatePosition(data, position)
        onShowPlanFactCount(getPlan(data), getFact(data))
    }

    override fun onRemoveByPosition(data: List<DocInvoiceDetailEditEntity>, position: Int) {
        onShowClearIcon()
        adapter?.removeByPosition(data, position)
        onShowPlanFactCount(getPlan(data), getFact(data))
    }

    private fun onShowPlanFactCount(plan: String, fact: String) {
        with(binding.underToolbar) {
            tvPlan.text = plan
            tvFact.text = fact
        }
    }

    /**
     * Each quantityExternal goes through its text to Int, so text that is not an integer makes
     * toInt throw. Example: quantities 3 and 5 give "8".
     */
    private fun getPlan(data: List<DocInvoiceDetailEditEntity>) = data.sumOf { it.quantityExternal.toString().toInt() }.toString()

    /**
     * Selection counts every unit of each line, while check counts only units with status 1.
     * Example: lines with unit statuses [1, 0, 1] and [1] give 4 in selection and 3 in check.
     */
    private fun getFact(data: List<DocInvoiceDetailEditEntity>) =
        if (isSelection) data.sumOf { it.docUnitDetailList?.size ?: 0 }.toString()
        else data.sumOf { it.docUnitDetailList?.filter { it.status == 1L }?.size ?: 0 }.toString()

    private fun onShowEditBSD(position: Int, data: List<DocInvoiceDetailEditEntity>) {
        // A null unit list makes the comparison true, so only lines with at least one unit open
        // the sheet.
        if (data[position].docUnitDetailList?.isNullOrEmpty() != false) return
        val bsd = EditBSD.newInstance(
                searchDismissWithAnimation,
                position,
                data
            ).apply {
                // The sheet's actions go to the same presenter calls as the list's own buttons.
                onSetListener(object : EditBSD.Listener {
                    override fun onClickClear(model: DocInvoiceDetailEditEntity, position: Int) {
                        presenter.clearItemFact(model, position)
                    }

                    override fun onClickRemove(model: DocInvoiceDetailEditEntity, position: Int) {
                        presenter.removeItem(model, position)
                    }

                    override fun onClickDetails(model: DocInvoiceDetailEditEntity, position: Int) {
                        model.docUnitDetailList?.let {
                            onShowDetailsFragment(it.map { it.unitId })
                        }
                    }
                })
            }
        bsd.show(requireActivity().supportFragmentManager, "EditBottomSheetDialog")
    }

    private fun onShowDetailsFragment(unitIds: List<Long>) {
        // The presenter's temporary found data is cleared before the details screen opens.
        presenter.foundTemporary.clear()
        // The unit ids go as one JSON string next to the document id.
        val bundle = bundleOf(
            "unitIds" to Gson().toJson(unitIds),
            "DocId" to requireArguments().getLong("EditDocId")
        )
        findNavController().navigate(R.id.detailsFragment, bundle)
    }

    private fun onShowClearIcon() {
        binding.toolbar.gClear.visibility = if (presenter.showClearIcon()) View.VISIBLE else View.GONE
    }

    /**
     * Both loading calls post to the UI thread, so the presenter may call them from any thread.
     */
    override fun onShowLoad() = requireActivity().runOnUiThread { binding.gLoad.visibility = View.VISIBLE }

    override fun onHideLoad() = requireActivity().runOnUiThread { binding.gLoad.visibility = View.GONE }

    override fun onError(throwable: Throwable) = onLogError(throwable)

    override fun onShowDisconnectedDialog() = showDisconnectedDialog()

    internal fun onBack() = onPopBackStack()

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the reader listeners attached by initNur and onSwitchSearchBtn.
        removeNurListeners(isReaderEnable)
        with(binding.rvEdit) {
            // The adapter reference is dropped only once the list has actually left the window.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) { adapter = null }
            })
        }
        // The receiver is closed and then removed as an observer, undoing initReceivers.
        scanReceiver.onDestroy(viewLifecycleOwner)
        lifecycle.removeObserver(scanReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed with the fragment, not with its view, and the camera launcher
        // is unregistered.
        presenter.destroy()
        barcodeLauncher?.unregister()
        barcodeLauncher = null
    }

}
