/*
 * Shows and edits the reader's read and write antenna power on a settings screen, with a separate
 * step scheme for Urovo devices and for all other devices. The presenter pushes levels in through
 * onSetReadPower and onSetWritePower. Each push stores the level in powerReadValue or
 * powerWriteValue, draws it as a six-segment bar, saves it back through the presenter and attaches
 * the step listeners for the detected device. Each step click changes the stored value, redraws
 * and saves again. On leaving, both current levels go to the presenter's analytics call.
 */
package tech.gardavex.erfid.nordic.ui.settings.antenna

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.core.base.extension.isNotUrovo
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.ui.settings.antenna.AntennaPresenter
import tech.gardavex.erfid.core.ui.settings.antenna.AntennaView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentAntennaBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.util.SearchColorSetter
import tech.gardavex.erfid.nordic.ui.util.TypeOfIntRange
import javax.inject.Inject

class AntennaFragment : BaseFragment(R.layout.fragment_antenna), AntennaView {

    /**
     * DELAY is the debounce window in milliseconds for the step buttons, and VIBRO_DELAY is the
     * argument passed to vibrate. The VALUE_ constants are the bounds and steps the handlers use:
     * the non-Urovo range is 0..19 in steps of 3, and the Urovo range is 10..26 in steps of 2.
     */
    companion object {
        private const val DELAY: Long = 100
        private const val VIBRO_DELAY: Int = 50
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
    }

    private val binding by viewBinding(FragmentAntennaBinding::bind)

    @Inject
    lateinit var presenter: AntennaPresenter

    /**
     * Every step handler checks this flag first and shows a toast instead of changing power while
     * it is false. It starts false and changes only through setReaderEnable.
     */
    private var isReaderEnable: Boolean = false
    override fun isReaderEnable(): Boolean {
        return isReaderEnable
    }

    override fun setReaderEnable(isReaderEnable: Boolean) {
        this.isReaderEnable = isReaderEnable
    }

    /**
     * These hold the current read and write levels. The step handlers change them in place, and
     * onBack reports them, so they must match what was last drawn and saved.
     */
    private var powerReadValue = 0
    private var powerWriteValue = 0

    override fun createComponent() {
        App.instance.createAntennaComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is started before the UI listeners are set up. The power step buttons get
        // no listeners from this class until the presenter calls onSetReadPower or
        // onSetWritePower.
        presenter.start()
        initUi()
    }

