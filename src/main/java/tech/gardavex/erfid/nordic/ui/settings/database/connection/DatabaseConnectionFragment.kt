/*
 * Lets the user edit and test database connection settings: the server address, port, database
 * name, user name and password. Each edit goes to the presenter, and every field except the port
 * shows an empty-field error. Any edit recomputes whether the check button is enabled. The
 * presenter fills the fields back through the onSet callbacks and reports the result through
 * onShowConnectionStatus. A tap on the check button starts a progress timer, which onHideLoad
 * cancels.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.connection

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.moveToNextEditText
import tech.gardavex.erfid.core.base.extension.onClearFiveEditTextFocuses
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.setDisabled
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.ui.settings.database.connection.DatabaseConnectionPresenter
import tech.gardavex.erfid.core.ui.settings.database.connection.DatabaseConnectionView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentDatabaseConnectionBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.util.CountTimer

class DatabaseConnectionFragment : BaseFragment(R.layout.fragment_database_connection), DatabaseConnectionView {

    private val binding by viewBinding(FragmentDatabaseConnectionBinding::bind)

    /**
     * Lateinit, so createComponent must inject it before onViewCreated calls start, or access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: DatabaseConnectionPresenter

    override fun createComponent() {
        App.instance.createDatabaseConnectionComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        initUi()
    }

    private fun initUi() {
        // Passing the fragment as lifecycle owner removes this callback when the fragment is
        // destroyed, so back presses route to onBack only while it exists.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }

        // Ignore repeated taps within 500 ms
        var closeClickMillis = 0L
        // The timestamp is a local captured by this closure, so each initUi call starts a fresh
        // gate; for example, a tap at 10000 ms sets the gate to 10500, a tap at 10300 is dropped,
        // and one at 10501 passes.
        binding.vClose.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > closeClickMillis) {
                closeClickMillis = elapsedRealtime + 500L
                onBack()
            }
        }

        binding.etServerAddress.addTextChangedListener(onTextChanged = { _, _, _, _ ->
        }, afterTextChanged = {
            onCheckField(binding.etServerAddress, binding.tilServerAddress)
            presenter.setDbServer(it.toString())
        }, beforeTextChanged = { _, _, _, _ -> })

        // The port only toggles the button and never gets an error message under its field, unlike
        // the other four.
        binding.etServerPort.addTextChangedListener(onTextChanged = { _, _, _, _ -> }, afterTextChanged = {
            validateAllFields()
            presenter.setDbPort(it.toString())
        }, beforeTextChanged = { _, _, _, _ -> })

        binding.etDatabase.addTextChangedListener(onTextChanged = { _, _, _, _ -> }, afterTextChanged = {
            onCheckField(binding.etDatabase, binding.tilDatabase)
            presenter.setDbName(it.toString())
        }, beforeTextChanged = { _, _, _, _ -> })

        binding.etUsername.addTextChangedListener(onTextChanged = { _, _, _, _ -> }, afterTextChanged = {
            onCheckField(binding.etUsername, binding.tilUsername)
            presenter.setDbUser(it.toString())
        }, beforeTextChanged = { _, _, _, _ -> })

        binding.etPassword.addTextChangedListener(onTextChanged = { _, _, _, _ -> }, afterTextChanged = {
            onCheckField(binding.etPassword, binding.tilPassword)
            presenter.setDbPassword(it.toString())
        }, beforeTextChanged = { _, _, _, _ -> })

        // Ignore repeated taps within 500 ms
        var checkClickMillis = 0L
        binding.btnCheckConnection.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > checkClickMillis) {
                checkClickMillis = elapsedRealtime + 500L
                // Rechecked here as well as through the disabled state, so an incomplete form
                // gives a toast and an EMPTY_FIELDS analytics event instead of a request.
                if (allFieldsValid()) {
                    // Started before checkConnect so the bar is already moving if the presenter
                    // answers quickly and onHideLoad cancels the timer.
                    onStartCountDownTimer()
                    presenter.checkConnect(
                        getServerPort(),
                        binding.etDatabase.text.toString(),
                        binding.etUsername.text.toString(),
                        binding.etPassword.text.toString()
                    )
                } else {
                    toast(getString(R.string.auth_need_all_fields))
                    presenter.analyticsCheckConnectionClick(EMPTY_FIELDS)
                }
            }
        }

        binding.etServerAddress.moveToNextEditText(binding.etServerPort)
        binding.etServerPort.moveToNextEditText(binding.etDatabase)
        binding.etDatabase.moveToNextEditText(binding.etUsername)
        binding.etUsername.moveToNextEditText(binding.etPassword)

        // Presenter.start ran before these listeners were attached, so text set during it fired
        // none of them; these calls set errors and button state from the current contents.
        onCheckField(binding.etServerAddress, binding.tilServerAddress)
        onCheckField(binding.etDatabase, binding.tilDatabase)
        onCheckField(binding.etUsername, binding.tilUsername)
        onCheckField(binding.etPassword, binding.tilPassword)

        onClearFiveEditTextFocuses(
            binding.flRoot,
            binding.etServerAddress,
            binding.etServerPort,
            binding.etDatabase,
            binding.etUsername,
            binding.etPassword
        )
    }

    /**
     * Refreshes the button first, so every edit of any watched field also updates the button, not
     * just its own error; an empty string clears the error text.
     */
    private fun onCheckField(editText: EditText, til: TextInputLayout) {
        validateAllFields()
        if (editText.text.toString().isNotEmpty()) {
            til.error = ""
        } else {
            til.error = getString(R.string.database_error_field)
        }
    }

    private fun validateAllFields() {
        // Button is dimmed to 0.3 whenever any of the five fields is empty.
        binding.btnCheckConnection.setDisabled(!allFieldsValid(), 0.3f)
    }

    private fun allFieldsValid(): Boolean {
        return (isFieldFill(binding.etServerAddress) && isFieldFill(binding.etServerPort)
                && isFieldFill(binding.etDatabase) && isFieldFill(binding.etUsername) && isFieldFill(binding.etPassword))
    }

    /**
     * Only an empty string fails; a field holding just spaces counts as filled.
     */
    private fun isFieldFill(field: TextInputEditText) = field.text.toString().isNotEmpty()

    /**
     * Joins address and port, for example "db.local" and "5432" give "db.local:5432"; an empty
     * port returns the address alone.
     */
    private fun getServerPort(): String {
        return when {
            binding.etServerPort.text?.isEmpty() == true -> binding.etServerAddress.text.toString()
            else -> binding.etServerAddress.text.toString() + ":" + binding.etServerPort.text.toString()
        }
    }

    /**
     * The dialog cannot be dismissed by the user, and a failure shows the negative image; each
     * outcome also sends its own analytics label.
     */
    override fun onShowConnectionStatus(isConnected: Boolean) {
        val message = if (isConnected) getString(R.string.db_connected) else getString(R.string.db_error_connect)
        showCustomDialog(
            message,
            negativeImage = !isConnected,
            dismissible = false
        )
        if (isConnected) presenter.analyticsCheckConnectionClick(DATABASE_CONNECTED)
        else presenter.analyticsCheckConnectionClick(CONNECTION_ERROR)
    }

    private fun onStartCountDownTimer() {
        // Reset to 0 so a repeated check does not start from the previous run's progress.
        binding.pbCheckConnect.progress = 0
        // The animated setProgress(int, boolean) overload exists only from API 24, so older
        // devices set the value directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CountTimer.start {
                binding.pbCheckConnect.setProgress(it, true)
            }
        } else {
            CountTimer.start { binding.pbCheckConnect.progress = it }
        }
    }

    override fun onShowSuccessDropMessage() {
        toast(getString(R.string.settings_db_drop_success))
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onSetServer(server: String) {
        binding.etServerAddress.setText(server)
    }

    override fun onSetPort(port: String) {
        binding.etServerPort.setText(port)
    }

    override fun onSetName(name: String) {
        binding.etDatabase.setText(name)
    }

    override fun onSetUser(user: String) {
        binding.etUsername.setText(user)
    }

    override fun onSetPassword(password: String) {
        binding.etPassword.setText(password)
    }

    override fun onShowLoad() {
        binding.flLoad.isVisible = true
    }

    override fun onShowLoadCheckConnection() {
        binding.flLoadCheckConnection.isVisible = true
    }

    override fun onHideLoad() {
        // Stops timer callbacks so the progress bar is not updated after loading ends.
        CountTimer.cancel()
        binding.flLoad.isVisible = false
        binding.flLoadCheckConnection.isVisible = false
    }

    override fun onBack() {
        onPopBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, once the fragment's own teardown is done.
        presenter.destroy()
    }

    /**
     * Labels sent to analyticsCheckConnectionClick for the three outcomes of a check tap.
     */
    companion object {
        const val CONNECTION_ERROR = "Connection error"
        const val DATABASE_CONNECTED = "Database connected"
        const val EMPTY_FIELDS = "Not all fields were filled"
    }
}
