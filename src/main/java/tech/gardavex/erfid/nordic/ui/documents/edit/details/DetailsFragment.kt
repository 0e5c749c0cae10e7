/*
 * Shows the units of one document as a filterable list and lets the user mark them by RFID reader,
 * hardware barcode scanner or camera barcode scan. onViewCreated gives the presenter the document
 * id and unit ids from the arguments, then starts it. The DetailsView overrides receive data,
 * loading state and errors, and redraw the chips, list and toolbar. The visibility of the toolbar
 * group gRfid doubles as the scanning mode flag, and isNotScanning tracks the scan button's state.
 * Reader listeners, the scan receiver and the camera result launcher are released in onDestroyView
 * and onDestroy.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.onClearEditTextFocus
import tech.gardavex.erfid.core.base.extension.onExtensionClick
import tech.gardavex.erfid.core.base.extension.onFocusChangeListener
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.setDisable
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailCustomEntity
import tech.gardavex.erfid.core.ui.documents.edit.details.DetailsPresenter
import tech.gardavex.erfid.core.ui.documents.edit.details.DetailsView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentDetailsBinding
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.dialogs.DetailsBSD
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver

/**
 * Fragment behind DetailsView; its fields hold reader availability, chip filter states and scan
 * state that several toolbar and button handlers read and change.
 */
class DetailsFragment : BaseFragment(R.layout.fragment_details), DetailsView {
    /**
     * While false, the toolbar shows only the barcode group and the scan button opens the camera
     * instead of starting a reader scan.
     */
    override var isReaderEnable: Boolean = false
    /**
     * Set to false while the search field has focus, so typed text rather than chip state drives
     * the list.
     */
    override var isChipsFilteringEnable: Boolean = true
    /**
     * When true, onStartScan and onStopScan also drive barcode scans through scanReceiver, and
     * onStopScan uses it instead of presenter.stopRfidRead when gRfid is hidden.
     */
    override var isUrovoEnable = false
    /**
     * Passed unchanged as the first argument of DetailsBSD.newInstance; powerDismissWithAnimation
     * below does the same for PowerBSD.
     */
    private var modalDismissWithAnimation = false
    private var powerDismissWithAnimation = false

    @Inject
    lateinit var presenter: DetailsPresenter

    @Inject
    lateinit var scanReceiver: ScanReceiver

    var adapter: DetailsAdapter? = null
    private val binding by viewBinding(FragmentDetailsBinding::bind)

    /**
     * Last checked state of each status chip; setChipsCount resets all three to true and
     * onUpgradeGreen/Red/Grey reapply them to the adapter filter.
     */
    private var greenChips = true
    private var redChips = true
    private var greyChips = true
    /**
     * True while idle; the scan button is drawn at alpha 1.0 when idle and 0.5 while scanning.
     */
    private var isNotScanning = true
    /**
     * Registered on the activity's result registry on each camera barcode request and unregistered
     * in onDestroy.
     */
    private var barcodeLauncher: ActivityResultLauncher<Intent>? = null

    override fun createComponent() {
        App.instance.createDetailsComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing DocId argument becomes -1L; both fields must be set before presenter.start().
        presenter.docId = arguments?.getLong("DocId") ?: -1L
        presenter.unitIdsList = getUnitIds()
        presenter.start()
        onInitChips()
        initReceivers()
    }

    /**
     * Parses the "unitIds" argument as a JSON array, so "[3,7]" becomes the list 3L, 7L; TypeToken
     * keeps the Long element type that a plain class literal would lose.
     */
    private fun getUnitIds(): List<Long> {
        val unitIdList = arguments?.getString("unitIds")
        val type = object : TypeToken<List<Long>>() {}.type
        return Gson().fromJson(unitIdList, type)
    }

    /**
     * The adapter is built before presenter.loadData so that results delivered to onSetData have a
     * list to go into.
     */
    override fun onLoadData() {
        onInitRecyclerView(presenter.settingsEntity.isEnableOsMarking)
        presenter.loadData()
    }

    private fun initReceivers() {
        with(binding) {
            // scanReceiver watches the fragment lifecycle, and register takes three callbacks:
            // barcode result, scan start and scan stop; barcodes are ignored while gRfid is
            // visible.
            lifecycle.addObserver(scanReceiver)
            scanReceiver.register(
                requireActivity(), { barcode ->
                    if (!isSwitchedRfid()) {
                        onEnableFab()
                        presenter.updateByBarcodeCamera(barcode)
                    }
                },
                { onStartScan() }, { onStopScan() }
            )
        }
    }

