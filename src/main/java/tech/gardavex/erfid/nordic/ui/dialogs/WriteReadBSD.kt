/*
 * Shows a bottom sheet with two power steppers, one for write and one for read, and reports each
 * change to a Listener. Start values come from the fragment arguments, are copied into
 * powerWriteValue and powerReadValue, and are drawn as six-segment scales through
 * SearchColorSetter. Each stepper button lowers or raises its copy by 3 within 0..19, redraws the
 * matching scale, vibrates if the device can, and calls onClickWrite or onClickRead with the new
 * value. initUi must run after the view exists, since the binding and the click handlers depend on
 * it.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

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
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogWriteReadBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.base.setupBottomSheetWithPeek
import tech.gardavex.erfid.nordic.ui.util.SearchColorSetter
import tech.gardavex.erfid.nordic.ui.util.TypeOfIntRange

/**
 * The constructor values are only fallbacks; initUi replaces them with the argument values when
 * those are present.
 */
class WriteReadBSD(
    private var currentWritePower: Int, private var currentReadPower: Int): BaseBottomSheetDialog() {
    /**
     * The no-argument form starts both powers at 0, so after the framework recreates the dialog
     * the values come only from the arguments.
     */
    constructor() : this(0, 0)
    var listener: Listener? = null
    private var dismissWithAnimation: Boolean = false
    /**
     * Bound to the view returned by onCreateView, so it can be used only from onViewCreated
     * onward.
     */
    private val binding by viewBinding(BsDialogWriteReadBinding::bind)
    /**
     * Working values changed by the steppers and sent to the listener; the click handlers only
     * ever produce values from 0 to 19.
     */
    var powerWriteValue = 0
    var powerReadValue = 0
    companion object {
        private const val BSD_SIZE = 0.7f
        private const val ARG = "WriteReadDialog"
        private const val ARG_WRITE_POWER = "WriteReadDialogWritePower"
        private const val ARG_READ_POWER = "WriteReadDialogReadPower"
        const val TAG = "WriteReadDialog"
        private const val DELAY = 100L
        /**
         * Stepper bounds: 3 is the step, 0 and 19 are the limits, and 4 and 16 are the thresholds
         * at which a step snaps to a limit.
         */
        private const val VALUE_4 = 4
        private const val VALUE_16 = 16
        private const val VALUE_3 = 3
        private const val VALUE_19 = 19
        private const val VALUE_0 = 0
        private const val VIBRO_DELAY = 50
        /**
         * dismissWithAnimation and both power values go into the arguments Bundle.
         */
        fun newInstance(dismissWithAnimation: Boolean, currentWritePower: Int, currentReadPower: Int) = WriteReadBSD(currentWritePower, currentReadPower).apply {
            // Arguments are kept when the framework recreates the fragment, unlike constructor
            // parameters.
            arguments = bundleOf(
                ARG to dismissWithAnimation,
                ARG_WRITE_POWER to currentWritePower,
                ARG_READ_POWER to currentReadPower,
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme comes from getTheme, so the sheet uses BottomSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so nothing is drawn behind the inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.bs_dialog_write_read, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheetWithPeek(view, BSD_SIZE)
        // Missing arguments mean the sheet is dismissed without animation.
        dismissWithAnimation = arguments?.getBoolean(ARG) ?: false
        ((requireView().parent.parent.parent) as View).fitsSystemWindows = false
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnimation)
        // Runs last, once the view exists for the binding.
        initUi()
    }

    private fun initUi() {
        // Working copies start from the argument values. The steppers change only these copies,
        // never currentWritePower or currentReadPower.
        currentWritePower = arguments?.getInt(ARG_WRITE_POWER, currentWritePower) ?: currentWritePower
        currentReadPower = arguments?.getInt(ARG_READ_POWER, currentReadPower) ?: currentReadPower
        powerWriteValue = currentWritePower
        powerReadValue = currentReadPower
        // Draws both scales before any click so they match the starting values.
        powerOfWriteProgress(powerWriteValue)
        powerOfReadProgress(powerReadValue)
        with(binding) {
            // The vMinus buttons get the raising handlers and the vPlus buttons get the lowering
            // ones.
            onClickMinusWrite(vMinusWrite)
            onClickPlusWrite(vPlusWrite)
            onClickMinusRead(vMinusRead)
            onClickPlusRead(vPlusRead)
        }
    }

        fun powerOfWriteProgress(power: Int) {
            // A new SearchColorSetter colours the six write segments for power, using colorAccent
            // and colorAccent01 with the NORDIC_POWER range.
            SearchColorSetter().showProgressBar(
                binding.iScaleWrite.vWrite1,
                binding.iScaleWrite.vWrite2,
                binding.iScaleWrite.vWrite3,
                binding.iScaleWrite.vWrite4,
                binding.iScaleWrite.vWrite5,
                binding.iScaleWrite.vWrite6,
                power,
                R.color.colorAccent,
                R.color.colorAccent01,
                TypeOfIntRange.NORDIC_POWER
            )
        }

    fun powerOfReadProgress(power: Int) {
        // Same as powerOfWriteProgress, but for the six read segments.
        SearchColorSetter().showProgressBar(
            binding.iScaleRead.vRead1,
            binding.iScaleRead.vRead2,
            binding.iScaleRead.vRead3,
            binding.iScaleRead.vRead4,
            binding.iScaleRead.vRead5,
            binding.iScaleRead.vRead6,
            power,
            R.color.colorAccent,
            R.color.colorAccent01,
            TypeOfIntRange.NORDIC_POWER
        )
    }

    fun vibrate() {
        // Skipped on devices without a vibrator; VIBRO_DELAY is passed to the accessory's vibrate
        // call.
        if (App.accessoryExtension.config.hasVibrator()) {
            App.accessoryExtension.vibrate(VIBRO_DELAY)
        }
    }

    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    // Clicks within DELAY ms of the last accepted click are ignored
    private fun onClickPlusWrite(element: View) {
        // Each handler keeps its own clickMillis, so the four buttons debounce separately; the
        // start value of 0 lets the first click through.
        var clickMillis = 0L
        element.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + DELAY
                vibrate()
                // Lowers by 3, snapping to 0 at 4 or below: 10 goes to 7, then 4, then 0. At 0 a
                // click still sets 0 and notifies the listener again.
                if(powerWriteValue <= VALUE_4) {
                    powerWriteValue = VALUE_0
                    powerOfWriteProgress(powerWriteValue)
                    listener?.onClickWrite(powerWriteValue)
                } else {
                    if (powerWriteValue != VALUE_0) {
                        powerWriteValue -= VALUE_3
                        powerOfWriteProgress(powerWriteValue)
                        listener?.onClickWrite(powerWriteValue)
                    }
                }
            }
        }
    }

    private fun onClickMinusWrite(element: View) {
        var clickMillis = 0L
        element.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + DELAY
                vibrate()
                // Raises by 3, snapping to 19 at 16 or above: 12 goes to 15, then 18, then 19. At
                // 19 a click still notifies the listener with 19.
                if (powerWriteValue >= VALUE_16) {
                    powerWriteValue = VALUE_19
                    powerOfWriteProgress(powerWriteValue)
                    listener?.onClickWrite(powerWriteValue)
                } else {
                    if (powerWriteValue != VALUE_19) {
                        powerWriteValue += VALUE_3
                        powerOfWriteProgress(powerWriteValue)
                        listener?.onClickWrite(powerWriteValue)
                    }
                }
            }
        }
    }

    /**
     * The read counterpart of onClickPlusWrite: it lowers powerReadValue by the same steps and
     * reports through onClickRead.
     */
    private fun onClickPlusRead(element: View) {
        var clickMillis = 0L
        element.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + DELAY
                vibrate()
                if(powerReadValue <= VALUE_4) {
                    powerReadValue = VALUE_0
                    powerOfReadProgress(powerReadValue)
                    listener?.onClickRead(powerReadValue)
                } else {
                    if (powerReadValue != VALUE_0) {
                        powerReadValue -= VALUE_3
                        powerOfReadProgress(powerReadValue)
                        listener?.onClickRead(powerReadValue)
                    }
                }
            }
        }
    }

    /**
     * The read counterpart of onClickMinusWrite: it raises powerReadValue toward 19 and reports
     * through onClickRead.
     */
    private fun onClickMinusRead(element: View) {
        var clickMillis = 0L
        element.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + DELAY
                vibrate()
                if (powerReadValue >= VALUE_16) {
                    powerReadValue = VALUE_19
                    powerOfReadProgress(powerReadValue)
                    listener?.onClickRead(powerReadValue)
                } else {
                    if (powerReadValue != VALUE_19) {
                        powerReadValue += VALUE_3
                        powerOfReadProgress(powerReadValue)
                        listener?.onClickRead(powerReadValue)
                    }
                }
            }
        }
    }

    /**
     * Left empty, because this dialog has no component to set up.
     */
    override fun createComponent() { }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Called after each accepted stepper click with the new value, including repeated clicks at a
     * limit.
     */
    interface Listener {
        fun onClickRead(powerReadValue: Int)
        fun onClickWrite(powerWriteValue: Int)
    }
}
