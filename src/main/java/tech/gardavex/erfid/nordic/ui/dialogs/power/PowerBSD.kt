/*
 * Shows a bottom-sheet dialog for adjusting the RFID reader's read power and RSSI range, driving
 * either the NurApi reader or the Urovo helper through one shared set of controls. The injected
 * presenter is started once the view exists, and it feeds values back through onInitUi, onSetRssi
 * and onChangePower. Every power step goes through powerOfReadProgress, which redraws the
 * six-segment scale and saves the value through the presenter. The Urovo observer is registered
 * while the dialog initialises, restarted in onResume and removed in onStop.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.power

import android.app.Dialog
import android.graphics.Color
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
import com.rfid.RFIDReaderHelper
import com.rfid.rxobserver.RXObserver
import com.rfid.rxobserver.ReaderSetting
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.isNotUrovo
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.ui.dialogs.power.PowerBSDPresenter
import tech.gardavex.erfid.core.ui.dialogs.power.PowerBSDView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogPowerBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.util.SearchColorSetter
import tech.gardavex.erfid.nordic.ui.util.TypeOfIntRange
import timber.log.Timber

/**
 * The constructor's showRssi is only a fallback, used when no arguments bundle is set; newInstance
 * puts the same flag into the bundle.
 */
class PowerBSD(val showRssi: Boolean = false): BaseBottomSheetDialog(), PowerBSDView {

    private var readerEnable = false
    private var urovoEnable = false
    private var dismissWithAnimation: Boolean = false
    private val binding: BsDialogPowerBinding by viewBinding(BsDialogPowerBinding::bind)

    /**
     * Together with isUrovoEnable, this flag chooses the backend: NurApi only when the reader is
     * enabled and Urovo is not, and the Urovo helper in every other case.
     */
    override var isReaderEnable: Boolean
        get() = readerEnable
        set(isReaderEnable) {
            readerEnable = isReaderEnable
        }

    override var isUrovoEnable: Boolean
        get() = urovoEnable
        set(isUrovoEnable) {
            urovoEnable = isUrovoEnable
        }

    @Inject
    lateinit var presenter: PowerBSDPresenter

    private var setup: NurSetup? = null
    /**
     * Holds the current power level that all four click handlers step and clamp; it starts from
     * the value passed to onInitUi.
     */
    internal var powerReadValue: Int = 0
    private var urovoReaderHelper: RFIDReaderHelper? = null
    private var urovoReaderSetting: ReaderSetting? = null

    private val mObserver: RXObserver = object : RXObserver() {
        override fun onExeCMDStatus(cmd: Byte, status: Byte) {
            requireActivity().runOnUiThread {
                // Logs the stored output power when the reader reports one of these commands
                if (cmd.toInt() == 119 || cmd.toInt() == 118) {
                    if (urovoReaderSetting?.btAryOutputPower != null)
                        Timber.d("OBSERVER: ${urovoReaderSetting?.btAryOutputPower!![0]}")
                }
            }
        }
    }

    override fun createComponent() {
        App.instance.createPowerBSDComponent(this).inject(this)
    }

    /**
     * Restarts the Urovo helper each time the dialog resumes; it stays null, so nothing happens,
     * if initSetupSettings failed or chose NurApi.
     */
    override fun onResume() {
        super.onResume()
        isUrovo {
            urovoReaderHelper?.startWith()
        }
    }