    /**
     * Wires the toolbar, the search field and the scan button; the back callback is tied to this
     * fragment's lifecycle, so it stops firing once the fragment is destroyed.
     */
    override fun onInitUi() {
        with(binding.toolbar) {
            requireActivity().onBackPressedDispatcher.addCallback(this@DetailsFragment) {
                onBack()
            }
            ivClose.setImageResource(R.drawable.ic_arrow_back)
            tvTitle.text = resources.getString(R.string.details_title)
            vClose.setOnDebounceClickListener { onBack() }
            vPower.setOnDebounceClickListener { powerClick() }
            // Passing true hides gRfid and shows gBarcode, so isSwitchedRfid() returns false
            // afterwards.
            vRfid.setOnDebounceClickListener { onSwitchSearchBtn(true) }
            vBarcode.setOnDebounceClickListener { barcodeClick() }
        }
        with(binding) {
            // Every keystroke refilters the adapter with the full text; the clear icon is shown
            // only while the text is non-empty.
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    adapter?.filter?.filter(text)
                    if (text.toString().isNotEmpty()) {
                        ivClearSearch.visibility = View.VISIBLE
                    } else {
                        ivClearSearch.visibility = View.GONE
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Clearing the text also fires the TextWatcher, so the list is refiltered with an
            // empty string.
            ivClearSearch.setOnDebounceClickListener {
                binding.etSearch.setText("")
                adapter?.filter?.filter("")
            }
            // Focusing the search field disables the chips and their filtering and resets the
            // filter; isFieldFocused=true stops the missing scanner toast from showing on each
            // focus.
            binding.etSearch.onFocusChangeListener { isHasFocus ->
                //filter list by entered data when focus in field for search
                adapter?.setChipsFiltering(!isHasFocus)
                setChipsDisable(isHasFocus)
                isChipsFilteringEnable = !isHasFocus
                if (isHasFocus) {
                    adapter?.filter?.filter("")
                    onSwitchSearchBtn(true, true)
                }
            }
            onInitReadLibraries()
            onClearEditTextFocus(flRoot, etSearch)
        }
    }

    private fun setChipsDisable(isFocusOnSearch: Boolean) {
        with(binding.iChips) {
            chGreen.setDisable(isFocusOnSearch)
            chRed.setDisable(isFocusOnSearch)
            chGrey.setDisable(isFocusOnSearch)
        }
    }

    /**
     * The filter is applied at once, and setting the text on the UI thread fires the TextWatcher,
     * which filters again; setSelection puts the cursor after the barcode.
     */
    override fun onSearchByBarcode(barcode: String) {
        with(binding) {
            adapter?.filter?.filter(barcode)
            requireActivity().runOnUiThread {
                etSearch.setText(barcode)
                etSearch.setSelection(etSearch.length())
            }
        }
    }

    /**
     * Without a reader only the barcode group is visible, and the scan button gets a barcode icon
     * and opens the camera; with a reader, initNur attaches the reader and accessory listeners.
     */
    private fun onInitReadLibraries() {
        with(binding) {
            with(toolbar) {
                if (!isReaderEnable) {
                    gBarcode.visibility = View.VISIBLE
                    gRfid.visibility = View.GONE
                    gPower.visibility = View.GONE
                } else {
                    initNur()
                }
            }
            binding.fabStartScan.apply scan@{
                if (presenter.settingsEntity.isShowScanButton) {
                    this@scan.visibility = View.VISIBLE
                } else {
                    this@scan.visibility = View.GONE
                }
                setOnDebounceClickListener {
                    if (isReaderEnable) {
                        handleFabClick()
                    } else {
                        barcodeClick()
                    }
                }
            }
            if (!isReaderEnable) {
                binding.fabStartScan.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.fabStartScan.context,
                        R.drawable.ic_barcode_white
                    )
                )
            }
        }
    }

    /**
     * Toggles scanning from the scan button: when idle it dims to 0.5, calls onStartScan and
     * clears isNotScanning; otherwise it restores 1.0, calls onStopScan and sets the flag back to
     * true.
     */
    private fun handleFabClick() {
        binding.fabStartScan.alpha = if (isNotScanning) 0.5f else 1.0f
        isNotScanning = if (isNotScanning) {
            onStartScan()
            false
        } else {
            onStopScan()
            true
        }
    }

    /**
     * Returns the scan button to its idle look and state; onStopScan and the scan receiver's
     * barcode callback call it.
     */
    override fun onEnableFab() {
        binding.fabStartScan.alpha = 1.0f
        isNotScanning = true
    }

    /**
     * Without a reader only the button look changes; with one, the presenter read starts in the
     * mode given by gRfid visibility, and on Urovo a barcode scan also starts.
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
     * With a reader and gRfid visible, the RFID read is stopped even if no scan is running;
     * otherwise a stop happens only while scanning. isCreateReport is false when stopping for a
     * mode switch or the power dialog.
     */
    private fun onStopScan(isCreateReport: Boolean = true) {
        if (isReaderEnable && isSwitchedRfid()) {
            onEnableFab()
            presenter.stopRfidRead(isSwitchedRfid(), isCreateReport)
        } else if (!isNotScanning && !isSwitchedRfid()) {
            onEnableFab()
            if (isUrovoEnable) {
                scanReceiver.stopBarcodeScan()
            } else {
                presenter.stopRfidRead(isSwitchedRfid(), isCreateReport)
            }
        }
    }

    /**
     * The running scan is stopped without a report before the groups swap. Example: isRFID=false
     * shows gRfid, enables the power button and sets the RFID icon. The listener is set last, so
     * isSwitchedRfid() already reflects the new visibility.
     */
    private fun onSwitchSearchBtn(isRFID: Boolean, isFieldFocused: Boolean = false) {
        with(binding.toolbar) {
            if (!isReaderEnable) {
                if (!isFieldFocused) toast(getString(R.string.scanner_do_not_connect))
            } else {
                // Stopping here relies on gRfid visibility from before the swap, so the scan that
                // is actually running is the one stopped.
                onStopScan(false)
                gRfid.visibility = if (!isRFID) View.VISIBLE else View.GONE
                gBarcode.visibility = if (isRFID) View.VISIBLE else View.GONE
                vPower.apply {
                    if (!isRFID) {
                        isClickable = true
                        isEnabled = true
                        alpha = 1.0f
                    } else {
                        isClickable = false
                        isEnabled = false
                        alpha = 0.5f
                    }
                }
                binding.fabStartScan.apply {
                    if (isRFID) setImageDrawable(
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
                App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
            }
        }
    }

    /**
     * The dialog is shown and the scan stopped only through checkReaderEnable, which is given
     * isReaderEnable.
     */
    private fun powerClick() {
        checkReaderEnable(isReaderEnable) {
            onShowPowerOfReadDialog()
            onStopScan(false)
        }
    }

    /**
     * Without a reader it opens BarcodeActivity and passes its "BARCODE" extra to the presenter
     * when the result is RESULT_OK; with a reader it switches to the gRfid-visible mode instead.
     */
    private fun barcodeClick() {
        if (!isReaderEnable) {
            val intent = Intent(requireContext(), BarcodeActivity::class.java)
            // Registers under a fixed key on every click; the launcher from the last click is the
            // one unregistered in onDestroy.
            barcodeLauncher = requireActivity().activityResultRegistry.register(
                "getBarcodeCameraResultKey",
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val barcodeResult = data?.getStringExtra("BARCODE")
                    presenter.updateByBarcodeCamera(barcodeResult)
                }
            }
            barcodeLauncher?.launch(intent)
        } else {
            onSwitchSearchBtn(false, false)
        }
    }

    /**
     * Sets the reader listener for the current mode and the accessory barcode listener;
     * removeNurListeners in onDestroyView is given isReaderEnable for teardown.
     */
    private fun initNur() {
        App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        App.accessoryExtension.registerBarcodeResultListener(presenter.initBarcodeListener())
    }

    /**
     * The toolbar group's visibility serves as the mode flag; no separate field holds it.
     */
    private fun isSwitchedRfid() = binding.toolbar.gRfid.visibility == View.VISIBLE

    /**
     * Each chip stores its new checked state and sends its own filter code to the adapter;
     * etSearch is passed to onExtensionClick with each chip.
     */
    private fun onInitChips() {
        with(binding.iChips) {
            chGreen.onExtensionClick(binding.etSearch) {
                greenChips = it
                greenFilter(it)
            }
            chRed.onExtensionClick(binding.etSearch) {
                redChips = it
                redFilter(it)
            }
            chGrey.onExtensionClick(binding.etSearch) {
                greyChips = it
                greyFilter(it)
            }
        }
    }

    /**
     * PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter has items.
     */
    private fun onInitRecyclerView(isEnableOsMarking: Boolean) {
        with(binding) {
            val lm = LinearLayoutManager(activity)
            rvDetails.layoutManager = lm
            rvDetails.setHasFixedSize(true)
            adapter = DetailsAdapter(isEnableOsMarking,
                object : DetailsAdapter.Listener {
                    override fun onClick(model: DocUnitDetailCustomEntity, isEnableOsMarking: Boolean) {
                        onShowListBSD(model, isEnableOsMarking)
                    }

                    override fun onClickSearch(model: DocUnitDetailCustomEntity) {
                        onShowInfoFragment(model.unitId)
                    }

                    override fun onClickCard(model: DocUnitDetailCustomEntity) {
                        model.status?.let { status -> onShowCardFragment(model.unitId, status) }
                    }

                    override fun onClickMarking(model: DocUnitDetailCustomEntity) {
                        onShowMarkingFragment(model.unitId)
                    }

                    override fun onClickClear(model: DocUnitDetailCustomEntity) {
                        presenter.clearItemFact(model)
                    }
                })
            adapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            rvDetails.adapter = adapter
        }
    }

    /**
     * Chip counts are reset before the empty check, which may ask the presenter to refresh chip
     * statuses; the analytics call gets the item count as a string.
     */
    override fun onSetData(dud: List<DocUnitDetailCustomEntity>) {
        setChipsCount(dud)
        onCheckEmpty(dud)
        onCheckLicense()
        adapter?.setItems(dud)
        presenter.analyticsDetailsTagsCount(dud.size.toString())
    }

    private fun onCheckLicense() {
        with(binding.inclDemo) {
            if (!presenter.settingsEntity.licenseStatus) {
                root.visibility = View.VISIBLE
            } else {
                root.visibility = View.GONE
            }
            tvDemo.setOnDebounceClickListener { navigateLicense() }
        }
    }

    /**
     * With items, gRfid is shown only when a reader is present and the barcode group is not
     * visible, so the current mode survives a reload.
     */
    private fun onCheckEmpty(dud: List<DocUnitDetailCustomEntity>) {
        with(binding) {
            if (dud.isEmpty()) {
                iChips.root.visibility = View.GONE
                rvDetails.visibility = View.GONE
                toolbar.gRfid.visibility = View.GONE
                toolbar.gPower.visibility = View.GONE
                tvEmpty.visibility = View.VISIBLE
                etSearch.visibility = View.GONE
            } else {
                presenter.upgradeChipsStatuses()
                iChips.root.visibility = View.VISIBLE
                rvDetails.visibility = View.VISIBLE
                toolbar.gRfid.visibility =
                    if (isReaderEnable && toolbar.gBarcode.visibility != View.VISIBLE) View.VISIBLE
                    else View.GONE
                toolbar.gPower.visibility = if (isReaderEnable) View.VISIBLE else View.GONE
                tvEmpty.visibility = View.GONE
                etSearch.visibility = View.VISIBLE
            }
        }
    }

    private fun onShowPowerOfReadDialog() {
        val dialog = PowerBSD.newInstance(powerDismissWithAnimation, true)
        dialog.show(requireActivity().supportFragmentManager, "PowerDialog")
    }

    /**
     * Counts statuses 1, 2 and 5 into the green, red and grey chips; for statuses 1, 1, 2 and null
     * the chips read "2", "1" and "0", and other values count nowhere. All chips are then checked
     * again.
     */
    private fun setChipsCount(dud: List<DocUnitDetailCustomEntity>) {
        with(binding.iChips) {
            chGreen.text = dud.filter { item ->
                item.status == 1L
            }.size.toString()
            chRed.text = dud.filter { item ->
                item.status == 2L
            }.size.toString()
            chGrey.text = dud.filter { item ->
                item.status == 5L
            }.size.toString()
            chGreen.setChecked(true)
            chRed.setChecked(true)
            chGrey.setChecked(true)
            greenChips = true
            redChips = true
            greyChips = true
        }
    }

    private fun onShowListBSD(dudModel: DocUnitDetailCustomEntity, isEnableOsMarking: Boolean) {
        // Treated as unknown when modelUnit is null or its rfid is null or empty.
        val isUnknownStatus = dudModel.modelUnit?.rfid.isNullOrEmpty()
        val dialog = DetailsBSD.newInstance(
            modalDismissWithAnimation,
            isEnableOsMarking,
            isUnknownStatus
        )
        dialog.show(requireActivity().supportFragmentManager, "DocumentInventoryBSD")
        // The listener is attached after show, and its actions match the list row callbacks for
        // the same unit.
        dialog.onSetListener(object : DetailsBSD.Listener {
            override fun onClickSearch() = onShowInfoFragment(dudModel.unitId)

            override fun onClickCard() {
                dudModel.status?.let {
                    onShowCardFragment(
                        unitId = dudModel.unitId,
                        dudStatus = it
                    )
                }
            }

            override fun onClickMarking() = onShowMarkingFragment(dudModel.unitId)

            override fun onClickClear() = presenter.clearItemFact(dudModel)
        })
    }

    /**
     * Chip codes go through the same adapter filter as typed search text; the adapter decides how
     * each code is applied.
     */
    private fun greenFilter(isChecked: Boolean) {
        adapter?.filter?.filter(
            if (isChecked) GREEN_TRUE
            else GREEN_FALSE
        )
    }

    private fun redFilter(isChecked: Boolean) {
        adapter?.filter?.filter(
            if (isChecked) RED_TRUE
            else RED_FALSE
        )
    }

    private fun greyFilter(isChecked: Boolean) {
        adapter?.filter?.filter(
            if (isChecked) GREY_TRUE
            else GREY_FALSE
        )
    }

    /**
     * These three overrides reapply each chip's stored state to the adapter filter.
     */
    override fun onUpgradeGreen() = greenFilter(greenChips)

    override fun onUpgradeRed() = redFilter(redChips)

    override fun onUpgradeGrey() = greyFilter(greyChips)

    /**
     * isUnitStatus=false is sent with the unit id and status to the card destination.
     */
    private fun onShowCardFragment(unitId: Long, dudStatus: Long) {
        Bundle().apply {
            putLong("unitId", unitId)
            putLong("dudStatus", dudStatus)
            putBoolean("isUnitStatus", false)
        }.also { bundle ->
            findNavController().navigate(R.id.cardBsd, bundle)
        }
    }

    private fun onShowMarkingFragment(unitId: Long) {
        Bundle().apply {
            putLong("unitId", unitId)
            putBoolean("isFromDoc", true)
        }.also { bundle ->
            findNavController().navigate(R.id.markingInventoryFragment, bundle)
        }
    }

    /**
     * Recounts the chips, which re-checks all of them, then updates only the row at position.
     */
    override fun onUpdatePosition(data: List<DocUnitDetailCustomEntity>, position: Int) {
        setChipsCount(data)
        adapter?.updatePosition(data, position)
    }

    /**
     * unitId may be null, and it is placed in the bundle under "OsId" either way.
     */
    private fun onShowInfoFragment(unitId: Long?) = findNavController().navigate(
        R.id.infoFragment, bundleOf(
            "OsId" to unitId
        )
    )

    /**
     * Posted to the UI thread, so the loading callbacks can come from any thread.
     */
    override fun onShowLoad() {
        requireActivity().runOnUiThread {
            with(binding) {
                gLoad.visibility = View.VISIBLE
            }
        }
    }

    override fun onHideLoad() {
        requireActivity().runOnUiThread {
            with(binding) {
                gLoad.visibility = View.GONE
            }
        }
    }

    override fun onError(throwable: Throwable) = onLogError(throwable)

    override fun onShowDisconnectedDialog() {
        showDisconnectedDialog()
    }

    private fun onBack() {
        onPopBackStack()
    }

    /**
     * The recycler drops its adapter only once it detaches from the window, after this method
     * returns; the scan receiver is then torn down and removed as an observer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeNurListeners(isReaderEnable)
        with(binding.rvDetails) {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    setAdapter(null)
                }
            }
            )
        }
        with(scanReceiver) { onDestroy(viewLifecycleOwner) }
        lifecycle.removeObserver(scanReceiver)
    }

    /**
     * Releases the presenter and the camera result registration when the fragment itself ends, not
     * just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
        barcodeLauncher?.unregister()
        barcodeLauncher = null
    }

    /**
     * Filter codes for the chips: each unchecked code is the checked code with a leading "0".
     */
    companion object {
        const val GREEN_FALSE = "01"
        const val GREEN_TRUE = "1"
        const val RED_FALSE = "02"
        const val RED_TRUE = "2"
        const val GREY_FALSE = "05"
        const val GREY_TRUE = "5"
    }
}

// Ignores clicks that come within delayMillis of the last handled one
private fun View.setOnDebounceClickListener(delayMillis: Long = 500L, onClick: () -> Unit) {
    // clickMillis belongs to each view's listener and holds the time after which the next click is
    // accepted: a click at 1000 ms with the default delay sets it to 1500, so a click at 1300 is
    // ignored and one at 1600 is handled.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            onClick()
        }
    }
}
