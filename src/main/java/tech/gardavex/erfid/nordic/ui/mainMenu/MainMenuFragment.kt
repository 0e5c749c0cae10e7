/*
 * Runs the main menu screen of an RFID app. It builds a grid of menu tiles from the presenter's
 * menu list, colours the screen from a decor setting, and turns taps on tiles, the bottom bar and
 * a floating extra button into navigation or presenter calls. The presenter is started in
 * onViewCreated and answers through the MainMenuView callbacks; onInitUi then wires the views and
 * pushes the saved read power to the attached reader. A sync runs in SyncService: the fragment
 * starts it, and RefreshUiReceiver sends back message strings that move the progress bar, collect
 * log lines and raise one success or error dialog per run.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.rfid.RFIDReaderHelper
import com.rfid.rxobserver.RXObserver
import com.rfid.rxobserver.ReaderSetting
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import tech.gardavex.erfid.core.base.extension.createColorStateList
import tech.gardavex.erfid.core.base.extension.currentPermissions
import tech.gardavex.erfid.core.base.extension.getDateTimeOfPattern
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.base.extension.onClick
import tech.gardavex.erfid.core.base.extension.onLongClick
import tech.gardavex.erfid.core.base.extension.permissions
import tech.gardavex.erfid.core.base.extension.setBackground
import tech.gardavex.erfid.core.base.extension.setTextColor
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.MenuType
import tech.gardavex.erfid.core.domain.model.custom.DecorEntity
import tech.gardavex.erfid.core.domain.model.custom.MENU_DOCUMENTS
import tech.gardavex.erfid.core.domain.model.custom.MENU_INVENTORY
import tech.gardavex.erfid.core.domain.model.custom.MENU_OS_OBJECTS
import tech.gardavex.erfid.core.domain.model.custom.MENU_SEARCH
import tech.gardavex.erfid.core.domain.model.custom.MENU_STORAGE
import tech.gardavex.erfid.core.domain.model.custom.MENU_SYNC
import tech.gardavex.erfid.core.domain.model.custom.MENU_SYNC_TAGS
import tech.gardavex.erfid.core.domain.model.custom.MENU_WRITE
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.ui.mainMenu.MainMenuPresenter
import tech.gardavex.erfid.core.ui.mainMenu.MainMenuView
import tech.gardavex.erfid.core.util.IsServiceRunning
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.BuildConfig
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.exportDatabase
import tech.gardavex.erfid.nordic.base.extensions.getDocumentsFolder
import tech.gardavex.erfid.nordic.base.extensions.isLogFileExists
import tech.gardavex.erfid.nordic.base.extensions.licenseFolder
import tech.gardavex.erfid.nordic.databinding.FragmentMainMenuBinding
import tech.gardavex.erfid.nordic.services.sync.SyncService
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.dialogs.WhatsNewDialog
import tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuDialog
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.util.RefreshUiReceiver
import timber.log.Timber

/**
 * Acts as the MainMenuView for MainMenuPresenter: presenter callbacks land in the onShow and
 * onInit overrides, while user input goes back to the presenter or straight to the NavController.
 */