    /**
     * Removes the observer that initSetupSettings registered, so the helper stops calling back
     * into a stopped fragment.
     */
    override fun onStop() {
        super.onStop()
        isUrovo {
            urovoReaderHelper?.unRegisterObserver(mObserver)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the window background so that only the inflated layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.bs_dialog_power, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle means the dialog closes without animation.
        dismissWithAnimation = arguments?.getBoolean(ARG) ?: false
        (requireView().parent.parent.parent as View).fitsSystemWindows = false
        (requireDialog() as BottomSheetDialog).dismissWithAnimation = dismissWithAnimation
        presenter.start()
    }

    override fun onInitUi(power: Int) {
        initSetupSettings()
        binding.iRssiRange.root.run {
            // The bundle flag wins whenever arguments exist, and a missing key reads as false; the
            // RSSI range is hidden in Urovo mode in either case.
            if ((arguments?.getBoolean(ARG_RSSI) ?: showRssi) && !isUrovoEnable) visibility = View.VISIBLE
            else visibility = View.GONE
        }
        powerReadValue = power
        powerOfReadProgress(power)
        // The button handlers are chosen by the device check isUrovo(), while the scale range
        // follows the isUrovoEnable flag.
        if (!isUrovo()) {
            onClickMinusRead(binding.vMinus)
            onClickPlusRead(binding.vPlus)
        } else {
            onClickUrovoMinusRead(binding.vMinus)
            onClickUrovoPlusRead(binding.vPlus)
        }
    }

    private fun initSetupSettings() {
        if (isReaderEnable && !isUrovoEnable) {
            setup = App.nurApi.moduleSetup
        } else {
            try {
                urovoReaderSetting = App.getUrovoReaderSettings()
                urovoReaderHelper = App.getUrovoHelper()
                urovoReaderHelper?.registerObserver(mObserver)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Each call both redraws the scale and persists the value, so every button step is saved at
     * once.
     */
    internal fun powerOfReadProgress(power: Int) = with(binding.iScale) {
        SearchColorSetter().showProgressBar(
            vRead1,
            vRead2,
            vRead3,
            vRead4,
            vRead5,
            vRead6,
            power,
            R.color.colorAccent,
            R.color.colorAccent01,
            if (isUrovoEnable) TypeOfIntRange.UROVO_POWER else TypeOfIntRange.NORDIC_POWER
        )
        presenter.saveReadSettings(power)
    }

    override fun onChangePower(power: Int, rssiMin: Int, rssiMax: Int, invTarget: Int, invSession: Int) {
        if (isReaderEnable && !isUrovoEnable) {
            changeNurPower(power, rssiMin, rssiMax, invTarget, invSession)
        } else {
            changeUrovoPower(power)
        }
    }

    private fun changeNurPower(power: Int, rssiMin: Int, rssiMax: Int, invTarget: Int, invSession: Int) {
        // When the reader is not connected, nothing is applied and no error is raised.
        if (App.nurApi.isConnected) {
            try {
                App.nurApi.run {
                    setSetupInventoryRssiFilter(rssiMin, rssiMax)
                    setSetupTxLevel(power)
                    setSetupInventoryTarget(invTarget)
                    setSetupInventorySession(invSession)
                    // The RSSI filter, TX level, inventory target and session are all set on the
                    // module before storeSetup is called with 1.
                    storeSetup(1)
                }
                Timber.d("power:$power, rssiMin:$rssiMin, rssiMax:$rssiMax, invTarget:$invTarget, invSession:$invSession")
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    private fun changeUrovoPower(power: Int) {
        // toByte keeps only the low 8 bits; the Urovo button range of 10 to 26 fits without
        // change.
        val value = power.toByte()
        urovoReaderSetting?.btReadId?.let {
            urovoReaderHelper?.setOutputPower(it, value)
        }
        // The cached output power is updated even when no reader id exists and so no command was
        // sent.
        urovoReaderSetting?.btAryOutputPower = byteArrayOf(value)
    }

    override fun onSetRssi(rssiMin: Int, rssiMax: Int) = with(binding.iRssiRange) {
        rsRssi.setValues(rssiMin.toFloat(), rssiMax.toFloat())
        tvRssiValue.text = getString(R.string.read_rssi_value, rssiMin.toString(), rssiMax.toString())
        // The range is saved only when the user lifts the thumb, not on every change while
        // dragging.
        rsRssi.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {}
            override fun onStopTrackingTouch(slider: RangeSlider) {
                saveRangeValues(slider)
            }
        })
    }

    private fun saveRangeValues(slider: RangeSlider) = with(binding.iRssiRange) {
        // values[0] is stored as the minimum and values[1] as the maximum; toInt truncates toward
        // zero, so -70.6 becomes -70.
        presenter.writeSettingsEntity.rssiMin = slider.values[0].toInt()
        presenter.writeSettingsEntity.rssiMax = slider.values[1].toInt()
        tvRssiValue.text = getString(R.string.read_rssi_value, slider.values[0].toInt().toString(), slider.values[1].toInt().toString())
        presenter.saveWriteSettings()
    }

    internal fun vibrate() {
        // Vibration happens only on non-Urovo devices whose accessory config reports a vibrator.
        isNotUrovo {
            if (App.accessoryExtension.config.hasVibrator()) {
                App.accessoryExtension.vibrate(VIBRO_DELAY)
            }
        }
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    private fun onClickMinusRead(element: View) {
        element.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                // Each listener keeps its own timestamp, so a click is accepted only once DELAY
                // (100 ms) has passed since that same button's last accepted click.
                val time = SystemClock.elapsedRealtime()
                if (time > mLastClickTime) {
                    mLastClickTime = time + DELAY
                    vibrate()
                    // Steps upward by 3 and clamps at 19: 13 becomes 16, then 16 and anything
                    // above becomes 19, and a value of 19 stays unchanged.
                    if (powerReadValue >= VALUE_16) {
                        powerReadValue = VALUE_19
                        powerOfReadProgress(powerReadValue)
                    } else if (powerReadValue != VALUE_19) {
                        powerReadValue += VALUE_3
                        powerOfReadProgress(powerReadValue)
                    }
                }
            }
        })
    }

    private fun onClickPlusRead(element: View) {
        element.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                val time = SystemClock.elapsedRealtime()
                if (time > mLastClickTime) {
                    mLastClickTime = time + DELAY
                    vibrate()
                    // Steps downward by 3 and clamps at 0: 7 becomes 4, 5 becomes 2, and any value
                    // of 4 or below jumps to 0.
                    if (powerReadValue <= VALUE_4) {
                        powerReadValue = VALUE_0
                        powerOfReadProgress(powerReadValue)
                    } else if (powerReadValue != VALUE_0) {
                        powerReadValue -= VALUE_3
                        powerOfReadProgress(powerReadValue)
                    }
                }
            }
        })
    }

