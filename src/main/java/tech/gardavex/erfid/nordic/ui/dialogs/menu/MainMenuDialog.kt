/*
 * Shows the main menu as a dimmed, frameless dialog, optionally placed relative to a source view,
 * with connect/disconnect, off, battery, about and exit entries. The presenter is started once the
 * view exists. The MainMenuView callback onCheckBluetoothSettings wires the click handlers,
 * refreshes the battery text and decides which buttons show from the connection type, reader
 * connection state and presenter.settingsEntity. Each button forwards to the registered Listener
 * and then dismisses the dialog.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.menu

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.dp
import tech.gardavex.erfid.core.ui.dialogs.menu.MainMenuPresenter
import tech.gardavex.erfid.core.ui.dialogs.menu.MainMenuView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.DialogMenuBinding
import tech.gardavex.erfid.nordic.ui.base.BaseDialog

class MainMenuDialog(parentView: View? = null) : BaseDialog(), MainMenuView {
    companion object {
        /**
         * Minimum gap in milliseconds between battery readings.
         */
        private const val REFRESH_TIME = 20000
        /**
         * Negative offsets, so subtracting them in setDialogPosition moves the window further from
         * the anchor edges.
         */
        private const val X_SOURCE = -10f
        private const val Y_SOURCE = -40f
        private const val DIM = 0.2f
        private const val MAX_LOC = 2
    }

    @Inject
    lateinit var presenter: MainMenuPresenter
    /**
     * Binds lazily to the view returned by onCreateView, so binding must not be touched before
     * that view exists.
     */
    private val binding by viewBinding(DialogMenuBinding::bind)
    /**
     * When null, setDialogPosition returns early and the dialog keeps its default placement.
     */
    private var source: View? = parentView
    private var listener: Listener? = null
    /**
     * Starts at 0, so the first initBatteryStatus call with a connected, supported reader always
     * reads the battery.
     */
    var mLastBattUpdate: Long = 0
    override var isUrovoEnable: Boolean = false

    /**
     * Builds the menu component with this dialog as its view and injects presenter into this
     * instance.
     */
    override fun createComponent() = App.instance.createMainMenuDialogComponent(this).inject(this)
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the frameless style to
        // apply.
        setStyle(STYLE_NO_FRAME, R.style.MyRoundedCornersDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireDialog()
        val window = dialog.window
        val layoutParams = window?.attributes
        // Writing the changed attributes back through window.attributes is what applies the
        // lighter dim.
        layoutParams?.dimAmount = DIM
        window?.attributes = layoutParams
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without a parent and positions the window before returning, since the dialog
        // already exists at this point of the DialogFragment lifecycle.
        val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_menu, null, false)
        setDialogPosition()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    @SuppressLint("SetTextI18n")
    override fun onCheckBluetoothSettings(typeOfConnection: String) {
        with(binding) {
            initUi()
            initBatteryStatus()
            // On Urovo-branded devices the off button stays hidden even when btnOffIsVisible is
            // true.
            val equals = Build.BRAND == "Urovo"
            // Connect/off entries show only for a non-integrated connection type and when the
            // license check runs with a scanner.
            val btnOffIsVisible: Boolean = typeOfConnection !=
                    resources.getString(R.string.nur_integrated_device)
                    && !presenter.settingsEntity.checkLicenceWithoutScanner
            var btnBatteryIsVisible: Boolean =
                btnOffIsVisible && App.nurApi.isConnected && App.accessoryExtension.isSupported && !presenter.settingsEntity.checkLicenceWithoutScanner
            btnConnect.visibility = if (btnOffIsVisible) View.VISIBLE else View.GONE
            // Hidden off button is also dimmed to half opacity when the reader is disconnected.
            btnOff.visibility = if (btnOffIsVisible && !equals) View.VISIBLE else View.GONE
            btnBattery.visibility = if (btnBatteryIsVisible) View.VISIBLE else View.GONE
            if (App.nurApi.isConnected) {
                btnOff.alpha = 1f
            } else {
                btnOff.alpha = 0.5f
            }
            // The entry reads "connect" only when the reader is disconnected and isUrovoEnable is
            // false; otherwise it offers disconnect.
            if (!App.nurApi.isConnected && !isUrovoEnable) {
                tvBtTitle.setText(R.string.main_menu_connect)
                ivBtImage.setImageDrawable(resources.getDrawable(R.drawable.ic_blur_on, requireContext().theme))
            } else {
                tvBtTitle.setText(R.string.main_menu_disconnect)
                ivBtImage.setImageDrawable(resources.getDrawable(R.drawable.ic_blur_off, requireContext().theme))
            }
        }
    }

    interface Listener {
        fun onClickConnect()
        fun onClickOff()
        fun onClickAbout()
        fun onClickExit()
    }

    private fun initBatteryStatus() {
        with(binding) {
            if (App.nurApi.isConnected && App.accessoryExtension.isSupported) {
                // Example: last reading at t, call at t+15000 is skipped and tvBattery keeps its
                // old text; a call at t+21000 reads again.
                if ((System.currentTimeMillis() - mLastBattUpdate) > REFRESH_TIME) {
                    mLastBattUpdate = System.currentTimeMillis()
                    tvBattery.text =   getString(R.string.main_menu_battery,App.accessoryExtension.getBatteryInfo().percentageString)

                }
            }
        }
    }

    private fun initUi() {
        with(binding) {
            btnAbout.visibility = if (presenter.settingsEntity.isAboutVisible) View.VISIBLE else View.GONE
            btnAbout.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own timestamp, so the 500 ms guard throttles repeat taps
                // per button, not across buttons.
                private var nextClickMillis: Long = 0
                override fun onClick(v: View?) {
                    val now = SystemClock.elapsedRealtime()
                    if (now > nextClickMillis) {
                        nextClickMillis = now + 500 // 500 ms between clicks
                        listener?.onClickAbout()
                        dismiss()
                    }
                }
            })

            btnExit.setOnClickListener(object : View.OnClickListener {
                private var nextClickMillis: Long = 0
                override fun onClick(v: View?) {
                    val now = SystemClock.elapsedRealtime()
                    if (now > nextClickMillis) {
                        nextClickMillis = now + 500 // 500 ms between clicks
                        listener?.onClickExit()
                        dismiss()
                    }
                }
            })

            btnConnect.setOnClickListener(object : View.OnClickListener {
                private var nextClickMillis: Long = 0
                override fun onClick(v: View?) {
                    val now = SystemClock.elapsedRealtime()
                    if (now > nextClickMillis) {
                        nextClickMillis = now + 500 // 500 ms between clicks
                        listener?.onClickConnect()
                        dismiss()
                    }
                }
            })

            btnOff.setOnClickListener(object : View.OnClickListener {
                private var nextClickMillis: Long = 0
                override fun onClick(v: View?) {
                    val now = SystemClock.elapsedRealtime()
                    if (now > nextClickMillis) {
                        nextClickMillis = now + 500 // 500 ms between clicks
                        listener?.onClickOff()
                        dismiss()
                    }
                }
            })

            // A blank name leaves tvCurrentUser at its layout visibility.
            if (presenter.settingsEntity.currentMolName.isNotBlank()) {
                tvCurrentUser.text = presenter.settingsEntity.currentMolName
                tvCurrentUser.visibility = View.VISIBLE
            }
        }
    }

    override fun onSetLicenseDate(licDate: String) {
        with(binding) {
            // An empty date leaves tvLicenseDate untouched.
            if (licDate != "") {
                tvLicenseDate.text = String.format(resources.getString(R.string.main_lic_date), licDate)
                tvLicenseDate.visibility = View.VISIBLE
            }
        }
    }
    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    /**
     * Must be set before a button is tapped; with no listener, taps only dismiss the dialog.
     */
    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    private fun setDialogPosition() {
        val view = source ?: return
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        val window = requireDialog().window
        // With END|BOTTOM gravity, the window manager measures x and y from the right and bottom
        // edges of the screen.
        window?.setGravity(Gravity.END or Gravity.BOTTOM)
        val params: WindowManager.LayoutParams? = window?.attributes
        // Example: source at x=100 and X_SOURCE.dp() coming to -20 gives params.x = 120.
        params?.x = (x - X_SOURCE.dp()).toInt()
        params?.y = (y - Y_SOURCE.dp()).toInt()
        window?.attributes = params
    }
}
