/*
 * Lets the user choose, with one switch per main-menu or settings item, which item the extra
 * button is tied to. A switch the user touches sends its fixed key to the presenter. The presenter
 * answers through onSetButton, which checks the matching switch, or onDisableAllSwitches, which
 * clears them all. onHideButtons shows or hides some switch groups from the menu list and may
 * start a one-time spotlight on the title. createComponent must inject the presenter before
 * onViewCreated reaches presenter.start, or the lateinit access throws; the presenter is released
 * in onDestroy.
 */
package tech.gardavex.erfid.nordic.ui.settings.extraButton

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.domain.model.custom.MENU_SEARCH
import tech.gardavex.erfid.core.domain.model.custom.MENU_STORAGE
import tech.gardavex.erfid.core.domain.model.custom.MENU_SYNC_TAGS
import tech.gardavex.erfid.core.domain.model.custom.MENU_WRITE
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.ui.settings.extraButton.ExtraButtonPresenter
import tech.gardavex.erfid.core.ui.settings.extraButton.ExtraButtonView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentExtraButtonBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.util.getExtraButtonFaq
import tech.gardavex.erfid.nordic.ui.views.startSingleSpotlight

/**
 * Фрагмент для экрана служебных кнопок.
 */
class ExtraButtonFragment : BaseFragment(R.layout.fragment_extra_button), ExtraButtonView {

    /**
     * Bound from the fragment's view, so it can only be used while that view exists, between
     * onViewCreated and the view's destruction.
     */
    private val binding by viewBinding(FragmentExtraButtonBinding::bind)

