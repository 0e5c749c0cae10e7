/*
 * Shows a full-screen bottom sheet that traces one RFID tag by its EPC through the global Nordic
 * reader API and lets the user adjust read power and an RSSI range. The presenter drives setup:
 * `presenter.start()` leads to `onInitUi` (power buttons and search button) and `onSetRssi`
 * (slider values and creation of the trace controller). The controller reports scaled RSSI
 * readings, which are drawn on a six-segment scale. A disconnect or an IO event is routed back
 * into the same start/stop toggle. Settings controls are disabled while a trace runs and
 * re-enabled when it stops.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.search

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.RangeSlider
import com.nordicid.nurapi.NurSetup
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.isNotUrovo
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.dialogs.search.SearchBSDPresenter
import tech.gardavex.erfid.core.ui.dialogs.search.SearchBSDView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogSearchBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.base.openFullScreenBottomSheet
import tech.gardavex.erfid.nordic.ui.util.SearchColorSetter
import tech.gardavex.erfid.nordic.ui.util.TypeOfIntRange
import timber.log.Timber

class SearchBSD(rfid: String = "") : BaseBottomSheetDialog(), SearchBSDView {

    companion object {
        /**
         * Bundle keys. Keeping the EPC in arguments lets a fragment recreated through the
         * no-argument constructor, where `rfid` defaults to empty, still find the tag.
         */
        private const val ARG = "SearchBottomSheetDialogDismiss"
        private const val ARG_RFID = "SearchBottomSheetDialogRfid"

        const val TAG = "SearchBottomSheetDialog"

        /**
         * Debounce window in milliseconds for the power buttons; `VIBRO_DELAY` is passed to the
         * accessory vibrator.
         */
        private const val DELAY = 100L
        private const val VIBRO_DELAY = 50

        /**
         * Step limits for `powerReadValue`. A value of 16 or more snaps to 19, a value of 4 or
         * less snaps to 0, and anything else moves by 3.
         */
        private const val VALUE_16 = 16
        private const val VALUE_19 = 19

        private const val VALUE_4 = 4
        private const val VALUE_3 = 3

        private const val VALUE_0 = 0

        /**
         * Stores both values in arguments and also passes `rfid` to the constructor, so
         * `mSelectedEpc` is set even before `onViewCreated` reads the bundle.
         */
        fun newInstance(dismissWithAnimation: Boolean, rfid: String) = SearchBSD(rfid).apply {
            arguments = bundleOf(ARG to dismissWithAnimation, ARG_RFID to rfid)
        }
    }

    private val binding by viewBinding(BsDialogSearchBinding::bind)

    @Inject
    lateinit var presenter: SearchBSDPresenter

    private var dismissWithAnimation = false

    override fun createComponent() {
        App.instance
            .createSearchBSDComponent(this)
            .inject(this)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the window background transparent so only the inflated layout's own background
        // shows around the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return inflater.inflate(R.layout.bs_dialog_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openFullScreenBottomSheet(binding.llRoot)

        dismissWithAnimation = arguments?.getBoolean(ARG) ?: false
        // Falls back to the constructor value when the bundle lacks the EPC; an empty result later
        // makes `startTrace` ask the user to choose a tag.
        mSelectedEpc = arguments?.getString(ARG_RFID) ?: mSelectedEpc

        (requireView().parent.parent.parent as View).fitsSystemWindows = false

        (requireDialog() as BottomSheetDialog)
            .setDismissWithAnimation(dismissWithAnimation)

        // Called last because the presenter's callbacks (`onInitUi`, `onSetRssi`) touch `binding`
        // and the dialog, which must already exist.
        presenter.start()
    }

    override fun onInitUi(power: Int) {
        // Debounced click: ignores repeated taps within 500 ms
        var clickMillis = 0L
        // Taps within 500 ms of an accepted tap are ignored, so a double tap cannot start and
        // immediately stop a trace.
        binding.btnSearch.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                onSearchTag()
            }
        }

        // Cached module setup from the connected reader; it is stored here only.
        setup = App.nurApi.getModuleSetup()

        powerReadValue = power
        // Draws the initial power scale, which also saves the value back through the presenter.
        powerOfReadProgress(powerReadValue)

        onClickMinusRead(binding.vMinus)

        onClickPlusRead(binding.vPlus)
    }

    private var powerReadValue = 0

    /**
     * Each power change both repaints the small scale and persists the value with
     * `saveReadSettings`, so every accepted button press is saved at once.
     */
    private fun powerOfReadProgress(progress: Int) = with(binding) {
        SearchColorSetter().showProgressBar(
            iScalePower.vReadSmall1,
            iScalePower.vReadSmall2,
            iScalePower.vReadSmall3,
            iScalePower.vReadSmall4,
            iScalePower.vReadSmall5,
            iScalePower.vReadSmall6,
            progress,
            R.color.colorAccent,
            R.color.colorAccent01,
            TypeOfIntRange.NORDIC_POWER
        )
        presenter.saveReadSettings(progress)
    }

    override fun onChangePower(
        power: Int,
        rssiMin: Int,
        rssiMax: Int,
        invTarget: Int,
        invSession: Int
    ) {
        // When the reader is not connected, the new settings are silently not applied. Any
        // exception from the setters is logged through `onError` rather than thrown.
        if (App.nurApi.isConnected) {
            try {
                App.nurApi.setSetupInventoryRssiFilter(rssiMin, rssiMax)
                App.nurApi.setSetupTxLevel(power)
                App.nurApi.setSetupInventoryTarget(invTarget)
                App.nurApi.setSetupInventorySession(invSession)
                App.nurApi.storeSetup(0x00000001)

                Timber.d("power:$power, rssiMin:$rssiMin, rssiMax:$rssiMax, " +
                        "invTarget:$invTarget, invSession:$invSession")
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * Vibration only happens inside the `isNotUrovo` block and only when the accessory config
     * reports a vibrator.
     */
    private fun vibrate() = isNotUrovo {
        if (App.accessoryExtension.config.hasVibrator()) {
            App.accessoryExtension.vibrate(VIBRO_DELAY)
        }
    }

    //----------------------- логика --------------------------------------

    private var mTraceController: SearchBSDController? = null
    private var setup: NurSetup? = null

    private var mSelectedEpc = rfid
    private var mLastVal = 0

    /**
     * Builds a new controller for each call and registers its listener on the shared `App.nurApi`,
     * replacing whatever listener was set before. `onDetach` clears it again.
     */
    private fun initSearchListener(writeSettingEntity: WriteSettingsEntity) {
        mTraceController = SearchBSDController(App.nurApi, App.beeper, writeSettingEntity)

        App.nurApi.setListener(mTraceController?.nurApiListener)

        mTraceController?.setListener(object : SearchBSDController.SearchTagListener {
            override fun traceTagEvent(info: SearchBSDController.SearchTagInfo) {
                // `scaledRssi` is drawn on the search scale; a value of 0 is what `onSearchTag`
                // uses to blank the scale on stop.
                val pVal = info.scaledRssi
                showProgressBar(pVal)
                mLastVal = pVal
            }

            override fun readerDisconnected() {
                // Stops the trace and restores the controls so the user can change settings and
                // retry after reconnecting.
                onStopSearchTag()
                requireActivity().runOnUiThread { enableButtons(true) }
            }

            override fun listenerIO() {
                // An IO event from the reader acts like pressing the search button: it starts a
                // trace if idle and stops it if running.
                requireActivity().runOnUiThread { onSearchTag() }
            }
        })
    }

    private fun showProgressBar(pVal: Int) = with(binding) {
        SearchColorSetter().showProgressBar(
            iScale.vRead1,
            iScale.vRead2,
            iScale.vRead3,
            iScale.vRead4,
            iScale.vRead5,
            iScale.vRead6,
            pVal,
            R.color.colorAccent,
            R.color.colorAccent01,
            TypeOfIntRange.NORDIC_SEARCH
        )
    }

    private fun startTrace() {
        try {
            // A second start request while already tracing is ignored. If no controller exists
            // yet, `startTagTrace` yields null and the user sees the search error toast.
            if (mTraceController?.isTracingTag() != true) {
                if (mSelectedEpc.isEmpty()) {
                    toast(getString(R.string.search_bsd_choose_mark))
                } else if (App.nurApi.isConnected) {
                    if (mTraceController?.startTagTrace(mSelectedEpc) == true) {
                        // The button text flips to "stop" only when the controller confirms the
                        // trace started.
                        requireActivity().runOnUiThread { binding.btnSearch.text = requireActivity().getString(R.string.search_bsd_stop) }
                    } else toast(getString(R.string.search_bsd_error))
                } else {
                    toast(getString(R.string.scanner_do_not_connect))
                }
            }
        } catch (e: Exception) {
            toast(getString(R.string.search_bsr_error_read))
            // Shows a read-error toast and also logs the exception.
            onError(e)
        }
    }

    private fun onStopSearchTag() {
        // Does nothing when no trace is running, so it can be called from both the toggle and the
        // disconnect callback.
        if (mTraceController?.isTracingTag() == true) {
            mTraceController?.stopTagTrace()
            requireActivity().runOnUiThread {
                binding.btnSearch.text = requireActivity()
                    .getString(R.string.search_bsd_start_search)
            }
        }
    }

    /** Нажатие кнопки "Поиск метки" / "Остановить поиск" */
    private fun onSearchTag() {
        // Toggles between the two states. Stopping clears the scale to 0 and unlocks the controls.
        // Starting locks the controls only if `isTracingTag()` is true afterwards, so a failed
        // start leaves them usable.
        try {
            if (mTraceController?.isTracingTag() == true) {
                onStopSearchTag()
                showProgressBar(0)
                enableButtons(true)
            } else {
                startTrace()
                enableButtons(mTraceController?.isTracingTag() != true)
            }
        } catch (e: Exception) {
            toast(e.message.toString())
            onError(e)
        }
    }

    /**
     * Locks the RSSI range and power controls while tracing so the settings cannot change
     * mid-trace; disabled views are dimmed to half opacity.
     */
    private fun enableButtons(isEnabled: Boolean) = with(binding) {
        // Range Slider Rssi
        iRssiRange.tvRssiTitle.isClickable = isEnabled
        iRssiRange.tvRssiTitle.isEnabled = isEnabled
        iRssiRange.tvRssiTitle.alpha = if (isEnabled) 1.0f else 0.5f

        iRssiRange.rsRssi.isClickable = isEnabled
        iRssiRange.rsRssi.isEnabled = isEnabled
        iRssiRange.rsRssi.alpha = if (isEnabled) 1.0f else 0.5f

        // Изменение Power
        vMinus.isClickable = isEnabled
        vMinus.isEnabled = isEnabled
        vMinus.alpha = if (isEnabled) 1.0f else 0.5f

        vPlus.isClickable = isEnabled
        vPlus.isEnabled = isEnabled
        vPlus.alpha = if (isEnabled) 1.0f else 0.5f

        // Картинка для Power
        iScalePower.root.isClickable = isEnabled
        iScalePower.root.isEnabled = isEnabled
        iScalePower.root.alpha = if (isEnabled) 1.0f else 0.5f
    }

    //--------------------------------- Range Slider Rssi ---------------------------------------

    override fun onSetRssi(writeSettingsEntity: WriteSettingsEntity) = with(binding) {

        // The controller is created here, with the loaded settings, rather than in `onInitUi`, so
        // search cannot start before `onSetRssi` has run.
        initSearchListener(writeSettingsEntity)

        iRssiRange.rsRssi.setValues(
            writeSettingsEntity.rssiMin.toFloat(),
            writeSettingsEntity.rssiMax.toFloat()
        )

        iRssiRange.tvRssiValue.text = getString(
            R.string.read_rssi_value,
            writeSettingsEntity.rssiMin.toString(),
            writeSettingsEntity.rssiMax.toString()
        )

        // Values are saved only when the finger lifts, not on every drag step, so storage is
        // written once per gesture.
        iRssiRange.rsRssi.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                // Responds to when slider's touch event is being started
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                // Responds to when slider's touch event is being stopped
                saveRangeValues(slider)
            }
        })
    }

    private fun saveRangeValues(rangeSlider: RangeSlider) = with(binding) {
        // Index 0 is the lower thumb and index 1 the upper; `toInt()` truncates toward zero, so
        // -60.7 becomes -60.
        presenter.writeSettingsEntity.rssiMin = rangeSlider.values[0].toInt()
        presenter.writeSettingsEntity.rssiMax = rangeSlider.values[1].toInt()

        iRssiRange.tvRssiValue.text = getString(
            R.string.read_rssi_value,
            rangeSlider.values[0].toInt().toString(),
            rangeSlider.values[1].toInt().toString()
        )
        // Writes the updated entity held by the presenter after the label shows the new range.
        presenter.saveWriteSettings()
    }

    //----------------------- конечный выход ---------------------------------

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onDetach() {
        super.onDetach()
        // Stops an active trace and detaches both global listeners, so the shared reader and
        // accessory objects no longer call back into this fragment.
        if (mTraceController?.isTracingTag() == true) {
            mTraceController?.stopTagTrace()
        }
        App.nurApi.setListener(null)
        App.accessoryExtension.registerBarcodeResultListener(null)
    }

    private fun onClickMinusRead(element: View) {

        var currentTime = 0L

        // Taps within `DELAY` ms of an accepted tap are dropped. Despite the method name, this
        // raises `powerReadValue`: 13 becomes 16, and 16, 17 or 18 become 19.
        element.setOnClickListener {

            if (SystemClock.elapsedRealtime() > currentTime) {
                currentTime = SystemClock.elapsedRealtime() + DELAY

                vibrate()
                // At 19 this branch also matches, so the value stays 19 but is saved and redrawn
                // again.
                if (powerReadValue >= VALUE_16) {
                    powerReadValue = VALUE_19
                    powerOfReadProgress(powerReadValue)
                } else if (powerReadValue != VALUE_19) {
                    powerReadValue += VALUE_3
                    powerOfReadProgress(powerReadValue)
                }
            }
        }

    }

    private fun onClickPlusRead(element: View) {

        var currentTime = 0L

        // Lowers `powerReadValue` by 3, with 4 or less snapping to 0; for example, 10 becomes 7, 7
        // becomes 4, and 4 becomes 0.
        element.setOnClickListener {

            if (SystemClock.elapsedRealtime() > currentTime) {
                currentTime = SystemClock.elapsedRealtime() + DELAY

                vibrate()
                // At 0 this branch also matches, so the value stays 0 but is saved and redrawn
                // again.
                if (powerReadValue <= VALUE_4) {
                    powerReadValue = VALUE_0
                    powerOfReadProgress(powerReadValue)
                } else if (powerReadValue != VALUE_0) {
                    powerReadValue -= VALUE_3
                    powerOfReadProgress(powerReadValue)
                }
            }
        }

    }

}
