/*
 * Shows a bottom sheet that searches for one RFID tag by its EPC on a handheld reader, drawing
 * signal strength and letting the user step the read power. onViewCreated restores the arguments,
 * then calls presenter.start() and presenter.initListener(). onInitUi, part of the view contract,
 * receives the starting power, registers mObserver on the reader helper and wires the buttons.
 * onSearchTag toggles between presenter.startRead and presenter.stopRead, and showProgressBar
 * draws each scaled RSSI it is given. onStop pauses a running search and onResume restarts it;
 * power steps go through powerOfReadProgress to presenter.saveReadSettings, while onChangePower
 * writes power to the reader.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo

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
import com.rfid.RFIDReaderHelper
import com.rfid.rxobserver.RXObserver
import com.rfid.rxobserver.ReaderSetting
import javax.inject.Inject
import tech.gardavex.erfid.core.ui.dialogs.searchUrovo.SearchUrovoBSDPresenter
import tech.gardavex.erfid.core.ui.dialogs.searchUrovo.SearchUrovoBSDView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogSearchBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.base.openFullScreenBottomSheet
import tech.gardavex.erfid.nordic.ui.util.SearchColorSetter
import tech.gardavex.erfid.nordic.ui.util.TypeOfIntRange
import timber.log.Timber

/**
 * The EPC passed to the constructor is only a default. When Android recreates the fragment it uses
 * the no-argument constructor, so the EPC is also stored in arguments by newInstance and read back
 * in onViewCreated.
 */
class SearchUrovoBSD(rfid: String = "") : BaseBottomSheetDialog(), SearchUrovoBSDView {

    @Inject
    lateinit var presenter: SearchUrovoBSDPresenter

    // <editor-fold defaultstate="collapsed" desc="VARIABLES">

    private val binding by viewBinding(BsDialogSearchBinding::bind)
    /**
     * True while a read is running. onSearchTag flips it, and onStop checks it to decide whether
     * to pause.
     */
    private var isStartSearch = false
    private var mSelectedEpc: String = rfid
    private var dismissWithAnimation = false
    private var isUrovoEnable = false
    /**
     * Set only by onStop when a search was running. onResume consumes it once to restart the
     * search, then clears it.
     */
    private var resumeSearch = false

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="CONSTANTS">

    companion object {
        const val TAG = "SearchBottomSheetDialog"
        private const val ARG = "SearchBottomSheetDialogDismiss"
        private const val ARG_EPC = "SearchBottomSheetDialogEpc"
        /**
         * Debounce window in milliseconds for the power buttons. The step of 2 and the bounds 10
         * and 26 hold powerReadValue within the range the minus and plus handlers allow.
         */
        private const val DELAY = 100L
        private const val VALUE_2 = 2
        private const val VALUE_10 = 10
        private const val VALUE_13 = 13
        private const val VALUE_24 = 24
        private const val VALUE_26 = 26

        /**
         * The animation flag and the tag EPC travel in arguments.
         */
        fun newInstance(dismissWithAnimation: Boolean, rfid: String): SearchUrovoBSD {
            val fragment = SearchUrovoBSD(rfid)
            // The flag and the EPC are kept in arguments so they survive recreation. A plain
            // constructor field would fall back to its default.
            fragment.arguments = bundleOf(ARG to dismissWithAnimation, ARG_EPC to rfid)
            return fragment
        }
    }

    // </editor-fold>

    private var urovoReaderHelper: RFIDReaderHelper? = null
    private var urovoReaderSetting: ReaderSetting? = null
    /**
     * Current read power, changed only in steps by the minus and plus handlers and seeded by
     * onInitUi.
     */
    internal var powerReadValue = 0