    /**
     * The system back gesture and the close view both end in onBack. The close view also ignores
     * repeat taps within 500 ms of an accepted one.
     */
    private fun initUi() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }
        binding.vClose.setOnClickListener(object : View.OnClickListener {
            private var clickMillis: Long = 0
            override fun onClick(v: View) {
                val nowMillis = SystemClock.elapsedRealtime()
                // clickMillis starts at 0 and elapsedRealtime is positive, so the first tap always
                // passes. After that, a tap is accepted only once the window has passed.
                if (nowMillis > clickMillis) {
                    clickMillis = nowMillis + 500
                    onBack()
                }
            }
        })
    }

    override fun onSetReadPower(power: Int) {
        powerOfRead(power)
    }

    override fun onSetWritePower(power: Int) {
        powerOfWrite(power)
    }

    /**
     * The level is stored, drawn and saved before the listeners are attached. Android's
     * setOnClickListener replaces the earlier listener, so each call leaves one listener per
     * button, with a fresh debounce timer.
     */
    private fun powerOfRead(read: Int) {
        powerReadValue = read
        powerOfReadProgress(read)

        if (isUrovo()) {
            onClickMinusReadUrovo(binding.vMinusRead)
            onClickPlusReadUrovo(binding.vPlusRead)
        } else {
            onClickMinusRead(binding.vMinusRead)
            onClickPlusRead(binding.vPlusRead)
        }

    }

    private fun powerOfWrite(write: Int) {
        powerWriteValue = write
        powerOfWriteProgress(write)

        if (isUrovo()) {
            onClickMinusWriteUrovo(binding.vMinusWrite)
            onClickPlusWriteUrovo(binding.vPlusWrite)
        } else {
            onClickMinusWrite(binding.vMinusWrite)
            onClickPlusWrite(binding.vPlusWrite)
        }
    }

    /**
     * The level is drawn over the six bar views with the colour pair and the Urovo or Nordic range
     * type, and then saved. Saving therefore also runs for levels the presenter itself pushed in.
     */
    private fun powerOfReadProgress(power: Int) {
        SearchColorSetter().showProgressBar(
            binding.iRead.vRead1,
            binding.iRead.vRead2,
            binding.iRead.vRead3,
            binding.iRead.vRead4,
            binding.iRead.vRead5,
            binding.iRead.vRead6,
            power,
            R.color.colorAccent,
            R.color.colorAccent01,
            if (isUrovo()) TypeOfIntRange.UROVO_POWER else TypeOfIntRange.NORDIC_POWER
        )
        presenter.saveReadSettings(power)
    }

    private fun powerOfWriteProgress(power: Int) {
        SearchColorSetter().showProgressBar(
            binding.iWrite.vWrite1,
            binding.iWrite.vWrite2,
            binding.iWrite.vWrite3,
            binding.iWrite.vWrite4,
            binding.iWrite.vWrite5,
            binding.iWrite.vWrite6,
            power,
            R.color.colorAccent,
            R.color.colorAccent01,
            if (isUrovo()) TypeOfIntRange.UROVO_POWER else TypeOfIntRange.NORDIC_POWER
        )
        presenter.saveWriteSettings(power)
    }

    /**
     * Vibration happens only on non-Urovo devices that report a vibrator, and only the non-Urovo
     * step handlers call this.
     */
    private fun vibrate() {
        isNotUrovo {
            if (App.accessoryExtension.config.hasVibrator()) {
                App.accessoryExtension.vibrate(VIBRO_DELAY)
            }
        }
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    /**
     * The back stack is popped before analytics is sent, and the values sent are the fields as
     * they stand at that moment.
     */
    override fun onBack() {
        onPopBackStack()
        presenter.analyticsAntenna(powerReadValue.toString(), powerWriteValue.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /**
     * Although this handler is bound to vPlusRead, it lowers read power by 3 with a vibration and
     * never goes below 0. For example, 10 becomes 7, 7 becomes 4, and 4 snaps to 0 without
     * vibrating.
     */
    private fun onClickPlusRead(element: View) {
        element.setOnClickListener(object : View.OnClickListener {
            private var clickMillis: Long = 0
            override fun onClick(v: View?) {
                val nowMillis = SystemClock.elapsedRealtime()
                if (nowMillis > clickMillis) {
                    clickMillis = nowMillis + DELAY
                    if (!isReaderEnable()) {
                        toast(getString(R.string.scanner_do_not_connect))
                    } else if (powerReadValue <= VALUE_4) {
                        powerReadValue = VALUE_0
                        powerOfReadProgress(powerReadValue)
                    } else if (powerReadValue != VALUE_0) {
                        powerReadValue -= VALUE_3
                        vibrate()
                        powerOfReadProgress(powerReadValue)
                    }
                }
            }
        })
    }

    /**
     * Bound to vMinusRead, this handler raises read power by 3 with a vibration and caps it at 19.
     * For example, 0, 3, 6, 9, 12 and 15 step up to 18, and 18 then snaps to 19.
     */
    private fun onClickMinusRead(element: View) {
        element.setOnClickListener(object : View.OnClickListener {
            private var clickMillis: Long = 0
            override fun onClick(v: View?) {
                val nowMillis = SystemClock.elapsedRealtime()
                if (nowMillis > clickMillis) {
                    clickMillis = nowMillis + DELAY
                    if (!isReaderEnable()) {
                        toast(getString(R.string.scanner_do_not_connect))
                    } else if (powerReadValue >= VALUE_16) {
                        powerReadValue = VALUE_19
                        powerOfReadProgress(powerReadValue)
                    } else if (powerReadValue != VALUE_19) {
                        powerReadValue += VALUE_3
                        vibrate()
                        powerOfReadProgress(powerReadValue)
                    }
                }
            }
        })
    }

    /**
     * This works like the read version but on write power: it subtracts 3 with a vibration and
     * clamps to 0 once the value is 4 or less.
     */
    private fun onClickPlusWrite(element: View) {
        element.setOnClickListener(object : View.OnClickListener {
            private var clickMillis: Long = 0
            override fun onClick(v: View?) {
                val nowMillis = SystemClock.elapsedRealtime()
                if (nowMillis > clickMillis) {
                    clickMillis = nowMillis + DELAY
                    if (!isReaderEnable()) {
                        toast(getString(R.string.scanner_do_not_connect))
                    } else if (powerWriteValue <= VALUE_4) {
                        powerWriteValue = VALUE_0
                        powerOfWriteProgress(powerWriteValue)
                    } else if (powerWriteValue != VALUE_0) {
                        powerWriteValue -= VALUE_3
                        vibrate()
                        powerOfWriteProgress(powerWriteValue)
                    }
                }
            }
        })
    }

    /**
     * This works like the read version but on write power: it adds 3 with a vibration and clamps
     * to 19 once the value is 16 or more.
     */
    private fun onClickMinusWrite(element: View) {
        element.setOnClickListener(object : View.OnClickListener {
            private var clickMillis: Long = 0
            override fun onClick(v: View?) {
                val nowMillis = SystemClock.elapsedRealtime()
                if (nowMillis > clickMillis) {
                    clickMillis = nowMillis + DELAY
                    if (!isReaderEnable()) {
                        toast(getString(R.string.scanner_do_not_connect))
                    } else if (powerWriteValue >= VALUE_16) {
                        powerWriteValue = VALUE_19
                        powerOfWriteProgress(powerWriteValue)
                    } else if (powerWriteValue != VALUE_19) {
                        powerWriteValue += VALUE_3
                        vibrate()
                        powerOfWriteProgress(powerWriteValue)
                    }
                }
            }
        })
    }

    /**
     * The Urovo handler for vPlusWrite raises write power by 2 without vibrating and caps it at
     * 26. For example, 20 goes to 22 and then 24, and 24 snaps to 26.
     */
    private fun onClickPlusWriteUrovo(element: View) {
        element.setOnClickListener(object : View.OnClickListener {
            private var clickMillis: Long = 0
            override fun onClick(v: View?) {
                val nowMillis = SystemClock.elapsedRealtime()
                if (nowMillis > clickMillis) {
                    clickMillis = nowMillis + DELAY
                    if (!isReaderEnable()) {
                        toast(getString(R.string.scanner_do_not_connect))
                    } else if (powerWriteValue >= VALUE_24) {
                        powerWriteValue = VALUE_26
                        powerOfWriteProgress(powerWriteValue)
                    } else if (powerWriteValue != VALUE_26) {
                        powerWriteValue += VALUE_2
                        powerOfWriteProgress(powerWriteValue)
                    }
                }
            }
        })
    }

    /**
     * The Urovo handler for vMinusWrite lowers write power by 2 and floors it at 10. For example,
     * 17 goes to 15, 15 goes to 13, and 13 snaps to 10.
     */
    private fun onClickMinusWriteUrovo(element: View) {
        element.setOnClickListener(object : View.OnClickListener {
            private var clickMillis: Long = 0
            override fun onClick(v: View?) {
                val nowMillis = SystemClock.elapsedRealtime()
                if (nowMillis > clickMillis) {
                    clickMillis = nowMillis + DELAY
                    if (!isReaderEnable()) {
                        toast(getString(R.string.scanner_do_not_connect))
                    } else if (powerWriteValue <= VALUE_13) {
                        powerWriteValue = VALUE_10
                        powerOfWriteProgress(powerWriteValue)
                    } else if (powerWriteValue != VALUE_10) {
                        powerWriteValue -= VALUE_2
                        powerOfWriteProgress(powerWriteValue)
                    }
                }
            }
        })
    }

    /**
     * This is the read power version of the Urovo raise: it adds 2 while the value is below 24,
     * and at 24 or more it sets 26.
     */
    private fun onClickPlusReadUrovo(element: View) {
        element.setOnClickListener(object : View.OnClickListener {
            private var clickMillis: Long = 0
            override fun onClick(v: View?) {
                val nowMillis = SystemClock.elapsedRealtime()
                if (nowMillis > clickMillis) {
                    clickMillis = nowMillis + DELAY
                    if (!isReaderEnable()) {
                        toast(getString(R.string.scanner_do_not_connect))
                    } else if (powerReadValue >= VALUE_24) {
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

    /**
     * This is the read power version of the Urovo lower: it subtracts 2 while the value is above
     * 13, and at 13 or less it sets 10.
     */
    private fun onClickMinusReadUrovo(element: View) {

        element.setOnClickListener(object : View.OnClickListener {
            private var clickMillis: Long = 0
            override fun onClick(v: View?) {
                val nowMillis = SystemClock.elapsedRealtime()
                if (nowMillis > clickMillis) {
                    clickMillis = nowMillis + DELAY
                    if (!isReaderEnable()) {
                        toast(getString(R.string.scanner_do_not_connect))
                    } else if (powerReadValue <= VALUE_13) {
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
}
