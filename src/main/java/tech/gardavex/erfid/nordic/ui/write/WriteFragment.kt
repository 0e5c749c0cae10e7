/*
 * Runs the screen that turns a typed or scanned barcode into an RFID code, writes it to a tag and
 * checks the result. Barcodes come from the edit text, from ScanReceiver broadcasts or from the
 * presenter. Text watchers convert them into etRfidCode according to the write algorithm, while
 * the presenter drives the reader through the App.nurApi listener or the Urovo helper. The
 * presenter reports back through the WriteView overrides, most of which post to the UI thread. The
 * flags isRfidBtnCheckedValue and isNotScanning are shared by the fab, the hardware trigger and
 * the text watchers, and decide what start and stop do. Injection must come before onViewCreated,
 * and the listeners registered there are removed in onDestroyView.
 */
package tech.gardavex.erfid.nordic.ui.write

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.rfid.RFIDReaderHelper
import com.rfid.rxobserver.RXObserver
import com.rfid.rxobserver.ReaderSetting
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.hideKeyboard
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.setBackground
import tech.gardavex.erfid.core.base.extension.setDrawablesWithIntrinsicBounds
import tech.gardavex.erfid.core.base.extension.setTextColor
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity
import tech.gardavex.erfid.core.ui.write.WritePresenter
import tech.gardavex.erfid.core.ui.write.WriteView
import tech.gardavex.erfid.core.util.ConvertUtils
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentWriteBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.dialogs.ListBSD
import tech.gardavex.erfid.nordic.ui.dialogs.WriteReadBSD
import tech.gardavex.erfid.nordic.ui.dialogs.WriteReadUrovoBSD
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver
import timber.log.Timber

// Ignores clicks that arrive within delayMillis of the last accepted one
private inline fun View.setOnSingleClickListener(
    delayMillis: Long = 500L,
    crossinline action: () -> Unit
) {
    // Each call gets its own clickMillis, so each view has an independent window. Starting at 0
    // lets the first click pass. Example: a click at 10,000 ms sets the window to 10,500; a click
    // at 10,300 is dropped and one at 10,600 runs.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The comparison is strict, so a click landing exactly on the window end is still ignored.
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action()
        }
    }
}

class WriteFragment : BaseFragment(R.layout.fragment_write), WriteView {

    companion object {
        /**
         * Fragment-manager tags for the two power bottom sheets; the Urovo variant uses its own
         * tag.
         */
        private const val POWER_OF_WRITE = "PowerOfWrite"
        private const val POWER_OF_WRITE_UROVO = "PowerOfWriteUrovo"
        /**
         * The first watcher skips all state handling for longer text; in barcode mode the second
         * watcher shows an error above this length.
         */
        const val MAX_BARCODE_LENGTH = 24
        /**
         * Compared with the exception message from presenter.getAlgorithmBarcode to choose the
         * EAN-13 specific toast.
         */
        private const val EXCEPTION_LENGTH = "LengthException"
        private const val STOCK_RSSI_MAX_POWER = 0
    }

    /**
     * Only valid between view creation and onDestroyView; the reader callbacks reach it through
     * runOnUiThread blocks.
     */
    private val binding by viewBinding(FragmentWriteBinding::bind)

    /**
     * Filled by createComponent; any use before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: WritePresenter

    @Inject
    lateinit var scanReceiver: ScanReceiver

    /**
     * Created in onInitRecyclerView; until then setItems and dropItems calls are skipped by the
     * safe call.
     */
    private var adapter: WriteAdapter? = null
    /**
     * Holds the text typed while the field had focus, and is reset to "" when the field is
     * emptied.
     */
    override var barcodeFromEt = ""
    private var modalDismissWithAnimation = false
    private var powerDismissWithAnimationWrite = false
    private var powerDismissWithAnimationWriteUrovo = false
    private var urovoReaderHelper: RFIDReaderHelper? = null
    private var urovoReaderSetting: ReaderSetting? = null
    /**
     * True means RFID mode, and TID forces it in initNur. In this mode barcode broadcasts are
     * ignored and the trigger reads tags.
     */
    private var isRfidBtnCheckedValue = false
    override var isManualWrite = false
    override var isReaderEnable = false
    override var isUrovoEnable = false
    /**
     * True while idle; the fab, the trigger and onEnableFab all change it, and onStopScan checks
     * it to decide whether a barcode scan needs stopping.
     */
    private var isNotScanning = true


