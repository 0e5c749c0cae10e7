/*
 * Settings screen for database actions: connecting, opening the demo database, exporting,
 * clearing, and a switch for the export dialog setting. createComponent injects the presenter, and
 * onViewCreated starts it before wiring the click listeners. The DatabaseRouteView overrides
 * receive the presenter's results, such as the saved switch state and the outcome of a drop.
 * Export runs a permission check, then a confirmation dialog, then exportDatabase. Clearing asks
 * for confirmation, calls presenter.dropDb, and its success dialog restarts the app.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.route

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.permissions
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.base.extension.triggerRestart
import tech.gardavex.erfid.core.base.extension.currentPermissions
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.settings.database.route.DatabaseRoutePresenter
import tech.gardavex.erfid.core.ui.settings.database.route.DatabaseRouteView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.exportDatabase
import tech.gardavex.erfid.nordic.base.extensions.getDocumentsFolder
import tech.gardavex.erfid.nordic.base.extensions.licenseFolder
import tech.gardavex.erfid.nordic.databinding.FragmentDatabaseRouteBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.main.MainActivity

class DatabaseRouteFragment :
    BaseFragment(R.layout.fragment_database_route), DatabaseRouteView {
    companion object {
        /**
         * Debounce window for every button on this screen; each button keeps its own timer, so
         * presses on different buttons do not block each other.
         */
        private const val CLICK_DELAY_MILLIS = 500L
    }
    // ________________________________________________________________________________________ Architecture

    @Inject
    lateinit var presenter: DatabaseRoutePresenter

    private val binding by viewBinding(FragmentDatabaseRouteBinding::bind)

    // ________________________________________________________________________________________ Initialization

    override fun createComponent() {
        App.instance.
        createDatabaseRouteComponent(this).inject(this)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()

        initUi()
    }

    // ________________________________________________________________________________________ Ui

    // Ignores clicks that arrive within delayMillis of the last accepted click
    private inline fun View.setOnDebouncedClickListener(
        delayMillis: Long,
        crossinline action: (View) -> Unit
    ) {
        // Holds the earliest time the next click may be accepted, captured separately for each
        // view. Example: a click at 1000 is accepted and sets 1500, a click at 1400 is dropped,
        // and one at 1501 passes. At 0 the first click always passes.
        var clickMillis = 0L
        setOnClickListener { view ->
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + delayMillis
                action(view)
            }
        }
    }

    private fun initUi() {
        // Passing the fragment as lifecycle owner ties the callback to this fragment's lifecycle,
        // and system back behaves like the close button.
        requireActivity().onBackPressedDispatcher.addCallback(this
        ) {
            onBack()
        }

        binding.vClose.setOnDebouncedClickListener(
            CLICK_DELAY_MILLIS
        ) {
            onBack()
        }
        binding.tvDatabaseConnect.setOnDebouncedClickListener(
            CLICK_DELAY_MILLIS
        ) {
            onShowDatabaseFragment()
        }
        binding.tvDemoDatabase.setOnDebouncedClickListener(
            CLICK_DELAY_MILLIS
        ) {
            onShowDemoDatabaseFragment()
        }
        binding.tvExportDatabase.setOnDebouncedClickListener(
            CLICK_DELAY_MILLIS
        ) {
            onCheckPermissions()
        }
        binding.tvClearDatabase.setOnDebouncedClickListener(
            CLICK_DELAY_MILLIS
        ) {
            askDropDbDialog()
        }
        binding.swShowExportDialog.setOnCheckedChangeListener { view, isChecked ->
            if (view.isPressed) {
                // The shared settings entity must be updated before saveSettings, which persists
                // the presenter's copy.
                presenter.settingsEntity.showExportDatabaseDialog = isChecked
                presenter.saveSettings()
            }
        }
    }

    override fun onInitSwitchers(settings: SettingsEntity) {
        with(binding) {
            swShowExportDialog.isChecked = settings.showExportDatabaseDialog
        }
    }

    private fun onCheckPermissions() {
        // The permission array is spread into the vararg. Export goes ahead only if all are
        // granted; any denial toasts and leaves the screen.
        permissions(
            *currentPermissions
        ) {
            allGranted {
                askCreateExportDialog()
            }
            denied {
                onShowErrorPermissionDialog()
            }
        }
    }

    private fun askCreateExportDialog() {
        // The title's format argument is the documents folder, so the user sees where the file
        // will go before confirming.
        val title = getString(
            R.string.database_export_ask, requireContext().getDocumentsFolder()
        )
        val positiveText = getString(
            R.string.database_export_btn
        )

        showCustomDialog(
            title = title,
            positiveBtnText = positiveText,
            positiveClicked = {
                onShowExportDialog()
            }
        )
    }

    private fun onShowExportDialog() {
        // The export target passed on is the absolute path of licenseFolder.
        val path = requireContext().licenseFolder().absolutePath
        exportDatabase(
            path,
            success = {
                val title = getString(
                    R.string.database_export_success, requireContext().getDocumentsFolder()
                )

                showCustomDialog(
                    title = title,
                    dismissible = true
                )
            },
            exception = { throwable ->
                throwable?.let { onError(it) }

                val errorText = getString(R.string.database_export_error)
                toast(errorText)
            }
        )
    }

    private fun onShowErrorPermissionDialog() {
        val errorText = getString(R.string.main_not_all_permissions)
        toast(errorText)
        // A missing permission also closes this screen rather than leaving the user on it.
        onBack()
    }

    private fun askDropDbDialog() {
        val title = getString(R.string.settings_db_drop_ask)
        showCustomDialog(
            title = title,
            positiveClicked = {
                presenter.dropDb()
            }
        )
    }

    override fun onShowDropSuccessDialog() {
        val title = getString(R.string.settings_db_drop_success)
        // Both the positive button and dismissal restart the app, so after a drop the user cannot
        // continue in the current session.
        showCustomDialog(
            title = title,
            shouldShowOnlyPositiveBtn = true,
            positiveClicked = ::onRestartApp,
            onDismiss = ::onRestartApp
        )
    }

    override fun onRestartApp() {
        // Relaunches the app through MainActivity.
        triggerRestart(MainActivity::class.java)
    }

    private fun onShowDatabaseFragment() {
        findNavController().navigate(
            R.id.databaseConnectionFragment
        )
    }

    private fun onShowDemoDatabaseFragment() {
        findNavController().navigate(
            R.id.demoDatabaseFragment
        )
    }

    // ________________________________________________________________________________________ Callbacks

    override fun onError(throwable: Throwable) {
        // Errors are only logged here; user-facing messages come from the individual actions.
        onLogError(throwable)
    }

    override fun onBack() {
        onPopBackStack()
    }
}
