/*
 * Shows the extra settings screen and keeps it in step with ExtraPresenter. The presenter is
 * started once the view exists and answers through ExtraView callbacks such as onInitSwitchers,
 * onSetAppLocale, onRestartApp and onError, which fill the widgets. User changes are written into
 * presenter.settings and followed by saveSettings, or go to presenter methods such as hideMenu,
 * setEnableInventoryMenu and setDatabase. Switch listeners act only when the switch is physically
 * pressed, so values set in code during setup or cross-updates are never saved again. Database
 * import runs as a chain: warning dialog, permission request, file chooser, then
 * presenter.setDatabase.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.core.base.extension.currentPermissions
import tech.gardavex.erfid.core.base.extension.permissions
import tech.gardavex.erfid.core.base.extension.setDisabled
import tech.gardavex.erfid.core.base.extension.smoothScrollTo
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.base.extension.triggerRestart
import tech.gardavex.erfid.core.domain.IconStyleType
import tech.gardavex.erfid.core.domain.model.custom.DecorEntity
import tech.gardavex.erfid.core.domain.model.custom.MENU_INVENTORY
import tech.gardavex.erfid.core.domain.model.custom.MENU_SEARCH
import tech.gardavex.erfid.core.domain.model.custom.MENU_STORAGE
import tech.gardavex.erfid.core.domain.model.custom.MENU_WRITE
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.settings.extra.ExtraPresenter
import tech.gardavex.erfid.core.ui.settings.extra.ExtraView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.isLogFileExists
import tech.gardavex.erfid.nordic.base.extensions.sendBugReport
import tech.gardavex.erfid.nordic.databinding.FragmentExtraBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.dialogs.CountDownDialog
import tech.gardavex.erfid.nordic.ui.dialogs.license.FileTypes
import tech.gardavex.erfid.nordic.ui.dialogs.license.showFileChooserDialog
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import java.io.File
import java.util.Locale
import javax.inject.Inject

class ExtraFragment : BaseFragment(R.layout.fragment_extra), ExtraView {

    // region -> inject
    @Inject
    lateinit var presenter: ExtraPresenter

    // endregion

    // region -> binding

    private val binding: FragmentExtraBinding by viewBinding()

    // endregion

    // region -> component

    override fun createComponent() {
        // Builds the DI component and injects the presenter; presenter is lateinit, so any access
        // to it before this injection has run throws UninitializedPropertyAccessException.
        App.instance
            .createExtraComponent(this)
            .inject(this)
    }

    // endregion

    // region: ========================== initialize ==========================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is started before any listener is attached; the isPressed checks in the
        // switch listeners keep the values it pushes through onInitSwitchers from being written
        // back.
        presenter.start()
        initUi()
    }

    // endregion

    // region -> ui

    // Ignores repeated clicks arriving within delayMillis of the last accepted one
    private inline fun View.setOnClickListenerDebounce(
        delayMillis: Long = 500L,
        crossinline action: (View) -> Unit
    ) {
        // The timestamp is captured per call, so every view that gets a debounced listener has its
        // own window; SystemClock.elapsedRealtime is monotonic, so changing the wall clock does
        // not affect it.
        var clickMillis = 0L
        setOnClickListener { view ->
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Worked example with the 500 ms default: a click accepted at 1000 sets clickMillis to
            // 1500, a click at 1400 is dropped, one at exactly 1500 is also dropped (strict >),
            // and one at 1501 runs.
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + delayMillis
                action(view)
            }
        }
    }

    private fun initUi() {

        // region -> Back

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is bound to viewLifecycleOwner, so it is removed when this view is
            // destroyed; the system back press then routes through onBack instead of the default
            // pop.
            onBack()
        }

        binding.vClose.setOnClickListenerDebounce { onBack() }

        // endregion -> Back

        // region -> ChangeLanguage

        binding.vChangeLocation.setOnClickListenerDebounce { onNavigateToLanguageFragment() }

        // endregion -> ChangeLanguage

        // region -> Database structure

        binding.tvDatabaseStructure.setOnClickListenerDebounce { onNavigateToDatabaseStructure() }

        // endregion -> Database structure

        // region -> Decor

        binding.vDecor.setOnClickListenerDebounce { onNavigateToDecor() }

        // endregion

        // region -> menu style

        binding.tvMenuStyle.setOnClickListenerDebounce { onNavigateToMenuStyle() }

        // endregion -> menu style

        // region -> icon style

        binding.tvIconStyle.setOnClickListenerDebounce { onNavigateToIconStyle() }

        // endregion -> icon style

        // region -> whats new

        binding.tvWhatsNew.setOnClickListenerDebounce { onNavigateToWhatsNew() }

        // endregion -> whats new

        // region -> ImportBase

        binding.tvImportDatabase.setOnClickListenerDebounce { onShowDbNotificationDialog() }

        // endregion -> ImportBase

        // region -> SendLogs

        binding.tvSendReport.setOnClickListenerDebounce { sendLogFile() }

        // endregion -> SendLogs

        // region -> All Switchers

        with(binding) {
            // Turning auth off disables both the auto-auth and countdown rows, forces isAutoAuth
            // to false and unchecks swAutoAuth in code; that uncheck does not reach swAutoAuth's
            // save because that switch is not pressed, so only one saveSettings runs here.
            swEnableAuth.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    disableAutoAuth(disable = !isChecked)
                    disableCountDownTime(disable = !isChecked)
                    presenter.settings.isAuthFuncOn = isChecked
                    if (!isChecked) {
                        presenter.settings.isAutoAuth = false
                        swAutoAuth.isChecked = false
                    }
                    presenter.saveSettings()
                }
            }

            // Hide switches are inverted: checked means hidden, so the stored visibility flag is
            // the negation of isChecked.
            swHideTesting.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    presenter.settings.isTestingVisible = !isChecked
                    presenter.saveSettings()
                }
            }

            // MENU_WRITE is the same id read for swHideWrite in onInitSwitchers. The same goes for
            // MENU_SEARCH and MENU_STORAGE below.
            swHideWrite.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.hideMenu(MENU_WRITE, isChecked)
            }

            swHideSearch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.hideMenu(MENU_SEARCH, isChecked)
            }

            // gHideAbout's visibility is set only in onInitSwitchers from isAboutVisible, so
            // toggling this switch does not change that group until the screen is initialized
            // again.
            swHideAbout.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    presenter.settings.isAboutVisible = !isChecked
                    presenter.saveSettings()
                }
            }

            // Unlike the hide switches, this one is not inverted: checked means the inventory menu
            // is shown.
            swEnableInventory.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setEnableInventoryMenu(isChecked)
            }

            swDisableChangeStatus.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    presenter.settings.isDisableChangeStatusFound = isChecked
                    presenter.saveSettings()
                }
            }

            swShowScanButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    presenter.settings.isShowScanButton = isChecked
                    presenter.saveSettings()
                }
            }

            swHideStorage.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.hideMenu(MENU_STORAGE, isChecked)
            }

            swAutoAuth.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // Same rule as in onInitSwitchers: the countdown row is disabled while
                    // auto-auth is on and enabled when it is turned off.
                    disableCountDownTime(isChecked)
                    presenter.settings.isAutoAuth = isChecked
                    presenter.saveSettings()
                }
            }

            // Open card and open marking exclude each other: checking one clears the other both in
            // settings and on screen, while unchecking only clears its own flag; one save covers
            // both changes.
            swOpenCard.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    if (isChecked) {
                        presenter.settings.isOpenMarkingWhenSearch = false
                        swOpenMarking.isChecked = false
                    }
                    presenter.settings.isOpenCardWhenSearch = isChecked
                    presenter.saveSettings()
                }
            }

            swOpenMarking.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    if (isChecked) {
                        presenter.settings.isOpenCardWhenSearch = false
                        swOpenCard.isChecked = false
                    }
                    presenter.settings.isOpenMarkingWhenSearch = isChecked
                    presenter.saveSettings()
                }
            }

            vAuthCountDown.setOnClickListenerDebounce { onShowCountDownDialog() }
        }

        // endregion -> All Switchers
    }

    /**
     * The chosen time in milliseconds is stored, shown through setCountDownSubtitle and saved; the
     * dialog is shown under the DIALOG_COUNT_DOWN tag.
     */
    private fun onShowCountDownDialog() {
        val dialog = CountDownDialog()
        dialog.onSetListener(object : CountDownDialog.Listener {
            override fun onClick(time: Long) {
                presenter.settings.authCountDownTime = time
                setCountDownSubtitle(time)
                presenter.saveSettings()
            }
        })
        dialog.show(requireActivity().supportFragmentManager, DIALOG_COUNT_DOWN)
    }

    /**
     * setDisabled is applied to both the label and the control so the whole row looks and acts
     * disabled together.
     */
    private fun disableAutoAuth(disable: Boolean) {
        with(binding) {
            tvAutoAuth.setDisabled(disable)
            swAutoAuth.setDisabled(disable)
        }
    }

    private fun disableCountDownTime(disable: Boolean) {
        with(binding) {
            tvAuthCountDown.setDisabled(disable)
            tvAuthCountDownTime.setDisabled(disable)
            vAuthCountDown.setDisabled(disable)
        }
    }

    /**
     * Keys are the display names that onSetAppLocale puts in tvChangeLanguage; a name not listed
     * here leaves the current flag image unchanged.
     */
    private fun initLanguageIcon(locale: String) {
        with(binding) {
            when (locale) {
                "Український" -> {
                    ivChangeLanguage.setImageResource(R.drawable.ic_flag_ukraine)
                }
                "Русский" -> {
                    ivChangeLanguage.setImageResource(R.drawable.ic_flag_russia)
                }
                "Azərbaycan" -> {
                    ivChangeLanguage.setImageResource(R.drawable.ic_flag_azerbaidjan)
                }
                "English" -> {
                    ivChangeLanguage.setImageResource(R.drawable.ic_flag_united_kingdom)
                }
                "հայերեն" -> {
                    ivChangeLanguage.setImageResource(R.drawable.ic_flag_armenia)
                }
            }
        }
    }

    /**
     * A stored locale of "default" means follow the device: from Android N on, the first entry of
     * the system configuration's locale list is used, otherwise Locale.getDefault; only the
     * language code such as "en" is passed on. Any other stored value goes to initLocale as it is.
     */
    override fun onInitLocale(locale: String) {
        val appLang: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0].language
        } else {
            Locale.getDefault().language
        }

        if (locale != "default") {
            presenter.initLocale(locale)
        } else {
            presenter.initLocale(appLang)
        }
    }

    /**
     * isLocaleNavigateTrigger works once: it is cleared and saved before navigating, so coming
     * back to this screen does not open the language screen again. The scroll brings the language
     * row into view before the navigation.
     */
    override fun onSetAppLocale(locale: String) {
        binding.tvChangeLanguage.text = locale
        initLanguageIcon(locale)

        if (presenter.settings.isLocaleNavigateTrigger) {
            presenter.settings.isLocaleNavigateTrigger = false
            presenter.saveSettings()

            binding.bnsvContainer.smoothScrollTo(binding.ivChangeLanguage)
            onNavigateToLanguageFragment()
        }
    }

    override fun onInitSwitchers(
        menu: List<MenuEntity>,
        settings: SettingsEntity,
        decorEntity: DecorEntity?
    ) {
        with(binding) {
            // Every widget below is set in code; since no switch is pressed, none of the switch
            // listeners save anything during this setup.
            onInitLocale(settings.appLocale)

            onInitDecor(decorEntity)
            onInitIconStyle(menu)

            if (settings.isAboutVisible) {
                gHideAbout.visibility = View.VISIBLE
            } else {
                gHideAbout.visibility = View.GONE
            }

            val writeItem = menu.firstOrNull { it.menuId == MENU_WRITE }
            // A hide switch is checked when its menu entry is missing or invisible, for example a
            // list without MENU_WRITE gives a checked swHideWrite.
            swHideWrite.isChecked = writeItem == null || !writeItem.isVisible

            val searchItem = menu.firstOrNull { it.menuId == MENU_SEARCH }
            swHideSearch.isChecked = searchItem == null || !searchItem.isVisible

            val enableInventoryItem = menu.firstOrNull { it.menuId == MENU_INVENTORY }
            // The reverse rule for inventory: a missing entry leaves the switch unchecked, so it
            // is checked only when the entry exists and is visible.
            swEnableInventory.isChecked = enableInventoryItem != null && enableInventoryItem.isVisible

            val storage = menu.firstOrNull { it.menuId == MENU_STORAGE }
            swHideStorage.isChecked = storage == null || !storage.isVisible

            swHideTesting.isChecked = !settings.isTestingVisible
            swHideAbout.isChecked = !settings.isAboutVisible

            swEnableAuth.isChecked = settings.isAuthFuncOn
            swAutoAuth.isChecked = settings.isAutoAuth
            // Example: auth on and auto-auth on gives an enabled auto-auth row and a disabled
            // countdown row; with auth off both rows are disabled, whatever isAutoAuth holds.
            disableAutoAuth(!settings.isAuthFuncOn)
            disableCountDownTime(settings.isAutoAuth || !settings.isAuthFuncOn)
            setCountDownSubtitle(settings.authCountDownTime)

            swDisableChangeStatus.isChecked = settings.isDisableChangeStatusFound
            swShowScanButton.isChecked = settings.isShowScanButton

            swOpenCard.isChecked = settings.isOpenCardWhenSearch
            swOpenMarking.isChecked = settings.isOpenMarkingWhenSearch

            // These fields read presenter.settings rather than the settings argument, and the
            // texts are set before the watchers are attached, so filling them does not start a
            // save.
            etAddress.setText(presenter.settings.rdAddress.toString())
            etNumber.setText(presenter.settings.bitNumber.toString())
            etByteCount.setText(presenter.settings.rdByteCount.toString())

            // Every edit saves immediately; empty text or text that does not parse as Int (for
            // example "12a") returns early and keeps the previous stored value. toIntOrNull
            // accepts a leading sign, so "-5" is stored as -5.
            binding.etAddress.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() != "") {
                        presenter.settings.rdAddress = s.toString().toIntOrNull() ?: return
                        presenter.saveSettings()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Same rule as the address field: only text that parses as Int replaces bitNumber and
            // is saved.
            binding.etNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() != "") {
                        presenter.settings.bitNumber = s.toString().toIntOrNull() ?: return
                        presenter.saveSettings()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Same rule again for rdByteCount: empty or unparsable text keeps the previous value.
            binding.etByteCount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() != "") {
                        presenter.settings.rdByteCount = s.toString().toIntOrNull() ?: return
                        presenter.saveSettings()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * Only five values have a subtitle: -1 and 60000, 120000, 180000, 300000 ms (1, 2, 3 and 5
     * minutes); any other time leaves the current text unchanged.
     */
    private fun setCountDownSubtitle(time: Long) {
        with(binding) {
            when (time) {
                -1L -> tvAuthCountDownTime.setText(R.string.extra_ask_pin_subtitle_one)
                60000L -> tvAuthCountDownTime.setText(R.string.extra_ask_pin_subtitle_1min)
                120000L -> tvAuthCountDownTime.setText(R.string.extra_ask_pin_subtitle_2min)
                180000L -> tvAuthCountDownTime.setText(R.string.extra_ask_pin_subtitle_3min)
                300000L -> tvAuthCountDownTime.setText(R.string.extra_ask_pin_subtitle_5min)
            }
        }
    }

    private fun onInitIconStyle(menu: List<MenuEntity>) {
        with(binding) {
            // The icon style is read from the first menu entry only; an empty list gives null,
            // which falls into the non-color branch and paints colorBalk.
            val iconStyle = menu.firstOrNull()?.typeOfIcons

            if (iconStyle == IconStyleType.COLOR_TYPE) {
                ivIconStyle.setBackgroundColor(
                    ContextCompat.getColor(
                        ivIconStyle.context,
                        R.color.colorAccent
                    )
                )
            } else {
                ivIconStyle.setBackgroundColor(
                    ContextCompat.getColor(
                        ivIconStyle.context,
                        R.color.colorBalk
                    )
                )
            }
        }
    }

    private fun onInitDecor(decorEntity: DecorEntity?) {
        with(binding) {
            // Matches DecorEntity.id against the companion ids; a null entity or an unknown id
            // falls back to the same image and text as STANDART.
            when (decorEntity?.id) {
                STANDART -> {
                    ivDecor.setImageResource(R.drawable.ic_background)
                    tvDecor.text = resources.getString(R.string.decor_colorDescription1)
                }
                STANDART_GREY -> {
                    ivDecor.setImageResource(R.drawable.ic_background_grey)
                    tvDecor.text = resources.getString(R.string.decor_colorDescription2)
                }
                WHITE -> {
                    ivDecor.setImageResource(R.drawable.ic_bg_white)
                    tvDecor.text = resources.getString(R.string.decor_colorDescription3)
                }
                ORANGE -> {
                    ivDecor.setImageResource(R.drawable.ic_bg_accent)
                    tvDecor.text = resources.getString(R.string.decor_colorDescription4)
                }
                BLUE -> {
                    ivDecor.setImageResource(R.drawable.ic_bg_balk)
                    tvDecor.text = resources.getString(R.string.decor_colorDescription5)
                }
                else -> {
                    ivDecor.setImageResource(R.drawable.ic_background)
                    tvDecor.text = resources.getString(R.string.decor_colorDescription1)
                }
            }
        }
    }

    private fun sendLogFile() {
        // The bug report is sent only when a log file exists; otherwise the user just gets a
        // toast.
        if (isLogFileExists()) {
            sendBugReport()
        } else {
            toast(getString(R.string.base_no_logs))
        }
    }

    private fun onShowDbNotificationDialog() {
        // First step of the import chain: only the positive button of the warning leads on to the
        // permission check.
        showCustomDialog(
            title = getString(R.string.database_import_warning),
            positiveClicked = {
                onCheckPermissions()
            },
        )
    }

    private fun onCheckPermissions() {
        // Requests every permission in currentPermissions; the file chooser opens only if all are
        // granted, and any denial leaves the screen through onShowErrorPermissionDialog.
        permissions(*currentPermissions) {
            allGranted {
                onShowFileChooserDialog()
            }
            denied {
                onShowErrorPermissionDialog()
            }
        }
    }

    private fun onShowFileChooserDialog() {
        // A chosen file is passed as its bare name plus full path, for example "dir/stock.db"
        // gives "stock.db" and "dir/stock.db"; a file rejected by the chooser gets a dialog with
        // only a positive button, and cancelling does nothing.
        requireContext().showFileChooserDialog(
            FileTypes.DATABASE,
            this,
            chooseLicenseFileClick = { filePath ->
                presenter.setDatabase(getFileName(filePath), filePath)
            },
            wrongFile = {
                showCustomDialog(
                    title = getString(R.string.extra_wrong_content),
                    shouldShowOnlyPositiveBtn = true
                )
            },
            onCancel = {},
        )
    }

    /**
     * File.name returns the last path segment, so a path without separators comes back unchanged
     * and no file access takes place.
     */
    private fun getFileName(path: String): String {
        val file = File(path)
        return file.name
    }

    private fun onShowErrorPermissionDialog() {
        // After the toast the user is sent back to settings, so the import cannot go on without
        // every permission granted.
        toast(getString(R.string.main_not_all_permissions))
        onBack()
    }

    override fun onRestartApp() {
        // Called by the presenter; restarts the app into MainActivity.
        triggerRestart(MainActivity::class.java)
    }

    private fun onNavigateToDatabaseStructure() {
        findNavController().navigate(R.id.databaseStructureFragment)
    }

    private fun onNavigateToMenuStyle() {
        findNavController().navigate(R.id.menuStyleFragment)
    }

    private fun onNavigateToIconStyle() {
        findNavController().navigate(R.id.iconStyleFragment)
    }

    private fun onNavigateToDecor() {
        findNavController().navigate(R.id.decorFragment)
    }

    private fun onNavigateToWhatsNew() {
        findNavController().navigate(R.id.whatsNewFragment)
    }

    private fun onNavigateToLanguageFragment() {
        findNavController().navigate(R.id.languageFragment)
    }

    // endregion

    // region: ========================== presentation ==========================

    override fun onError(throwable: Throwable) {
        // Errors reported by the presenter are only logged through the base fragment's onLogError;
        // nothing is shown to the user here.
        onLogError(throwable)
    }

    override fun onBack() {
        // Navigates to settingsFragment instead of popping the back stack; the close button, the
        // back press and a permission denial all end up here.
        findNavController().navigate(R.id.settingsFragment)
    }

    // endregion

    // region -> destroy

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed in onDestroy, not onDestroyView, so it outlives any view
        // recreation while this fragment instance exists.
        presenter.destroy()
    }

    // endregion

    companion object {
        private const val DIALOG_COUNT_DOWN = "countDown"

        private const val DB_EXTENSION = "db"

        /**
         * Decor ids are Long to match DecorEntity.id in onInitDecor's when; STANDART and unknown
         * ids share the same image and description.
         */
        private const val STANDART = 0L
        private const val STANDART_GREY = 1L
        private const val WHITE = 2L
        private const val ORANGE = 3L
        private const val BLUE = 4L
    }
}