    /**
     * Logs the first cached output-power byte when the reader reports status for either of these
     * two command codes. The work is posted to the UI thread; requireActivity() throws if the
     * dialog is no longer attached.
     */
    private val mObserver = object : RXObserver() {
        override fun onExeCMDStatus(cmd: Byte, status: Byte) {
            requireActivity().runOnUiThread {
                if (cmd.toInt() == 0x77 || cmd.toInt() == 0x76) {
                    if (urovoReaderSetting?.btAryOutputPower != null) {
                        Timber.d("OBSERVER: ${urovoReaderSetting?.btAryOutputPower!![0].toInt()}")
                    }
                }
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="OVERRIDE FUN">

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun isUrovoEnable(): Boolean = isUrovoEnable

    override fun setUrovoEnable(isUrovoEnable: Boolean) {
        this.isUrovoEnable = isUrovoEnable
    }

    override fun createComponent() {
        App.instance.createSearchUrovoBSDComponent(this).inject(this)
    }

    /**
     * startWith is called on every resume, before any pending search is restarted.
     */
    override fun onResume() {
        super.onResume()
        urovoReaderHelper?.startWith()
        if (resumeSearch) {
            resumeSearch = false
            onSearchTag()
        }
    }

    /**
     * While searching, onSearchTag takes its stop branch: it calls stopRead and sets isStartSearch
     * to false. resumeSearch records that the search should restart. The observer is unregistered
     * here but registered again only in initSetupSettings.
     */
    override fun onStop() {
        if (isStartSearch) {
            resumeSearch = true
            onSearchTag()
        }
        super.onStop()
        urovoReaderHelper?.unRegisterObserver(mObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.bs_dialog_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openFullScreenBottomSheet(binding.llRoot)
        // Missing arguments fall back to no animation and to the EPC given to the constructor.
        dismissWithAnimation = arguments?.getBoolean(ARG) ?: false
        mSelectedEpc = arguments?.getString(ARG_EPC) ?: mSelectedEpc
        (requireView().parent.parent.parent as View).fitsSystemWindows = false
        (requireDialog() as BottomSheetDialog).dismissWithAnimation = dismissWithAnimation

        // Start the presenter before attaching its listener.
        presenter.start()

        initSearchListener()
    }

    override fun onInitUi(power: Int) {
        initSetupSettings()
        // защита от повторных нажатий
        var clickMillis = 0L
        binding.btnSearch.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                onSearchTag()
            }
        }
        // The RSSI range control is hidden when the Urovo flag is set and shown otherwise.
        with(binding.iRssiRange.root) {
            //check to UROVO
            if (!isUrovoEnable()) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // изменение power
        this.powerReadValue = power
        powerOfReadProgress(power)
        onClickUrovoMinusRead(binding.vMinus)
        onClickUrovoPlusRead(binding.vPlus)
    }

    /**
     * If fetching from App throws, the error is only logged. Both fields then stay null, and every
     * later ?. call on them does nothing.
     */
    private fun initSetupSettings() {
        try {
            urovoReaderSetting = App.getUrovoReaderSettings()
            urovoReaderHelper = App.getUrovoHelper()
            urovoReaderHelper?.registerObserver(mObserver)

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    // установка прогресс бара регулировки мощности в приложении
    fun powerOfReadProgress(power: Int) {
        // Redraws the six-segment power scale using the UROVO_POWER range, then stores the value
        // through the presenter.
        with(binding.iScalePower) {
            SearchColorSetter().showProgressBar(
                vReadSmall1,
                vReadSmall2,
                vReadSmall3,
                vReadSmall4,
                vReadSmall5,
                vReadSmall6,
                power,
                R.color.colorAccent,
                R.color.colorAccent01,
                TypeOfIntRange.UROVO_POWER
            )
        }
        // установка мощности при сканировании
        presenter.saveReadSettings(power)
    }

    /**
     * Sends the power to the reader using the cached settings' btReadId. It then replaces the
     * cached output-power array with that single byte, so the observer's log shows the new value.
     */
    override fun onChangePower(power: Int) {
        urovoReaderSetting?.let {
            urovoReaderHelper?.setOutputPower(
                it.btReadId,
                power.toByte()
            )
        }
        urovoReaderSetting?.btAryOutputPower = byteArrayOf(power.toByte())
    }

    override fun onError(throwable: Throwable) = onLogError(throwable)

    // <editor-fold defaultstate="collapsed" desc="ACTIONS">
    private fun initSearchListener() {
        presenter.initListener()
    }

    /**
     * Fills the six RSSI segments from scaledRssi, mapped through the NORDIC_SEARCH range.
     */
    override fun showProgressBar(scaledRssi: Int) {
        with(binding.iScale) {
            SearchColorSetter().showProgressBar(
                vRead1,
                vRead2,
                vRead3,
                vRead4,
                vRead5,
                vRead6,
                scaledRssi,
                R.color.colorAccent,
                R.color.colorAccent01,
                TypeOfIntRange.NORDIC_SEARCH
            )
        }
    }

    fun onSearchTag() {
        // This passes the state from before the toggle. Starting a search (false) greys out the
        // power and RSSI controls, and stopping it (true) enables them again.
        enableButtons(isStartSearch)
        if (!isStartSearch) {
            presenter.startRead(mSelectedEpc) //включить сканирование
            binding.btnSearch.text = requireActivity().getString(R.string.search_bsd_stop)

            isStartSearch = true
        } else {
            presenter.stopRead() // остановить сканировани

            binding.btnSearch.text = requireActivity().getString(R.string.search_bsd_start_search)

            isStartSearch = false
        }
    }

    // возможность управления кнопками
    private fun enableButtons(isEnable: Boolean) {
        with(binding.iRssiRange) {
            with(tvRssiTitle) {
                if (isEnable) {
                    isClickable = true
                    isEnabled = true
                    alpha = 1.0f
                } else {
                    isClickable = false
                    isEnabled = false
                    alpha = 0.5f
                }
            }
            with(rsRssi) {
                if (isEnable) {
                    isClickable = true
                    isEnabled = true
                    alpha = 1.0f
                } else {
                    isClickable = false
                    isEnabled = false
                    alpha = 0.5f
                }
            }

        }

        with(binding.vMinus) {
            if (isEnable) {
                isClickable = true
                isEnabled = true
                alpha = 1.0f
            } else {
                isClickable = false
                isEnabled = false
                alpha = 0.5f
            }
        }
        with(binding.vPlus) {
            if (isEnable) {
                isClickable = true
                isEnabled = true
                alpha = 1.0f
            } else {
                isClickable = false
                isEnabled = false
                alpha = 0.5f
            }
        }
        with(binding.iScalePower.root) {
            if (isEnable) {
                isClickable = true
                isEnabled = true
                alpha = 1.0f
            } else {
                isClickable = false
                isEnabled = false
                alpha = 0.5f
            }
        }
    }

    /**
     * Steps power down by 2, with values of 13 or less snapping to 10. Trace: 16 gives 14, 14
     * gives 12, and 12 gives 10. At 10 the value stays 10 but the scale is redrawn and saved
     * again. Odd values go 15, 13, 10.
     */
    private fun onClickUrovoMinusRead(view: View) {
        var clickMillis = 0L
        view.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + DELAY
                if (powerReadValue <= VALUE_13) {
                    powerReadValue = VALUE_10
                    powerOfReadProgress(powerReadValue)
                } else if (powerReadValue != VALUE_10) {
                    powerReadValue -= VALUE_2
                    powerOfReadProgress(powerReadValue)
                }
            }
        }
    }

    /**
     * Steps power up by 2, with values of 24 or more snapping to 26. Trace: 22 gives 24 and 24
     * gives 26. At 26 the value stays 26 but is redrawn and saved again. Odd values go 23, 25, 26.
     */
    private fun onClickUrovoPlusRead(view: View) {
        var clickMillis = 0L
        view.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + DELAY
                if (powerReadValue >= VALUE_24) {
                    powerReadValue = VALUE_26
                    powerOfReadProgress(powerReadValue)
                } else if (powerReadValue != VALUE_26) {
                    powerReadValue += VALUE_2
                    powerOfReadProgress(powerReadValue)
                }
            }
        }
    }
}
