/*
 * A bottom-sheet dialog that lets the user step a write power and a read power up or down with
 * plus and minus buttons. It redraws a six-segment scale for each value and reports every accepted
 * change to a Listener. Start values come from the arguments bundle built by newInstance, falling
 * back to the constructor values. They are copied into powerWriteValue and powerReadValue in
 * initUi before the click handlers are attached. Each handler ignores clicks within DELAY of its
 * last accepted one, moves its value by 2, caps it at 26 going up and 10 going down, redraws the
 * scale, then notifies the listener.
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
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogWriteReadBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.base.setupBottomSheetWithPeek
import tech.gardavex.erfid.nordic.ui.util.SearchColorSetter
import tech.gardavex.erfid.nordic.ui.util.TypeOfIntRange

/**
 * The constructor powers are only fallbacks: onViewCreated replaces them with the bundle values
 * when those keys are present.
 */
class WriteReadUrovoBSD(
    private var currentWritePower: Int = 0,
    private var currentReadPower: Int = 0
) : BaseBottomSheetDialog() {

    companion object {
        const val TAG = "WriteReadUrovoDialog"
        /**
         * Key for the dismiss-with-animation flag, read back in onViewCreated.
         */
        private const val ARG = "WriteReadUrovoDialog"
        private const val ARG_WRITE_POWER = "WriteReadUrovoDialog.writePower"
        private const val ARG_READ_POWER = "WriteReadUrovoDialog.readPower"
        private const val BSD_SIZE = 0.7f
        /**
         * Debounce window in milliseconds, compared against SystemClock.elapsedRealtime in every
         * click handler.
         */
        private const val DELAY = 100L
        /**
         * Together these set the stepping: VALUE_2 is the step, VALUE_26 the top reached from
         * VALUE_24 or above, and VALUE_10 the floor reached from VALUE_13 or below.
         */
        private const val VALUE_26 = 26
        private const val VALUE_24 = 24
        private const val VALUE_13 = 13
        private const val VALUE_10 = 10
        private const val VALUE_2 = 2

        fun newInstance(
            dismissWithAnimation: Boolean,
            currentWritePower: Int,
            currentReadPower: Int
        ): WriteReadUrovoBSD {
            // The powers go through the constructor and, with the dismiss flag, in the arguments
            // bundle.
            return WriteReadUrovoBSD(currentWritePower, currentReadPower).apply {
                arguments = bundleOf(
                    ARG to dismissWithAnimation,
                    ARG_WRITE_POWER to currentWritePower,
                    ARG_READ_POWER to currentReadPower
                )
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
    override fun createComponent() {}
    /**
     * With no listener set, clicks still change and redraw the values but nothing outside the
     * dialog is told.
     */
    var listener: Listener? = null
    /**
     * Working value for the write scale, set from currentWritePower in initUi and changed
     * afterwards only by the write click handlers.
     */
    var powerWriteValue = 0
    var powerReadValue = 0

    private var dismissWithAnimation = false
    private val binding by viewBinding(BsDialogWriteReadBinding::bind)

    interface Listener {
        fun onClickWrite(powerWriteValue: Int)
        fun onClickRead(powerReadValue: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so only the themed sheet from the layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.bs_dialog_write_read, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBottomSheetWithPeek(view, BSD_SIZE)

        // A missing power key keeps the constructor value as the default, so the bundle wins only
        // when it carries the value.
        arguments?.let {
            dismissWithAnimation = it.getBoolean(ARG)
            currentWritePower = it.getInt(ARG_WRITE_POWER, currentWritePower)
            currentReadPower = it.getInt(ARG_READ_POWER, currentReadPower)
        }
        (requireView().parent?.parent?.parent as View).apply {
            fitsSystemWindows = false
        }
        (requireDialog() as BottomSheetDialog).apply {
            setDismissWithAnimation(dismissWithAnimation)
        }
        initUi()
    }

    /**
     * Both values start from the argument powers and are drawn before the buttons are wired, so
     * the scales match the values before any click.
     */
    private fun initUi() = with(binding) {
        powerWriteValue = currentWritePower
        powerOfWriteProgress(powerWriteValue)
        powerReadValue = currentReadPower
        powerOfReadProgress(powerReadValue)

        onClickMinusWrite(vMinusWrite)
        onClickPlusWrite(vPlusWrite)
        onClickMinusRead(vMinusRead)
        onClickPlusRead(vPlusRead)
    }

    /**
     * Builds a fresh SearchColorSetter on each call and hands it the six write segments, the power
     * and the two accent colours; the segment mapping depends on TypeOfIntRange.UROVO_POWER.
     */
    fun powerOfWriteProgress(power: Int) {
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
            TypeOfIntRange.UROVO_POWER
        )
    }
    /**
     * Same drawing as powerOfWriteProgress, applied to the read scale's six segments.
     */
    fun powerOfReadProgress(power: Int) {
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
            TypeOfIntRange.UROVO_POWER
        )
    }

    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    private fun onClickPlusWrite(element: View) {
        // Earliest time the next click is accepted; each handler captures its own copy, so the
        // four buttons debounce independently.
        var t = 0L
        element.setOnClickListener {
            val curTime = SystemClock.elapsedRealtime()
            // A click is dropped unless the current time has passed t, so a burst of taps within
            // 100 ms counts once.
            if (curTime > t) {
                t = curTime + DELAY
                when {
                    // At 24 or 25 the value jumps straight to 26; at 26 this branch still runs,
                    // redrawing and notifying again with 26.
                    powerWriteValue >= VALUE_24 -> {
                        powerWriteValue = VALUE_26
                        powerOfWriteProgress(powerWriteValue)
                        listener?.onClickWrite(powerWriteValue) // Write value power
                    }
                    // Reached only below 24, so adding 2 never passes 26, e.g. 22 becomes 24.
                    powerWriteValue < VALUE_26 -> {
                        powerWriteValue += VALUE_2
                        powerOfWriteProgress(powerWriteValue)
                        listener?.onClickWrite(powerWriteValue) // Write value power
                    }
                }
            }
        }
    }

    private fun onClickMinusWrite(element: View) {
        var t = 0L
        element.setOnClickListener {
            val curTime = SystemClock.elapsedRealtime()
            if (curTime > t) {
                t = curTime + DELAY
                when {
                    // Any value at or below 13 becomes 10, e.g. 12 becomes 10 and 0 also becomes
                    // 10; at 10 the listener is notified again with 10.
                    powerWriteValue <= VALUE_13 -> {
                        powerWriteValue = VALUE_10
                        powerOfWriteProgress(powerWriteValue)
                        listener?.onClickWrite(powerWriteValue) // Write value power
                    }
                    // Reached only above 13, e.g. 16 becomes 14, then 12, then 10 on the next
                    // accepted click.
                    powerWriteValue > VALUE_10 -> {
                        powerWriteValue -= VALUE_2
                        powerOfWriteProgress(powerWriteValue)
                        listener?.onClickWrite(powerWriteValue) // Write value power
                    }
                }
            }
        }
    }

    /**
     * Same stepping as onClickPlusWrite, applied to powerReadValue and reported through
     * onClickRead.
     */
    private fun onClickPlusRead(element: View) {
        var t = 0L
        element.setOnClickListener {
            val curTime = SystemClock.elapsedRealtime()
            if (curTime > t) {
                t = curTime + DELAY
                when {
                    powerReadValue >= VALUE_24 -> {
                        powerReadValue = VALUE_26
                        powerOfReadProgress(powerReadValue)
                        listener?.onClickRead(powerReadValue) // Read value power
                    }
                    powerReadValue < VALUE_26 -> {
                        powerReadValue += VALUE_2
                        powerOfReadProgress(powerReadValue)
                        listener?.onClickRead(powerReadValue) // Read value power
                    }
                }
            }
        }
    }

    /**
     * Same stepping as onClickMinusWrite, applied to powerReadValue and reported through
     * onClickRead.
     */
    private fun onClickMinusRead(element: View) {
        var t = 0L
        element.setOnClickListener {
            val curTime = SystemClock.elapsedRealtime()
            if (curTime > t) {
                t = curTime + DELAY
                when {
                    powerReadValue <= VALUE_13 -> {
                        powerReadValue = VALUE_10
                        powerOfReadProgress(powerReadValue)
                        listener?.onClickRead(powerReadValue) // Read value power
                    }
                    powerReadValue > VALUE_10 -> {
                        powerReadValue -= VALUE_2
                        powerOfReadProgress(powerReadValue)
                        listener?.onClickRead(powerReadValue) // Read value power
                    }
                }
            }
        }
    }
}