    /**
     * Reader callbacks are posted to the UI thread; for the two command codes checked it only logs
     * the first byte of the cached output power.
     */
    private val mObserver: RXObserver = object : RXObserver() {
        override fun onExeCMDStatus(cmd: Byte, status: Byte) {
            requireActivity().runOnUiThread {
                if (cmd.toInt() == 0x77 || cmd.toInt() == 0x76) {
                    if (urovoReaderSetting?.btAryOutputPower != null) {
                        Timber.d(
                            "OBSERVER: " + urovoReaderSetting?.btAryOutputPower!![0]
                        )
                    }
                }
            }
        }
    }


    /**
     * Injects presenter and scanReceiver through the write component built with this view.
     */
    override fun createComponent() {
        App.instance.createWriteComponent(this).inject(this)
    }

    /**
     * The presenter is started first, then the scan receiver is registered, then the Urovo reader
     * is connected when isUrovo applies.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        initReceivers()
        initUrovoReader()
    }

    /**
     * Back press and the close button both go through onBack, so the NUR listeners are dropped on
     * either exit.
     */
    override fun onInitUi() = with(binding) {
        requireActivity().onBackPressedDispatcher.addCallback(this@WriteFragment) {
            onBack()
        }
        onCheckLicense()
        onInitRecyclerView()
        toolbar.tvTitle.text = resources.getString(R.string.write_rfid_title)
        toolbar.gPowerSettings.visibility = View.VISIBLE
        // Starts in barcode mode (no RFID, no read), unless TID makes initNur force RFID mode.
        if (isReaderEnable) {
            initNur(true, false, false)
        }
        // In TID mode the barcode input is hidden and disabled and no text watchers are attached,
        // so codes come only from the tag.
        if (presenter.writeSettingsEntity.writeAlgorithm == "TID") {
            iWriteStatuses.tvBarCode.text = getString(R.string.write_tid_rfid)
            tlBarCode.visibility = View.GONE
            btnClearBarCode.visibility = View.GONE
            etBarCode.isEnabled = false
            onSetRfidTidHint()
        } else {
            initEditTexts()
            btnClearBarCode.setOnSingleClickListener {
                etBarCode.text?.clear()
                etRfidCode.text?.clear()
                onClearItemList()
            }
        }
        toolbar.vClose.setOnSingleClickListener {
            onBack()
        }
        // Opening the power dialog stops a running scan with sendData = false, so the partial read
        // is not sent on.
        toolbar.vPowerSettings.setOnSingleClickListener {
            checkReaderEnable(isReaderEnable) {
                presenter.showPowerOfWriteDialog()
                onStopScan(false)
            }
        }
        tvAlgorithm.setOnSingleClickListener {
            navigateToReadWriteSettings()
        }
    }

