/*
 * Admin settings screen that ties switches to stored settings and menu visibility, shows root and
 * emulator status, and opens app and sync logs. The fragment builds its Dagger component with
 * itself as the AdminView, so the injected presenter calls back into it through the on-prefixed
 * view methods. Switch listeners write into presenter.settingsEntity and ask for a save, while
 * onInitSwitchers copies those fields back into the switches.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.hideKeyboard
import tech.gardavex.erfid.core.base.extension.shareLogText
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.custom.MENU_SYNC_TAGS
import tech.gardavex.erfid.core.ui.settings.admin.AdminPresenter
import tech.gardavex.erfid.core.ui.settings.admin.AdminView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentAdminBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showLogBsd

class AdminFragment : BaseFragment(R.layout.fragment_admin), AdminView {

    @Inject
    lateinit var presenter: AdminPresenter

    override fun createComponent() {
        // Passes this fragment as the view to AdminModule and fills the lateinit presenter; it
        // must run before onViewCreated, or reading presenter throws.
        App.instance.createAdminComponent(this).inject(this)
    }

    private val binding by viewBinding(FragmentAdminBinding::bind)

    //region init
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        initUi()
    }

    private fun initUi() = with(binding) {
        // Bound to this fragment's lifecycle, so system back runs onBack only while the fragment
        // is started and the callback goes away on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this@AdminFragment) { onBack() }
        vClose.setOnThrottleClick { onBack() }
        tvEnableMarking.text = getString(R.string.admin_marking_title)
        // Setting isChecked in code, as onInitSwitchers does, also fires this listener; the
        // isPressed check limits saving to user touches, so restoring a stored value never writes
        // it back.
        swEnableMarking.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                presenter.settingsEntity.isEnableOsMarking = isChecked
                presenter.saveSettings()
            }
        }
        swEnableChangeLocation.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                presenter.settingsEntity.isEnableChangeLocation = isChecked
                presenter.saveSettings()
            }
        }
        swEnableHelpTooltips.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                presenter.settingsEntity.isEnableHelpTooltips = isChecked
                presenter.saveSettings()
            }
        }
        // Unlike the other switches, this one updates the menu list through hideMenu instead of a
        // settingsEntity field.
        swHideSyncTags.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) presenter.hideMenu(MENU_SYNC_TAGS, isChecked)
        }
        swHideFilter.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                presenter.settingsEntity.isFilterHide = isChecked
                presenter.saveSettings()
            }
        }
        tvLogs.setOnThrottleClick { onShowLogFragment() }
        tvSyncLogs.setOnThrottleClick { presenter.showSyncLogs() }
    }

    //endregion

    //region view implementation
    override fun onInitSwitchers() = with(binding) {
        swEnableMarking.isChecked = presenter.settingsEntity.isEnableOsMarking
        swEnableHelpTooltips.isChecked = presenter.settingsEntity.isEnableHelpTooltips
        swHideFilter.isChecked = presenter.settingsEntity.isFilterHide
        // Checked means hidden: the switch is on when the sync-tags entry is missing or not
        // visible, e.g. no entry gives null != true, which is true.
        swHideSyncTags.isChecked = presenter.menuList.firstOrNull { it.menuId == MENU_SYNC_TAGS }?.isVisible != true
        swEnableChangeLocation.isChecked = presenter.settingsEntity.isEnableChangeLocation
    }

    override fun onShowSyncLogsDialog(syncLogs: String) {
        // An empty log string gets a long toast instead of an empty sheet; otherwise the sheet's
        // action shares the same text.
        if (syncLogs.isNotEmpty()) {
            showLogBsd(syncLogs, {
                requireContext().shareLogText(syncLogs)
            })
        } else {
            toast(getString(R.string.base_no_share_logs), Toast.LENGTH_LONG)
        }
    }

    override fun onSetRootStatus(isRooted: Boolean) {
        binding.tvRootStatus.text =
            (if (isRooted) resources.getString(R.string.admin_status_yes) else resources.getString(R.string.admin_status_no))
    }

    override fun onSetEmulatorStatus(isEmulator: Boolean) {
        binding.tvEmulatorStatus.text =
            (if (isEmulator) resources.getString(R.string.admin_status_yes) else resources.getString(R.string.admin_status_no))
    }

    override fun onError(throwable: Throwable) = onLogError(throwable)
    //endregion

    //region navigation
    private fun onShowLogFragment() {
        findNavController().navigate(R.id.logFragment)
    }

    /**
     * Pops back through settingsFragment inclusive, then navigates to it again, so a new settings
     * destination replaces the old one.
     */
    override fun onBack() = with(findNavController()) {
        hideKeyboard()
        popBackStack(R.id.settingsFragment, true)
        navigate(R.id.settingsFragment)
    }
    //endregion

    //region finish
    override fun onDestroy() {
        super.onDestroy()
        // Presenter is released with the fragment itself, not with its view.
        presenter.destroy()
    }

//endregion
}

// Ignores clicks that arrive within delayMillis of the last accepted one.
private inline fun View.setOnThrottleClick(
    delayMillis: Long = 500L,
    crossinline action: (View) -> Unit
) {
    // One timestamp per listener, held by the closure: the earliest elapsedRealtime at which the
    // next click counts; e.g. a click at 1000 ms sets 1500, a click at 1400 is dropped, one at
    // 1501 runs.
    var clickMillis = 0L
    setOnClickListener { view ->
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Strict comparison, so a click at exactly clickMillis is still ignored; elapsedRealtime
        // is unaffected by wall-clock changes.
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(view)
        }
    }
}