    private fun onClickUrovoMinusRead(element: View) {
        element.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                val time = SystemClock.elapsedRealtime()
                if (time > mLastClickTime) {
                    mLastClickTime = time + DELAY
                    vibrate()
                    // Steps downward by 2 and clamps at 10: 15 becomes 13, and any value of 13 or
                    // below jumps to 10.
                    if (powerReadValue <= VALUE_13) {
                        powerReadValue = VALUE_10
                        powerOfReadProgress(powerReadValue)
                    } else if (powerReadValue != VALUE_10) {
                        powerReadValue -= VALUE_2
                        powerOfReadProgress(powerReadValue)
                    }
                }
            }
        })
    }

    private fun onClickUrovoPlusRead(element: View) {
        element.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                val time = SystemClock.elapsedRealtime()
                if (time > mLastClickTime) {
                    mLastClickTime = time + DELAY
                    vibrate()
                    // Steps upward by 2 and clamps at 26: 22 becomes 24, and any value of 24 or
                    // above jumps to 26.
                    if (powerReadValue >= VALUE_24) {
                        powerReadValue = VALUE_26
                        powerOfReadProgress(powerReadValue)
                    } else if (powerReadValue != VALUE_26) {
                        powerReadValue += VALUE_2
                        powerOfReadProgress(powerReadValue)
                    }
                }
            }
        })
    }

    companion object {
        private const val ARG = "PowerDismiss"
        private const val ARG_RSSI = "PowerShowRssi"
        /**
         * This is the debounce window, in the milliseconds of SystemClock.elapsedRealtime, that
         * the click handlers add to the time of each accepted click.
         */
        private const val DELAY = 100L
        private const val VALUE_0 = 0
        private const val VALUE_2 = 2
        private const val VALUE_3 = 3
        private const val VALUE_4 = 4
        private const val VALUE_10 = 10
        private const val VALUE_13 = 13
        private const val VALUE_16 = 16
        private const val VALUE_19 = 19
        private const val VALUE_24 = 24
        private const val VALUE_26 = 26
        private const val VIBRO_DELAY = 50
        const val TAG = "PowerDialog"

        /**
         * The flags are kept in the arguments bundle so that they survive when the framework
         * recreates the fragment, whereas the constructor value would fall back to false.
         */
        fun newInstance(dismissWithAnimation: Boolean, showRssi: Boolean = false): PowerBSD = PowerBSD(showRssi).apply {
            // dismissWithAnimation and showRssi go into the arguments bundle.
            arguments = bundleOf(ARG to dismissWithAnimation, ARG_RSSI to showRssi)
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