    /**
     * Set by inject() in createComponent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ExtraButtonPresenter

    override fun createComponent() {
        App.instance
            .createExtraButtonComponent(this)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts before the listeners are attached. Either way, switch states set
        // from code never reach setExtraButton, because each listener checks isPressed.
        presenter.start()
        onInitUi()
    }

    /**
     * Инициализация интерфейса.
     */
    private fun onInitUi() {
        with(binding) {
            // системная кнопка "Назад"
            requireActivity().onBackPressedDispatcher.addCallback(this@ExtraButtonFragment.viewLifecycleOwner) {
                onBack()
            }
            // кнопка "Назад" (повторные нажатия в течение 500 мс игнорируются)
            var closeClickMillis = 0L
            // Debounce with elapsedRealtime, which keeps running in sleep and ignores wall-clock
            // changes. A tap at 10000 ms sets the limit to 10500, so a tap at 10300 or exactly
            // 10500 is ignored and one at 10501 goes through.
            vClose.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > closeClickMillis) {
                    closeClickMillis = elapsedRealtime + 500L
                    onBack()
                }
            }
            // кнопка FAQ (повторные нажатия в течение 500 мс игнорируются)
            var faqClickMillis = 0L
            // The FAQ opens on a long press of the title, with the same 500 ms debounce on its own
            // timestamp.
            tvTitle.setOnLongClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > faqClickMillis) {
                    faqClickMillis = elapsedRealtime + 500L
                    val dialogData = this@ExtraButtonFragment.getExtraButtonFaq()
                    this@ExtraButtonFragment.showFaqDialog(dialogData)
                }
                // Returning true consumes the long press even when the debounce skips it.
                true
            }
            // isPressed is true only while the user is touching the switch. Changes made in
            // onSetButton and onDisableAllSwitches still fire this listener but are not sent back
            // to the presenter, which avoids a loop. Each key here must match its branch in
            // onSetButton.
            swDocuments.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("mainMenuDocuments", isChecked)
            }
            swInventory.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("mainMenuInventory", isChecked)
            }
            swOs.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("mainMenuOs", isChecked)
            }
            swSearch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("mainMenuSearch", isChecked)
            }
            swWrite.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("mainMenuWrite", isChecked)
            }
            swSync.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("mainMenuSync", isChecked)
            }
            swSyncTags.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("mainMenuSyncTags", isChecked)
            }
            swStorage.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("mainMenuStorage", isChecked)
            }
            // Keys for the settings-screen switches start with "settings"; the ones above start
            // with "mainMenu".
            swDatabaseSettings.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("settingsDatabase", isChecked)
            }
            swSyncTagsSettings.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("settingsSyncTags", isChecked)
            }
            swInventorySettings.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("settingsInventory", isChecked)
            }
            swReadWriteSettings.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("settingsReadWrite", isChecked)
            }
            swAntennaSettings.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("settingsAntenna", isChecked)
            }
            swLicenseSettings.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("settingsLicense", isChecked)
            }
            swLogSettings.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("settingsLog", isChecked)
            }
            swFilterSettings.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("settingsFilter", isChecked)
            }
            swAdminSettings.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) presenter.setExtraButton("settingsAdmin", isChecked)
            }
        }
    }

    /**
     * Only the switch named by the key is checked; the other switches keep their current state. A
     * key not listed here does not check anything and clears all switches instead.
     */
    override fun onSetButton(extraButtons: String) {
        with(binding) {
            when (extraButtons) {
                "mainMenuDocuments" -> swDocuments.isChecked = true
                "mainMenuInventory" -> swInventory.isChecked = true
                "mainMenuOs" -> swOs.isChecked = true
                "mainMenuSearch" -> swSearch.isChecked = true
                "mainMenuWrite" -> swWrite.isChecked = true
                "mainMenuSync" -> swSync.isChecked = true
                "mainMenuSyncTags" -> swSyncTags.isChecked = true
                "mainMenuStorage" -> swStorage.isChecked = true
                "settingsDatabase" -> swDatabaseSettings.isChecked = true
                "settingsSyncTags" -> swSyncTagsSettings.isChecked = true
                "settingsInventory" -> swInventorySettings.isChecked = true
                "settingsReadWrite" -> swReadWriteSettings.isChecked = true
                "settingsAntenna" -> swAntennaSettings.isChecked = true
                "settingsLicense" -> swLicenseSettings.isChecked = true
                "settingsLog" -> swLogSettings.isChecked = true
                "settingsFilter" -> swFilterSettings.isChecked = true
                "settingsAdmin" -> swAdminSettings.isChecked = true
                else -> onDisableAllSwitches()
            }
        }
    }

    /**
     * The spotlight runs only when help tooltips are enabled and this screen's spotlight flag is
     * still set. The flag is cleared when the spotlight is closed, so it shows once.
     */
    override fun onHideButtons(menuEntity: List<MenuEntity?>) {
        with(binding) {
            // инициализация спота
            if (presenter.settingsEntity.isEnableHelpTooltips && presenter.settingsEntity.showSpotlightInExtraButtonFragment) initSpotlight()
            // A group is visible only if the first entry with that menuId has isVisible == true. A
            // missing id, null entries, or false or null visibility all give GONE. Later duplicate
            // ids are ignored. Groups not named here are left as they are.
            gWrite.visibility = if (menuEntity.firstOrNull { it?.menuId == MENU_WRITE }?.isVisible == true) View.VISIBLE else View.GONE
            gSearch.visibility = if (menuEntity.firstOrNull { it?.menuId == MENU_SEARCH }?.isVisible == true) View.VISIBLE else View.GONE
            gStorage.visibility = if (menuEntity.firstOrNull { it?.menuId == MENU_STORAGE }?.isVisible == true) View.VISIBLE else View.GONE
            gSyncTags.visibility = if (menuEntity.firstOrNull { it?.menuId == MENU_SYNC_TAGS }?.isVisible == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Clears all 17 switches (8 main-menu, 9 settings). Each listener fires, but the isPressed
     * check keeps the presenter from being told.
     */
    override fun onDisableAllSwitches() {
        with(binding) {
            // основное меню
            swDocuments.isChecked = false
            swInventory.isChecked = false
            swOs.isChecked = false
            swSearch.isChecked = false
            swWrite.isChecked = false
            swSync.isChecked = false
            swSyncTags.isChecked = false
            swStorage.isChecked = false
            // настройки
            swDatabaseSettings.isChecked = false
            swSyncTagsSettings.isChecked = false
            swInventorySettings.isChecked = false
            swReadWriteSettings.isChecked = false
            swAntennaSettings.isChecked = false
            swLicenseSettings.isChecked = false
            swLogSettings.isChecked = false
            swFilterSettings.isChecked = false
            swAdminSettings.isChecked = false
        }
    }

    /**
     * Инициализация спота для ознакомления с интерфейсом.
     */
    private fun initSpotlight() {
        with(binding) {
            // Points at tvTitle, the same view whose long press opens the FAQ.
            startSingleSpotlight(
                spotlightLayout = R.layout.spotlight_toolbar_title,
                binding = binding,
                spotlightContainerId = R.id.clContainer,
                spotlightButtonId = R.id.btnOk,
                spotlightButtonText = R.string.base_close,
                spotlightTarget = tvTitle
            ) {
                // Closing the spotlight clears its flag and saves the settings, so onHideButtons
                // will not start it again.
                presenter.settingsEntity.showSpotlightInExtraButtonFragment = false
                presenter.saveSettings()
            }
        }
    }

    /**
     * Errors from the presenter are only logged; nothing is shown to the user.
     */
    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    /**
     * Both the system back callback and the debounced close button come here.
     */
    override fun onBack() {
        onPopBackStack()
    }

    /**
     * The presenter is destroyed with the fragment, not with its view, so it lives on if only the
     * view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
}