    /**
     * Runs only when isUrovo executes its block. An exception is logged and can leave the helper
     * or settings null, so later safe calls on them do nothing.
     */
    private fun initUrovoReader() = isUrovo {
        try {
            urovoReaderSetting = App.getUrovoReaderSettings()
            urovoReaderHelper = App.getUrovoHelper()
            urovoReaderHelper?.startWith()
            urovoReaderHelper?.registerObserver(mObserver)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * PREVENT_WHEN_EMPTY delays restoring the scroll position until the adapter has items.
     */
    private fun onInitRecyclerView() = with(binding) {
        rvWrite.layoutManager = LinearLayoutManager(activity)
        rvWrite.setHasFixedSize(true)
        adapter = WriteAdapter(
            isMarkingEnable = presenter.settingsEntity.isEnableOsMarking,
            listener = object : WriteAdapter.Listener {
                // Row clicks open the list sheet; card clicks are dropped when the row has no
                // status, because onShowCardFragment needs one.
                override fun onClick(model: UnitDudOsEntity) = onShowBSD(model)

                override fun onClickSearch(model: UnitDudOsEntity) =
                    onShowInfoFragment(model.id)

                override fun onClickCard(model: UnitDudOsEntity) {
                    model.status?.let { onShowCardFragment(model.id, model.isUnitStatus, it) }
                }

                override fun onClickMarking(model: UnitDudOsEntity) =
                    onShowMarkingFragment(model.id)
            }
        ).apply {
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        rvWrite.adapter = adapter
        rvWrite.isNestedScrollingEnabled = false
    }

    /**
     * Shows the action sheet for one unit. rfidIsEmpty is true for both a null and an empty rfid.
     */
    private fun onShowBSD(model: UnitDudOsEntity) {
        ListBSD.newInstance(
            modalDismissWithAnimation = modalDismissWithAnimation,
            docId = null,
            itemId = model.id,
            statusItemId = model.status,
            enableOsMarking = presenter.settingsEntity.isEnableOsMarking,
            enableSetCurrentLocation = false,
            rfidIsEmpty = model.rfid.isNullOrEmpty()
        ).also { bsd ->
            bsd.show(requireActivity().supportFragmentManager, "DocumentInventoryBSD")
            bsd.onSetListener(object : ListBSD.Listener {

                override fun onClickSearch(unitId: Long) = onShowInfoFragment(unitId)

                override fun onClickCard(unitId: Long) {
                    model.status?.let { onShowCardFragment(unitId, model.isUnitStatus, it) }
                }

                override fun onClickMarking(unitId: Long) = onShowMarkingFragment(unitId)

                // Left empty; the sheet is created with enableSetCurrentLocation = false.
                override fun onClickSetCurrentLocation(unitId: Long, docId: Long?) {

                }
            })
        }
    }

    /**
     * scanReceiver follows the fragment lifecycle. Trigger key down and key up map to start and
     * stop, so holding the trigger scans.
     */
    private fun initReceivers() = with(binding) {
        lifecycle.addObserver(scanReceiver)
        scanReceiver.register(
            requireActivity(),
            barcodeCallback = { barcode ->
                if (!isRfidBtnCheckedValue) {
                    onEnableFab()
                    presenter.updateFoundUnit(
                        isRfidBtnCheckedValue,
                        false,
                        arrayListOf(SearchEntity(barcode))
                    )
                }
            },
            keyDownCallback = ::onStartScan,
            keyUpCallback = ::onStopScan
        )
    }

    /**
     * Restores the idle look and state; onStopScan and the barcode callback call it.
     */
    override fun onEnableFab() = with(binding) {
        fabStartScan.alpha = 1.0f
        isNotScanning = true
    }

    /**
     * Without an enabled reader, only the fab is dimmed and marked busy. On Urovo a barcode scan
     * is started through the receiver in addition to presenter.startRead.
     */
    private fun onStartScan() = with(binding) {
        fabStartScan.alpha = 0.5f
        isNotScanning = false
        if (isReaderEnable) {
            if (isUrovoEnable) {
                scanReceiver.startBarcodeScan(isRfidBtnCheckedValue)
            }
            presenter.startRead(isRfidBtnCheckedValue)
        }
    }

    /**
     * RFID mode with a reader stops the tag read. Barcode mode stops only if a scan is running:
     * through the receiver on Urovo, otherwise through the presenter. An idle barcode mode does
     * nothing.
     */
    private fun onStopScan(sendData: Boolean = true) = with(binding) {
        if (isReaderEnable && isRfidBtnCheckedValue) {
            onEnableFab()
            presenter.stopRfidRead(isRfidBtnCheckedValue, sendData)
        } else if (!isNotScanning && !isRfidBtnCheckedValue) {
            onEnableFab()
            if (isUrovoEnable) {
                scanReceiver.stopBarcodeScan()
            } else {
                presenter.stopRfidRead(isRfidBtnCheckedValue, sendData)
            }
        }
    }

    /**
     * Maps the stored algorithm name to items 0, 1 and 2 of R.array.writeAlgorithm for display.
     * Any other name gives "", so the label is left empty.
     */
    private fun getAlgorithm(algorithm: String): String {
        return when (algorithm) {
            "\u0428\u0442\u0440\u0438\u0445-\u043a\u043e\u0434" -> {
                resources.getStringArray(R.array.writeAlgorithm)[0]
            }
            "EAN-13" -> {
                resources.getStringArray(R.array.writeAlgorithm)[1]
            }
            "TID" -> {
                resources.getStringArray(R.array.writeAlgorithm)[2]
            }
            else -> {
                ""
            }
        }
    }

    /**
     * The list is hidden when the data is empty, and the adapter still receives the empty list.
     */
    override fun onSetData(data: List<UnitDudOsEntity>) {
        binding.rvWrite.run {
            visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        }
        adapter?.setItems(data)
    }

    private fun onClearItemList() {
        binding.rvWrite.visibility = View.GONE
        adapter?.dropItems()
    }

    /**
     * The demo banner shows while licenseStatus is false, and tapping it opens the license screen.
     */
    private fun onCheckLicense() = with(binding) {
        inclDemo.root.run {
            visibility = if (!presenter.settingsEntity.licenseStatus) View.VISIBLE else View.GONE
        }
        inclDemo.tvDemo.setOnSingleClickListener {
            navigateLicense()
        }
    }

    override fun onSetAlgorithm(algorithm: String) = with(binding) {
        tvAlgorithm.text =
            String.format(resources.getString(R.string.write_algorithm_type), getAlgorithm(algorithm))
    }

    /**
     * With isNoError false it only sets presenter.isNoError and leaves the listener, icon and
     * buttons as they are. Otherwise it rebuilds the NUR listener for the mode, swaps the fab
     * icon, registers the barcode listener and refreshes the status steps. Example: TID with
     * (true, false, false) gives RFID mode and the RFID icon, yet the steps still show the barcode
     * stage, because initStatusButtons gets the raw flag.
     */
    override fun initNur(isNoError: Boolean, isRfidBtnChecked: Boolean, isRfidRead: Boolean) = with(binding) {
        isRfidBtnCheckedValue = if (presenter.getIsTid()) true else isRfidBtnChecked
        if (!isNoError) {
            presenter.isNoError = true
        } else {
            App.nurApi.setListener(
                presenter.initNurApiListener(
                    if (presenter.getIsTid()) true else isRfidBtnChecked,
                    isRfidRead
                )
            )
            val context = fabStartScan.context
            if (presenter.getIsTid() || isRfidBtnChecked) {
                fabStartScan.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_rfid_mark_white
                    )
                )
            } else {
                fabStartScan.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_barcode_white
                    )
                )
            }
            App.accessoryExtension.registerBarcodeResultListener(presenter.initBarcodeListener())
            initStatusButtons(isRfidBtnChecked, isRfidRead)
            // The click listener is replaced on each call, and the fab is shown only when the
            // scan-button setting is on.
            fabStartScan.run {
                visibility = if (presenter.settingsEntity.isShowScanButton) View.VISIBLE else View.GONE
                setOnSingleClickListener {
                    if (isReaderEnable) {
                        handleFabClick()
                    }
                }
            }
        }
    }

    /**
     * Toggles between starting and stopping. isNotScanning is set here as well, because onStopScan
     * leaves it unchanged when there is nothing to stop.
     */
    private fun handleFabClick() = with(binding) {
        fabStartScan.alpha = if (isNotScanning) 0.5f else 1.0f
        if (isNotScanning) {
            onStartScan()
            isNotScanning = false
        } else {
            onStopScan()
            isNotScanning = true
        }
    }

    /**
     * Three steps: barcode, write and check. (false, false) marks barcode in progress; (true,
     * false) marks barcode done and write in progress; any call with isRfidRead true marks the
     * check step in progress. It posts to the UI thread so callers off the main thread can use it.
     */
    override fun initStatusButtons(isRfidBtnChecked: Boolean, isRfidRead: Boolean) =
        with(binding.iWriteStatuses) {
            requireActivity().runOnUiThread {
                if (!isRfidBtnChecked && !isRfidRead) {
                    tvBarCode.setBackground(requireContext(), R.drawable.bg_write_statuses)
                    tvWrite.setBackground(requireContext(), R.drawable.radio_flat_regular)
                    tvCheck.setBackground(requireContext(), R.drawable.radio_flat_regular)
                    tvBarCode.setDrawablesWithIntrinsicBounds(R.drawable.ic_write_process)
                    tvBarCode.setTextColor(requireContext(), R.color.colorWhite)
                    tvWrite.setDrawablesWithIntrinsicBounds(R.drawable.ic_write_hided)
                    tvWrite.setTextColor(requireContext(), R.color.colorGray04)
                    tvCheck.setDrawablesWithIntrinsicBounds(R.drawable.ic_write_hided)
                    tvCheck.setTextColor(requireContext(), R.color.colorGray04)
                } else if (isRfidBtnChecked && !isRfidRead) {
                    tvBarCode.setBackground(requireContext(), R.drawable.bg_write_bar_confirm)
                    tvWrite.setBackground(requireContext(), R.drawable.bg_write_check_confirm)
                    tvCheck.setBackground(requireContext(), R.drawable.radio_flat_regular)
                    tvBarCode.setDrawablesWithIntrinsicBounds(R.drawable.ic_write_done)
                    tvBarCode.setTextColor(requireContext(), R.color.colorWhite)
                    tvWrite.setDrawablesWithIntrinsicBounds(R.drawable.ic_write_process)
                    tvWrite.setTextColor(requireContext(), R.color.colorWhite)
                    tvCheck.setDrawablesWithIntrinsicBounds(R.drawable.ic_write_hided)
                    tvCheck.setTextColor(requireContext(), R.color.colorGray04)
                } else {
                    tvBarCode.setBackground(requireContext(), R.drawable.bg_write_bar_confirm)
                    tvWrite.setBackground(requireContext(), R.drawable.bg_write_confirm)
                    tvCheck.setBackground(requireContext(), R.drawable.bg_write_check_done)
                    tvBarCode.setDrawablesWithIntrinsicBounds(R.drawable.ic_write_done)
                    tvBarCode.setTextColor(requireContext(), R.color.colorWhite)
                    tvWrite.setDrawablesWithIntrinsicBounds(R.drawable.ic_write_done)
                    tvWrite.setTextColor(requireContext(), R.color.colorWhite)
                    tvCheck.setDrawablesWithIntrinsicBounds(R.drawable.ic_write_process)
                    tvCheck.setTextColor(requireContext(), R.color.colorWhite)
                }
            }
        }

    /**
     * Like the setters below, it posts to the UI thread because reader callbacks can call it from
     * other threads. setText here fires both barcode watchers.
     */
    override fun onSetBarcode(barcode: String) {
        requireActivity().runOnUiThread {
            binding.etBarCode.setText(barcode)
        }
    }

    override fun onSetRfid(rfid: String) {
        requireActivity().runOnUiThread {
            binding.etRfidCode.setText(rfid)
        }
    }

    override fun onSetRfidTidHint() {
        requireActivity().runOnUiThread {
            binding.tilRfidCode.hint = resources.getString(R.string.write_tid_rfid)
        }
    }

    override fun onSetRfidDefaultHint() {
        requireActivity().runOnUiThread {
            binding.tilRfidCode.hint = resources.getString(R.string.write_rfid_code)
        }
    }

    override fun onSetRfidAfterCheck(rfid: String) {
        requireActivity().runOnUiThread {
            binding.tvReadErfid.text = rfid
        }
    }

    override fun onShowRfidError() {
        requireActivity().runOnUiThread {
            binding.tvReadErfid.text = getString(R.string.write_rfid_error)
        }
    }

    /**
     * Clears the last read result, takes focus off the barcode field and hides the keyboard.
     */
    override fun onClearRfid() = with(binding) {
        requireActivity().runOnUiThread {
            tvReadErfid.text = ""
            etBarCode.clearFocus()
            hideKeyboard()
        }
    }

    override fun onShowSuccessMessage() = toast(getString(R.string.custom_toast_title))

    override fun onShowErrorDialog() = showCustomDialog(
        title = getString(R.string.write_scan_error),
        shouldShowOnlyPositiveBtn = true
    )

    /**
     * Adds two watchers to the same field; they fire in the order added, so mode handling runs
     * before conversion.
     */
    private fun initEditTexts(): TextWatcher = with(binding) {
        etBarCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvReadErfid.text = ""
                // Text longer than MAX_BARCODE_LENGTH skips this whole block, so the mode and the
                // barcodeFromEt value stay as they were.
                if (s.toString().length <= MAX_BARCODE_LENGTH) {
                    // An emptied field goes back to barcode mode and is no longer a manual write.
                    if (s.toString().isEmpty()) {
                        btnClearBarCode.visibility = View.GONE
                        etBarCode.clearFocus()
                        isManualWrite = false
                        if (isReaderEnable) {
                            initNur(true, false, false)
                        }
                        barcodeFromEt = ""
                    } else {
                        btnClearBarCode.visibility = View.VISIBLE
                        // Only edits made while the field has focus switch to manual RFID mode. A
                        // barcode set by onSetBarcode without focus shows the clear button but
                        // keeps the mode.
                        if (etBarCode.isFocused) {
                            isManualWrite = true
                            if (isReaderEnable) {
                                initNur(true, true, false)
                            }
                            barcodeFromEt = etBarCode.text.toString()
                        }
                    }
                    // Emptying the field also clears the derived RFID code and the result list.
                    if (s.toString().isEmpty()) {
                        etRfidCode.text?.clear()
                        onClearItemList()
                    }
                }
            }
        })
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // In barcode mode an over-long value gets an error but is still converted.
                // Example: 25 characters show the error and etRfidCode is still filled.
                tlBarCode.error = null
                when (presenter.writeSettingsEntity.writeAlgorithm) {
                    "\u0428\u0442\u0440\u0438\u0445-\u043a\u043e\u0434" -> {
                        if (s.toString().length > MAX_BARCODE_LENGTH) tlBarCode.error =
                            getString(R.string.write_fragment_error_message)
                        etRfidCode.setText(ConvertUtils().convertBarcodeTo96bit(s.toString()))
                    }
                    "EAN-13" -> {
                        // A length exception shows the EAN-13 toast, other exceptions show their
                        // message, and etRfidCode keeps its old value. Algorithms other than these
                        // two leave etRfidCode untouched.
                        try {
                            etRfidCode.setText(presenter.getAlgorithmBarcode(s.toString()))
                        } catch (e: Exception) {
                            if (e.message == EXCEPTION_LENGTH)
                                toast(getString(R.string.write_fragment_error_ean13))
                            else toast(e.message.toString())
                        }
                    }
                }
            }
        }
        etBarCode.addTextChangedListener(watcher)
        return watcher
    }

    override fun onShowWriteError() = toast(getString(R.string.write_error_toast))

    override fun onErrorToastSgtin() = toast(getString(R.string.write_error_toast2))

    /**
     * Urovo receives only the power value; the other reader receives the RSSI filter, inventory
     * target and session as well.
     */
    override fun onChangePower(power: Int, rssiMin: Int, rssiMax: Int, invTarget: Int, invSession: Int) {
        if (isUrovo()) changeUrovoPower(power) else
            changeNordicPower(power, rssiMin, rssiMax, invTarget, invSession)
    }

    private fun changeUrovoPower(power: Int) {
        // toByte keeps the low 8 bits, so for example 200 becomes -56. The cached btAryOutputPower
        // is replaced afterwards, so the observer logs the new value.
        val pow: Byte = power.toByte()
        urovoReaderSetting?.let {
            urovoReaderHelper?.setOutputPower(it.btReadId, pow)
        }
        urovoReaderSetting?.btAryOutputPower = byteArrayOf(pow)
    }

    private fun changeNordicPower(power: Int, rssiMin: Int, rssiMax: Int, invTarget: Int, invSession: Int) {
        // Does nothing while disconnected. Setup failures go to onError and are only logged.
        if (App.nurApi.isConnected) {
            try {
                App.nurApi.setSetupInventoryRssiFilter(rssiMin, rssiMax)
                App.nurApi.setSetupTxLevel(power)
                App.nurApi.setSetupInventoryTarget(invTarget)
                App.nurApi.setSetupInventorySession(invSession)

                App.nurApi.storeSetup(1)
                Timber.d("power:$power, rssiMin:$rssiMin, rssiMax:$rssiMax, invTarget:$invTarget, invSession:$invSession")
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    override fun onShowPowerOfWriteDialog(writeValue: Int, readValue: Int) {
        // isUrovo() - For Urovo use own power settings
        if (isUrovo()) onShowWriteReadUrovoDialog(writeValue, readValue)
        else onShowWriteReadDialog(writeValue, readValue)
    }

    /**
     * Both power sheets save through the presenter; neither changes the reader directly here.
     */
    private fun onShowWriteReadDialog(writeValue: Int, readValue: Int) {
        WriteReadBSD.newInstance(
            dismissWithAnimation = powerDismissWithAnimationWrite,
            currentWritePower = writeValue,
            currentReadPower = readValue
        ).also {
            it.onSetListener(object : WriteReadBSD.Listener {
                override fun onClickWrite(powerOfWriteValue: Int) = presenter.saveWritePower(powerOfWriteValue)

                override fun onClickRead(powerOfReadValue: Int) = presenter.saveReadPower(powerOfReadValue)
            })
            it.show(requireActivity().supportFragmentManager, POWER_OF_WRITE)
        }
    }

    private fun onShowWriteReadUrovoDialog(writeValue: Int, readValue: Int) {
        WriteReadUrovoBSD.newInstance(
            dismissWithAnimation = powerDismissWithAnimationWriteUrovo,
            currentWritePower = writeValue,
            currentReadPower = readValue
        ).also {
            it.onSetListener(object : WriteReadUrovoBSD.Listener {
                override fun onClickWrite(powerOfWriteValue: Int) = presenter.saveWritePower(powerOfWriteValue)

                override fun onClickRead(powerOfReadValue: Int) = presenter.saveReadPower(powerOfReadValue)
            })
            it.show(requireActivity().supportFragmentManager, POWER_OF_WRITE_UROVO)
        }
    }

    /**
     * Reports whether the presenter found the codes equal.
     */
    override fun onShowEqualStatus(isEqual: Boolean) =
        if (isEqual) toast(getString(R.string.write_equal)) else toast(getString(R.string.write_not_equal))

    override fun onToast(message: String) = toast(message)

    /**
     * Like onHideLoad, it posts the visibility change to the UI thread.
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
    private fun navigateToReadWriteSettings() = findNavController().navigate(R.id.readWriteFragment)

    /**
     * The argument keys in these navigations must match what the destination screens read.
     */
    private fun onShowInfoFragment(id: Long) = findNavController().navigate(
        R.id.infoFragment, bundleOf(
            "OsId" to id
        )
    )

    private fun onShowCardFragment(id: Long, isUnitStatus: Boolean, dudStatus: Long) {
        val bundle = Bundle()
        bundle.putLong("unitId", id)
        bundle.putLong("dudStatus", dudStatus)
        bundle.putBoolean("isUnitStatus", isUnitStatus)
        findNavController().navigate(R.id.cardBsd, bundle)
    }

    private fun onShowMarkingFragment(id: Long) {
        val bundle = Bundle()
        bundle.putLong("unitId", id)
        bundle.putBoolean("isFromDoc", false)
        findNavController().navigate(R.id.markingInventoryFragment, bundle)
    }

    override fun onError(throwable: Throwable) =
        onLogError(throwable)

    override fun onShowDisconnectedDialog() = showDisconnectedDialog()

    /**
     * Drops the NUR listeners before popping the back stack.
     */
    private fun onBack() {
        dropNurListener()
        onPopBackStack()
    }

    /**
     * Undoes the registrations made in onViewCreated and initNur, so a recreated view registers
     * them again cleanly.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dropNurListener()
        scanReceiver.onDestroy(viewLifecycleOwner)
        lifecycle.removeObserver(scanReceiver)
        isUrovo {
            urovoReaderHelper?.unRegisterObserver(mObserver)
        }
    }

    private fun dropNurListener() = removeNurListeners(isReaderEnable)

    /**
     * The presenter is destroyed only with the fragment itself, so it survives view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
}