class MainMenuFragment :
    BaseFragment(R.layout.fragment_main_menu),
    MainMenuView {

    @Inject
    lateinit var presenter: MainMenuPresenter

    @Inject
    lateinit var refreshUiReceiver: RefreshUiReceiver

    override fun createComponent() {
        // Injects presenter and refreshUiReceiver, so both exist only after this runs; every later
        // method depends on them.
        App.instance.createMainMenuComponent(this).inject(this)
    }

    private val binding: FragmentMainMenuBinding by viewBinding()
    /**
     * Assigned in onInitRecyclerView, where the span count is chosen from the first menu entry.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Both reader fields stay null unless initUrovoReader's isUrovo block assigns them, so every
     * use goes through a safe call.
     */
    private var urovoReaderHelper: RFIDReaderHelper? = null
    private var urovoReaderSetting: ReaderSetting? = null
    /**
     * Assigned in onInitRecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MainMenuAdapter
    private lateinit var intentService: Intent
    /**
     * Assigned in onInitUi; onStartSync reads it, so a sync can only start after onInitUi has run.
     */
    private lateinit var isServiceRunning: IsServiceRunning

    /**
     * Gates for the sync result dialogs: onStartSync sets both to true and handleUiCallback clears
     * each after its first dialog, so a repeated result message during one run shows nothing.
     */
    private var isSuccess = true
    private var isError = true

    /**
     * Kept on the fragment instance rather than in the view, so the pairing prompt is not
     * triggered again when the view is rebuilt.
     */
    private var smartPairDialogShow = true
    /**
     * Filled by the chronometer tick listener and shown in the success dialog as the sync's
     * elapsed time.
     */
    private var chronometerCurrentTime = ""
    /**
     * Every log line the receiver delivers is appended here; the dialogs join it with newlines and
     * hand it to presenter.saveSyncLogs.
     */
    private val listOfLogs = ArrayList<String>()

    @SuppressLint("SimpleDateFormat")
    private val formatter = LocalDateTime.now().getDateTimeOfPattern()

    @SuppressLint("SimpleDateFormat")
    private val dumpDate = Date(System.currentTimeMillis())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the presenter whether a log file is already present; the UI is wired only later,
        // in onInitUi.
        presenter.start(isLogFileExists())
        // Registers the reader observer for each new view; onDestroyView removes it again.
        initUrovoReader()
    }

    private fun onInitSyncViewRefresher() {
        // The receiver is observed on the fragment's lifecycle but released in onDestroyView, so
        // each view adds and removes one registration.
        lifecycle.addObserver(refreshUiReceiver)
        // Status strings go to handleUiCallback and log lines go straight into listOfLogs.
        refreshUiReceiver.register(
            requireContext().applicationContext,
            this::handleUiCallback,
            listOfLogs::add
        )
    }

    /**
     * Every message also passes to onSetProgress, which ignores anything that isn't a progress
     * token. For example, "dialogSuccess" hides the loader and shows the success dialog once, and
     * "sync_40" only moves the bar to 40.
     */
    private fun handleUiCallback(uiMessage: String) {
        if (uiMessage == "dialogSuccess" && isSuccess) {
            onHideLoad()
            onShowSuccessSyncDialog()
            isSuccess = false
        }
        if (uiMessage == "dialogError" && isError) {
            onHideLoad()
            onShowErrorSyncDialog(getString(R.string.sync_error))
            isError = false
        }
        onSetProgress(uiMessage)
    }

    /**
     * Reads the presenter's settings, decor and menu list, so the presenter must have loaded them
     * before calling this. Order matters: the receiver is registered before the loader may be
     * shown for a sync that is already running, so its messages reach this view.
     */
    override fun onInitUi() {
        with(binding.inclMainMenu) {
            // Same version literal that onShowWhatsNewDialog saves; change both together.
            presenter.showWhatsNewDialog("10406")
            onShowDemoStatus(presenter.settingsEntity.licenseStatus)

            onSetDecor(presenter.decorEntity)
            onInitSyncViewRefresher()

            onInitFirstTimeCheckSmartPair()

            onInitRecyclerView(presenter.menuList)

            updatePowerSettings()

            onInitExtraButton(presenter.settingsEntity.extraButtonName)

            // Tied to this fragment's lifecycle; Back closes the whole activity through onBack.
            requireActivity().onBackPressedDispatcher.addCallback(this@MainMenuFragment) {
                onBack()
            }

            isServiceRunning = IsServiceRunning()
            // A sync started before this view existed is still running, so the loader and its
            // timer are shown again.
            if (isServiceRunning.isServiceRunningInForeground(
                    requireContext(),
                    SyncService::class.java
                )
            ) {
                onShowLoad()
            }

            with(binding.inclBottomMenu) {
                vLicense.onClick {
                    onClickLicense()
                }

                vTesting.onClick {
                    presenter.showTestingFragment()
                }

                vSettings.onClick {
                    presenter.showSettingsFragment()
                }
                // With a flavor equal to "base" (any case) onRelease runs the first block and
                // returns true, so build skips its block; any other flavor gets false and opens
                // the full settings.
                vSettings.onLongClick {
                    BuildConfig.FLAVOR.onRelease {
                        presenter.showSettingsFragment()
                    } build {
                        presenter.showFullSettings()
                    }
                }
                vMore.onClick {
                    presenter.showAboutFragment()
                }

                // Hidden testing entry keeps its place in the layout
                if (presenter.settingsEntity.isTestingVisible) {
                    gTesting.isClickable = true
                    gTesting.isEnabled = true
                    gTesting.visibility = View.VISIBLE
                } else {
                    gTesting.isClickable = false
                    gTesting.isEnabled = false
                    gTesting.visibility = View.INVISIBLE
                }
                // The demo title is shown only without a license and opens the main menu dialog
                // when tapped.
                tvTitleDemo.isVisible = !presenter.settingsEntity.licenseStatus

                tvTitleDemo.onClick {
                    onOpenMenu()
                }

            }
            // Toggles the sync log panel inside the loader overlay.
            binding.inclSyncLoader.vLogs.onClick {
                showSyncLogs()
            }

        }
    }

    /**
     * Flips the log scroll view between shown and hidden on each call.
     */
    fun showSyncLogs() = with(binding.inclSyncLoader) {
        nsvSyncLogs.apply {
            isVisible = !nsvSyncLogs.isVisible
        }
    }

    /**
     * The Urovo path writes power through the vendor helper; every other device goes through
     * App.nurApi, and that path only acts while the reader is connected.
     */
    private fun updatePowerSettings() {
        if (isUrovo()) {
            changeUrovoPower(presenter.settingsEntity.readPower)
        } else {
            onUpdateNurSetup(presenter.settingsEntity.readPower)
        }
    }

    /**
     * The list must not be empty, because first() throws NoSuchElementException. The first entry's
     * typeOfGrids picks the columns: ONE_TYPE, THREE_TYPE or FOUR_TYPE give two columns, any other
     * type gives one.
     */
    private fun onInitRecyclerView(menu: List<MenuEntity>) {
        with(binding) {
            val gridType = menu.first().typeOfGrids
            val spanCount =
                when (gridType) {
                    MenuType.ONE_TYPE,
                    MenuType.THREE_TYPE,
                    MenuType.FOUR_TYPE -> {
                        TWO_GRID
                    }
                    else -> {
                        ONE_GRID
                    }
                }
            gridLayoutManager =
                GridLayoutManager(requireContext(), spanCount)
            inclMainMenu.rvMenu.layoutManager = gridLayoutManager
            inclMainMenu.rvMenu.setHasFixedSize(true)

            adapter =
                MainMenuAdapter(object : MainMenuAdapter.Listener {
                    override fun onClickItem(id: Int) {
                        onNavigateToMenuItem(id)
                    }

                    // Drag reordering reports moved entries here so the presenter can persist
                    // them.
                    override fun onUpdateItem(menuEntity: MenuEntity) {
                        presenter.saveMenu(menuEntity)
                    }

                })
            inclMainMenu.rvMenu.adapter = adapter
            // itemTouchHelper is lazy, so this first use creates it; later views reuse the same
            // helper, attached to their new RecyclerView.
            itemTouchHelper.attachToRecyclerView(binding.inclMainMenu.rvMenu)

            // Sorts first, then drops hidden entries, so only visible tiles reach the adapter, in
            // comparator order.
            adapter.setItems(menu.sortedWith(MenuOrderComparator()).filter { it.isVisible })
        }
    }

    /**
     * Ids not listed here are ignored; MENU_SYNC goes through the license and export checks in
     * onClickSync instead of a presenter call.
     */
    private fun onNavigateToMenuItem(id: Int) {
        when (id) {
            MENU_DOCUMENTS -> presenter.showDocumentFragment()
            MENU_INVENTORY -> presenter.showInventoryFragment()
            MENU_OS_OBJECTS -> presenter.showOsFragment()
            MENU_SEARCH -> presenter.showSearchByTagFragment()
            MENU_WRITE -> presenter.showWriteFragment()
            MENU_SYNC -> {
                onClickSync()
            }
            MENU_SYNC_TAGS -> presenter.showSyncTagsFragment()
            MENU_STORAGE -> presenter.showStorageFragment()
        }
    }

    /**
     * Licensed users get a toast with the license date; others get a dialog whose positive button
     * opens the license screen.
     */
    fun onClickLicense() {
        if (presenter.settingsEntity.licenseStatus)
            toast(
                getString(
                    R.string.main_menu_lic_on_title,
                    presenter.settingsEntity.licenseDate
                )
            )
        else
            showCustomDialog(
                title = getString(R.string.main_menu_title_lic_off),
                positiveBtnText = resources.getString(R.string.settings_config),
                positiveClicked = {
                    findNavController().navigate(R.id.licenseFragment)
                }
            )
    }

    /**
     * Hides any open log panel first. Licensed: the export prompt or the sync prompt, depending on
     * the setting. Unlicensed: the refusal is logged to analytics and the demo dialog is shown.
     */
    private fun onClickSync() {
        binding.inclSyncLoader.nsvSyncLogs.isVisible = false
        if (presenter.settingsEntity.licenseStatus) {
            if (presenter.settingsEntity.showExportDatabaseDialog)
                onShowAskExportDialog()
            else
                onShowAskSyncDialog()
        } else {
            presenter.analyticsSync(NO_LICENSE_SYNC)
            onShowDemoErrorDialog()
        }
    }

    private fun onInitFirstTimeCheckSmartPair() {
        // Missing arguments or a missing key count as false, so no pairing starts.
        val isSmartPairFirstTime = arguments?.getBoolean(SMART_PAIR_STATUS) ?: NOT_SHOW_SMART_PAIR
        if (isSmartPairFirstTime && smartPairDialogShow) {
            (requireActivity() as MainActivity).onConnectFromMainMenu()
            smartPairDialogShow = false
        }
    }

    /**
     * Resets both dialog gates before checking the service, so a new run can show its result even
     * if the last one did.
     */
    override fun onStartSync() {
        isSuccess = true
        isError = true
        val isServiceInForeground =
            isServiceRunning.isServiceRunningInForeground(requireContext(), SyncService::class.java)

        if (!isServiceInForeground) {
            // The intent marks the run as not the first sync under IS_FIRST_SYNC.
            intentService =
                Intent(App.instance.applicationContext, SyncService::class.java).apply {
                    putExtra(IS_FIRST_SYNC, false)
                }
            // Uses the application context, so the service start does not depend on this
            // fragment's context.
            ContextCompat.startForegroundService(App.instance.applicationContext, intentService)
        } else {
            toast(getString(R.string.sync_sync_is_on))
        }
    }

    /**
     * Clears the stored logs and starts the in-memory list with a date header followed by a blank
     * line.
     */
    fun handleStartSyncLogs() {
        presenter.saveSyncLogs("")
        listOfLogs.add("${formatter.format(dumpDate)}\n\n")
    }

    private fun onUpdateNurSetup(power: Int) {
        // Does nothing while the reader is disconnected; exceptions from setting the level or
        // storing the setup go to onError.
        if (App.nurApi.isConnected) {
            try {
                App.nurApi.setupTxLevel = power
                App.nurApi.storeSetup(1)
                Timber.d("power:%s", power.toString())
            } catch (ex: Exception) {
                onError(ex)
            }
        }
    }

    private fun initUrovoReader() {
        // Any failure while getting the settings, the helper, starting it or registering the
        // observer is only logged, leaving both fields possibly null.
        isUrovo {
            try {
                urovoReaderSetting = App.getUrovoReaderSettings()
                urovoReaderHelper = App.getUrovoHelper()

                urovoReaderHelper?.startWith()

                urovoReaderHelper?.registerObserver(mObserver)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * The Int is cut to a byte, so 30 stays 30 but 200 becomes -56. Without settings or a read id
     * the method returns before sending anything. The chosen byte is also stored in
     * btAryOutputPower so the observer can log it.
     */
    private fun changeUrovoPower(power: Int) {
        val currentPower = power.toByte()
        val btReadId = urovoReaderSetting?.btReadId ?: return

        urovoReaderHelper?.setOutputPower(btReadId, currentPower)
        urovoReaderSetting?.btAryOutputPower = byteArrayOf(currentPower)
    }

    /**
     * Reader callbacks are posted to the UI thread before the settings are read, so the log uses
     * the same thread as changeUrovoPower.
     */
    private val mObserver: RXObserver = object : RXObserver() {
        override fun onExeCMDStatus(cmd: Byte, status: Byte) {
            requireActivity().runOnUiThread {
                // Reader commands 0x77 and 0x76 concern the output power
                if (cmd == 119.toByte() || cmd == 118.toByte()) {
                    // Only logs the first stored power byte; the command's status is not checked.
                    if (urovoReaderSetting?.btAryOutputPower != null) {
                        Timber.d(
                            "OBSERVER: ${(urovoReaderSetting?.btAryOutputPower!![0].toInt() and 0.inv()).toByte()}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Tap runs the configured action; long press opens the extra button setup and records that in
     * analytics.
     */
    private fun onInitExtraButton(extraSettings: String) {
        binding.fabExtraButtom.onClick {
            extraButtonNavigation(extraSettings)
        }
        binding.fabExtraButtom.onLongClick {
            findNavController().navigate(R.id.extraButtonFragment)
            presenter.analyticsExtraButton(EXTRA_BUTTON_SETTINGS)
        }
    }

    /**
     * Each known name maps to a presenter call or a settings destination; any other name opens the
     * prompt to set up the button.
     */
    fun extraButtonNavigation(extraSettings: String) {
        when (extraSettings) {
            "mainMenuSearch" -> presenter.showSearchByTagFragment()
            "mainMenuDocuments" -> presenter.showDocumentFragment()
            "mainMenuWrite" -> presenter.showWriteFragment()
            "mainMenuOs" -> presenter.showOsFragment()
            "mainMenuSync" -> {
                onClickSync()
            }
            "mainMenuSyncTags" -> presenter.showSyncTagsFragment()
            "mainMenuStorage" -> onShowStorageFragment()
            "mainMenuInventory" -> presenter.showInventoryFragment()
            "settingsDatabase" -> findNavController().navigate(R.id.databaseRouteFragment)
            "settingsAdmin" -> findNavController().navigate(R.id.pinFragment)
            "settingsSyncTags" -> findNavController().navigate(R.id.syncTagFragment)
            "settingsInventory" -> findNavController().navigate(R.id.inventoryFragment)
            "settingsFilter" -> findNavController().navigate(R.id.filterFragment)
            "settingsAntenna" -> findNavController().navigate(R.id.antennaFragment)
            "settingsLog" -> findNavController().navigate(R.id.logFragment)
            "settingsReadWrite" -> findNavController().navigate(R.id.readWriteFragment)
            "settingsLicense" -> findNavController().navigate(R.id.licenseFragment)
            else -> onShowExtraButtonSetDialog()
        }
    }

    /**
     * Swaps the bottom bar's license icon and label between the licensed and unlicensed resources.
     */
    private fun onShowDemoStatus(licStatus: Boolean) {
        with(binding.inclBottomMenu) {
            if (licStatus) {
                ivLicense.setImageDrawable(
                    AppCompatResources.getDrawable(ivLicense.context, R.drawable.ic_lic_on)
                )
                tvLicense.text = resources.getString(R.string.main_menu_is_license)
            } else {
                ivLicense.setImageDrawable(
                    AppCompatResources.getDrawable(ivLicense.context, R.drawable.ic_lic_off)
                )
                tvLicense.text = resources.getString(R.string.main_menu_no_license)
            }
        }
    }

    /**
     * Decor ids 1 to 4 set the background, title colour and button tint here; 0 and any unknown id
     * use onSetFirstDecor. Ids 1 and 2 use an accent button with a white icon, 3 and 4 the
     * reverse. If any step throws, the root gets a plain white background and the error is logged.
     */
    private fun onSetDecor(decorEntity: DecorEntity) {
        try {
            binding.apply {
                when (decorEntity.id) {
                    0L -> onSetFirstDecor()
                    1L -> {
                        inclMainMenu.clRoot.setBackground(requireContext(), R.drawable.ic_background_grey)
                        inclMainMenu.tvTitle.setTextColor(requireContext(), R.color.colorBalk)
                        fabExtraButtom.backgroundTintList =
                            requireContext().createColorStateList(R.color.colorAccent)
                        fabExtraButtom.setColorFilter(
                            ContextCompat.getColor(
                                fabExtraButtom.context,
                                R.color.colorWhite
                            ),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                    2L -> {
                        inclMainMenu.clRoot.setBackground(requireContext(), R.drawable.ic_bg_white)
                        inclMainMenu.tvTitle.setTextColor(requireContext(), R.color.colorBalk)
                        fabExtraButtom.backgroundTintList =
                            requireContext().createColorStateList(R.color.colorAccent)
                        fabExtraButtom.setColorFilter(
                            ContextCompat.getColor(
                                fabExtraButtom.context,
                                R.color.colorWhite
                            ),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                    3L -> {
                        inclMainMenu.clRoot.setBackground(requireContext(), R.drawable.ic_bg_accent)
                        inclMainMenu.tvTitle.setTextColor(requireContext(), R.color.colorWhite)
                        fabExtraButtom.backgroundTintList =
                            requireContext().createColorStateList(R.color.colorWhite)
                        fabExtraButtom.setColorFilter(
                            ContextCompat.getColor(
                                fabExtraButtom.context,
                                R.color.colorAccent
                            ),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                    4L -> {
                        inclMainMenu.clRoot.setBackground(requireContext(), R.drawable.ic_bg_balk)
                        inclMainMenu.tvTitle.setTextColor(requireContext(), R.color.colorWhite)
                        fabExtraButtom.backgroundTintList =
                            requireContext().createColorStateList(R.color.colorWhite)
                        fabExtraButtom.setColorFilter(
                            ContextCompat.getColor(
                                fabExtraButtom.context,
                                R.color.colorAccent
                            ),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                    else -> onSetFirstDecor()
                }
            }
        } catch (t: Exception) {
            with(binding.inclMainMenu) {
                clRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        clRoot.context,
                        R.color.colorWhite
                    )
                )
                onError(t)
            }
        }
    }

    /**
     * Default decor: standard background, dark title, accent button with a white icon.
     */
    private fun onSetFirstDecor() {
        with(binding) {
            inclMainMenu.clRoot.setBackground(requireContext(), R.drawable.ic_background)
            inclMainMenu.tvTitle.setTextColor(requireContext(), R.color.colorBalk)
            fabExtraButtom.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorAccent
                    )
                )
            fabExtraButtom.setColorFilter(
                ContextCompat.getColor(
                    fabExtraButtom.context,
                    R.color.colorWhite
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Creates a new MainMenuDialog on each call and routes its four actions to the presenter or to
     * MainActivity, which the casts require as the host.
     */
    fun onOpenMenu() {
        with(MainMenuDialog(requireView())) {
            isCancelable = true
            onSetListener(
                object : MainMenuDialog.Listener {

                    override fun onClickAbout() {
                        this@MainMenuFragment.presenter.showAboutFragment()
                    }

                    override fun onClickExit() {
                        this@MainMenuFragment.presenter.exit()
                    }

                    override fun onClickConnect() {
                        (requireActivity() as MainActivity).onConnectScanner()
                    }

                    override fun onClickOff() {
                        (requireActivity() as MainActivity).onPowerOffClick()
                    }

                }
            )
            show(this@MainMenuFragment.requireActivity().supportFragmentManager, TAG_MAIN_MENU_DIALOG)
        }
    }

    /**
     * Saves the collected logs before showing the elapsed time in a dialog that can't be
     * dismissed.
     */
    private fun onShowSuccessSyncDialog() {
        val logs = java.lang.String.join("\n", listOfLogs)
        presenter.saveSyncLogs(logs)
        val message = getString(R.string.sync_finish, chronometerCurrentTime)
        showCustomDialog(
            title = message,
            dismissible = false
        )
    }

    /**
     * A null or empty message falls back to the no-connection text; the collected logs are saved
     * either way.
     */
    override fun onShowErrorSyncDialog(message: String?) {
        var msg = getString(R.string.sync_error_no_connection)
        if (!message.isNullOrEmpty()) msg = message
        val logs = java.lang.String.join("\n", listOfLogs)
        presenter.saveSyncLogs(logs)
        showCustomDialog(
            title = msg
        )
    }

    /**
     * Yes leads to the permission check and export; No skips straight to the sync prompt.
     */
    private fun onShowAskExportDialog() {
        showCustomDialog(
            title = getString(R.string.main_menu_ask_export),
            positiveClicked = {
                onCheckPermissions()
            },
            negativeClicked = {
                onShowAskSyncDialog()
            }
        )
    }

    /**
     * Export runs only when all requested permissions are granted; otherwise a toast is shown and
     * no sync prompt follows.
     */
    private fun onCheckPermissions() {
        permissions(*currentPermissions) {
            allGranted {
                onShowFolderChooserDialog()
            }
            denied {
                onShowErrorPermissionDialog()
            }
        }
    }

    /**
     * Exports into the license folder. On success it reports the documents folder and then asks
     * about syncing; on failure it shows a toast, logs a non-null error and does not ask.
     */
    fun onShowFolderChooserDialog() {
        exportDatabase(requireContext().licenseFolder().absolutePath,
            {
                showCustomDialog(
                    title = getString(
                        R.string.database_export_success,
                        requireContext().getDocumentsFolder()
                    )
                )
                onShowAskSyncDialog()
            },
            {
                toast(getString(R.string.database_export_error))
                it?.let { it1 -> onError(it1) }
            }
        )
    }

    fun onShowErrorPermissionDialog() {
        toast(getString(R.string.main_not_all_permissions))
    }

    /**
     * On confirmation the bar is zeroed and the log header written before the service starts, so
     * the first progress message and log lines land on a fresh state.
     */
    private fun onShowAskSyncDialog() {
        with(binding.inclSyncLoader) {
            showCustomDialog(
                title = getString(R.string.dialog_main_menu_sync_ask),
                positiveClicked = {
                    pbSyncProgress.progress = 0
                    handleStartSyncLogs()
                    presenter.analyticsSync(SYNC_STARTED)
                    onStartSync()
                }
            )
        }
    }

    private fun onShowDemoErrorDialog() {
        showCustomDialog(
            title = getString(R.string.main_demo_dialog)
        )
    }

    private fun onShowExtraButtonSetDialog() {
        showCustomDialog(
            title = getString(R.string.main_menu_set_up_title),
            positiveBtnText = getString(R.string.main_menu_set_up),
            positiveClicked = {
                findNavController().navigate(R.id.extraButtonFragment)
                presenter.analyticsExtraButton(EXTRA_BUTTON_SETTINGS)
            }
        )
    }

    /**
     * Stores the version before showing the dialog; the dialog's own save callback is left empty.
     */
    override fun onShowWhatsNewDialog() {
        presenter.saveVersionCode("10406")
        with(WhatsNewDialog()) {
            onSetListener(
                object : WhatsNewDialog.Listener {
                    override fun onSaveVersionCode() {}
                }
            )
            isCancelable = false
            show(this@MainMenuFragment.requireActivity().supportFragmentManager, WHATS_NEW_DIALOG)
        }
    }

    override fun onShowSettingsFragment() {
        // Compares two fixed literals, which is false, so this opens settings with fullMenu false;
        // onShowFullSettings passes true.
        val fullMenu = "RfidU" == "Base"
        findNavController().navigate(R.id.settingsFragment, bundleOf("fullMenu" to fullMenu))
    }

    override fun onShowFullSettings() {
        findNavController().navigate(R.id.settingsFragment, bundleOf("fullMenu" to true))
    }

    override fun onShowSearchByTagFragment() {
        findNavController().navigate(R.id.searchByTagFragment)
    }

    override fun onShowCrushReportBundle(show: Boolean) {}

    override fun onShowTestingFragment() {
        findNavController().navigate(R.id.testingFragment)
    }

    override fun onShowDocumentFragment() {
        findNavController().navigate(R.id.documentFragment)
    }

    override fun onShowOsLargeFragment() {
        findNavController().navigate(R.id.osLargeFragment)
    }

    override fun onShowWriteFragment() {
        findNavController().navigate(R.id.writeFragment)
    }

    override fun onShowLocationFragment() {
        // Opens the location screen with DocId set to -1L.
        findNavController().navigate(R.id.locationFragment, bundleOf("DocId" to -1L))
    }

    override fun onShowAboutFragment() {
        findNavController().navigate(R.id.aboutFragment)
    }

    override fun onShowSyncTagsFragment() {
        findNavController().navigate(R.id.syncTagsFragment)
    }

    override fun onShowStorageFragment() {
        findNavController().navigate(R.id.storageFragment)
    }

    /**
     * Only the listed tokens move the bar; anything else maps to null and leaves the bar
     * unchanged.
     */
    private fun onSetProgress(message: String) {
        val progress = when (message) {
            "sync_10" -> 10
            "sync_20" -> 20
            "sync_30" -> 30
            "sync_40" -> 40
            "sync_50" -> 50
            "sync_55" -> 55
            "sync_60" -> 60
            "sync_65" -> 65
            "sync_70" -> 70
            "sync_75" -> 75
            "sync_80" -> 80
            "sync_85" -> 85
            "sync_90" -> 90
            "sync_92" -> 92
            "sync_94" -> 94
            "sync_95" -> 95
            "sync_97" -> 97
            "sync_99" -> 99
            "sync_100" -> 100
            else -> {
                null
            }
        }
        progress?.let { setProgress(it) }
    }

    private fun setProgress(progress: Int) {
        binding.inclSyncLoader.apply {
            tvSyncTitle.text = resources.getString(R.string.sync_subtitle)
            // The animated setProgress overload exists only from API 24; older devices set the
            // value directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pbSyncProgress.setProgress(progress, true)
            } else {
                pbSyncProgress.progress = progress
            }

            tvSyncProgress.text =
                getString(
                    R.string.sync_value,
                    progress.toString()
                )
        }
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onBack() {
        requireActivity().finish()
    }

    /**
     * The timer starts from zero on each call, so for a sync already running it shows time since
     * this view appeared.
     */
    override fun onShowLoad() {
        with(binding) {
            startChronometer()
            inclSyncLoader.root.isVisible = true
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startChronometer() {
        binding.inclSyncLoader.chTimer.apply {
            // Zeroing base against elapsedRealtime makes the displayed time count from this call.
            base = SystemClock.elapsedRealtime()
            text = getString(R.string.sync_base_time)
            onChronometerTickListener =
                Chronometer.OnChronometerTickListener {
                    // The chronometer shows either MM:SS (5 characters) or H:MM:SS (7). For
                    // example "1:02:03" splits to "1", "02", "03" and fills the hour template;
                    // "02:03" fills the zero-hour template. Other lengths, such as ten hours or
                    // more, keep the default text.
                    when (it?.text?.length) {
                        SEVEN -> {
                            text = it.text.toString().split(DELIMITER)
                                .run {
                                    getString(R.string.sync_base_hour, "${get(0)}:", "${get(1)}:", get(2))
                                }
                        }
                        FIVE -> {
                            text = it.text.toString().split(DELIMITER)
                                .run { getString(R.string.sync_base_zero_hour, "${get(0)}:", get(1)) }
                        }
                    }
                    // Read after the reformat, so the success dialog shows the templated time; the
                    // view's text is captured on every tick.
                    chronometerCurrentTime = it?.text.toString()
                }
            start()
        }
    }

    /**
     * Stops the timer before hiding the overlay; chronometerCurrentTime keeps the last tick's
     * value for the success dialog.
     */
    override fun onHideLoad() {
        with(binding) {
            inclSyncLoader.chTimer.stop()
            inclSyncLoader.root.isVisible = false
        }
    }

    /**
     * Releases the receiver and the reader observer that each view registered, so a rebuilt view
     * doesn't receive callbacks twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshUiReceiver.onDestroy(viewLifecycleOwner)
        lifecycle.removeObserver(refreshUiReceiver)
        isUrovo {
            urovoReaderHelper?.unRegisterObserver(mObserver)
        }
    }

    /**
     * The presenter lives as long as the fragment instance, not the view, so it is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /**
     * The callback gets the fragment and drag flags for all four directions, so tiles can move in
     * any direction within the grid.
     */
    private val itemTouchHelper by lazy {

        val simpleItemTouchCallback =
            SimpleItemTouchCallback(
                this, ItemTouchHelper.UP or
                        ItemTouchHelper.DOWN or
                        ItemTouchHelper.START or
                        ItemTouchHelper.END
            )
        ItemTouchHelper(simpleItemTouchCallback)
    }

    companion object {
        const val TAG_MAIN_MENU_DIALOG = "MainMenuDialog"
        private const val WHATS_NEW_DIALOG = "WHATS_NEW_DIALOG"
        private const val NO_LICENSE_SYNC = "Sync denied, no license"
        private const val SYNC_STARTED = "Sync started"
        /**
         * Column counts for the menu grid, picked by the first entry's typeOfGrids.
         */
        private const val TWO_GRID = 2
        private const val ONE_GRID = 1
        private const val NOT_SHOW_SMART_PAIR = false
        /**
         * Argument key read by onInitFirstTimeCheckSmartPair.
         */
        private const val SMART_PAIR_STATUS = "welreNorStatus"
        private const val IS_FIRST_SYNC = "FirstSync"
        /**
         * Lengths of the chronometer text that the tick listener reformats.
         */
        private const val FIVE = 5
        private const val SEVEN = 7
        private const val DELIMITER = ":"
        private const val EXTRA_BUTTON_SETTINGS = "extraButtonSettings"
    }
}

/**
 * Runs block and returns true only when the receiver equals "base" ignoring case; otherwise
 * returns false without running it.
 */
private inline fun String.onRelease(block: () -> Unit) = equals("base", true) && run { block(); true }
/**
 * Runs block only when the receiver is false, forming the else branch of onRelease.
 */
private inline infix fun Boolean.build(block: () -> Unit) { if (!this) block() }
