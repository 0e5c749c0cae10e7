/*
 * Shows and edits the host and port of the tag sync server, passing each edit to an injected
 * SyncTagPresenter and reacting to its SyncTagView callbacks. onInitUi fills the fields from the
 * presenter's stored settings, then wires the text listeners, a connection check button and back
 * handling. A check starts a progress countdown and asks the presenter to connect. The presenter
 * reports the outcome through onShowConnectionStatus and ends loading through onHideLoad, which
 * also cancels the countdown. The form is dimmed and locked when the sync tags menu entry is
 * missing or hidden, and presenter start, connection close and destroy follow view creation, view
 * destruction and fragment destruction.
 */
package tech.gardavex.erfid.nordic.ui.settings.syncTag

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
import tech.gardavex.erfid.core.base.extension.onClearTwoEditTextFocuses
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.base.extension.setDisabled
import tech.gardavex.erfid.core.domain.model.custom.MENU_SYNC_TAGS
import tech.gardavex.erfid.core.ui.settings.syncTags.SyncTagPresenter
import tech.gardavex.erfid.core.ui.settings.syncTags.SyncTagView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentSyncTagBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showConnectionErrorDialog
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.util.CountTimer
import javax.inject.Inject

class SyncTagFragment :
    BaseFragment(R.layout.fragment_sync_tag),
    SyncTagView {

    companion object {
        private const val CONNECTED = "Connected"
        private const val CANCELLED = "Cancelled with"
    }

    private val binding by viewBinding(FragmentSyncTagBinding::bind)

    @Inject
    lateinit var presenter: SyncTagPresenter

    /**
     * Injection fills presenter, which every other method here reads.
     */
    override fun createComponent() {
        App.instance
            .createSyncTagComponent(this)
            .inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is started on each new view; onDestroyView closes its connection again.
        presenter.start()
    }

    override fun onInitUi() {
        with(binding) {
            // The callback is bound to the fragment's lifecycle and sends system back to onBack,
            // the same path as the close button.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@SyncTagFragment,
            ) {
                onBack()
            }

            // Ignore repeated clicks within 500 ms
            var closeClickMillis = 0L
            vClose.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > closeClickMillis) {
                    // The limit lives in a local captured by the listener: a click at 10,000 ms
                    // sets it to 10,500, so a click at 10,300 is dropped and one at 10,501 goes
                    // through.
                    closeClickMillis = elapsedRealtime + 500L
                    onBack()
                }
            }

            // Fields are filled before the text listeners are attached, so loading the stored
            // values neither runs validation nor echoes them back through the presenter setters.
            onSetSyncTagsServer(
                server = presenter.syncTagsSettingsEntity.syncTagsServer,
            )

            onSetSyncTagsServerPort(
                serverPort = presenter.syncTagsSettingsEntity.syncTagsServerPort,
            )

            // Each edit revalidates both fields and stores the raw text in the presenter, empty
            // text included.
            etSyncServerAddress.addTextChangedListener(
                afterTextChanged = { address ->
                    onCheckField(
                        editText = etSyncServerAddress,
                        til = tilSyncServerAddress,
                    )

                    presenter.setSyncTagsServer(address.toString())
                },
            )

            etSyncServerPort.addTextChangedListener(
                afterTextChanged = { address ->
                    onCheckField(
                        editText = etSyncServerPort,
                        til = tilSyncServerPort,
                    )

                    presenter.setSyncTagsServerPort(address.toString())
                },
            )

            // Ignore repeated clicks within 500 ms
            var checkClickMillis = 0L
            btnCheckConnection.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > checkClickMillis) {
                    checkClickMillis = elapsedRealtime + 500L

                    // The countdown starts before the request so progress shows while the
                    // presenter checks; onHideLoad cancels it.
                    onStartCountDownTimer()

                    // The current field text is sent, not the values stored in the presenter.
                    presenter.checkSyncTagsConnect(
                        address = etSyncServerAddress.text.toString(),
                        addressPort = etSyncServerPort.text.toString(),
                    )
                }
            }

            onClearTwoEditTextFocuses(
                flRoot,
                etSyncServerAddress,
                etSyncServerPort,
            )

            // Menu item 6 is the sync tags server entry
            val isSyncTagsServer =
                !(
                    presenter.menuList.find { it.menuId == MENU_SYNC_TAGS }?.isVisible
                        ?: false
                )

            onHideSyncTagsServer(isHide = isSyncTagsServer)
        }
    }

    private fun onCheckField(
        editText: EditText,
        til: TextInputLayout,
    ) {
        // The button state depends on both fields, not only the edited one.
        validateAllFields(allFieldsValid())

        // A filled field clears its error, an empty port gets a single-space error with no
        // wording, and an empty address gets the resource message.
        when {
            editText.text.toString().isNotEmpty() -> til.error = ""
            editText == binding.etSyncServerPort -> til.error = " "
            else -> til.error = getString(R.string.database_error_field)
        }
    }

    private fun onStartCountDownTimer() {
        binding.pbCheckConnect.progress = 0

        // The animated setProgress overload exists only from API 24, so older versions set
        // progress directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CountTimer.start {
                binding.pbCheckConnect.setProgress(
                    it,
                    true,
                )
            }
        } else {
            CountTimer.start { binding.pbCheckConnect.progress = it }
        }
    }

    private fun validateAllFields(
        isEnabled: Boolean,
    ) {
        with(binding) {
            btnCheckConnection.setDisabled(
                disable = !isEnabled,
                alphaValue = 0.3f,
            )
        }
    }

    private fun allFieldsValid(): Boolean =
        with(binding) {
            isFieldFill(etSyncServerAddress) &&
                isFieldFill(etSyncServerPort)
        }

    private fun isFieldFill(field: TextInputEditText): Boolean = field.text.toString().isNotEmpty()

    override fun onHideSyncTagsServer(
        isHide: Boolean,
    ) {
        with(binding) {
            // Dimming and vDisable lock the form; validateAllFields then sets the button from
            // isHide alone, so unhiding enables it even when a field is empty.
            tilSyncServerAddress.alpha = if (isHide) 0.3f else 1f
            tilSyncServerPort.alpha = if (isHide) 0.3f else 1f
            btnCheckConnection.setDisabled(isHide, 0.3f)
            vDisable.isVisible = isHide

            validateAllFields(
                isEnabled = !isHide,
            )
        }
    }

    override fun onShowConnectionStatus(
        isConnected: Boolean,
        throwable: Throwable?,
    ) {
        // Success shows a dialog and logs "Connected". A failure with a throwable shows the error
        // dialog and logs "Cancelled with" followed by the throwable's string form. A failure
        // without a throwable does nothing.
        when {
            isConnected -> {
                showCustomDialog(
                    title = getString(R.string.db_connected),
                    negativeImage = !isConnected,
                )

                presenter.analyticsSyncTagsClick(
                    result = CONNECTED,
                )
            }
            throwable != null -> {
                showConnectionErrorDialog(
                    exception = throwable,
                )

                presenter.analyticsSyncTagsClick(
                    result = "$CANCELLED $throwable",
                )
            }
        }
    }

    override fun checkSyncTagAddress() {
        toast(
            text = getString(R.string.settings_sync_tags_error),
        )
    }

    override fun onSetSyncTagsServer(
        server: String,
    ) {
        binding.etSyncServerAddress.setText(server)
    }

    override fun onSetSyncTagsServerPort(
        serverPort: String,
    ) {
        binding.etSyncServerPort.setText(serverPort)
    }

    override fun onError(
        throwable: Throwable,
    ) {
        onLogError(throwable)
    }

    override fun onShowLoad() {
        binding.gLoad.isVisible = true
    }

    override fun onShowLoadCheckConnection() {
        binding.flLoadCheckConnection.isVisible = true
    }

    override fun onHideLoad() {
        with(binding) {
            // Cancelling stops the countdown from moving the progress bar after loading ends.
            CountTimer.cancel()
            gLoad.isVisible = false
            flLoadCheckConnection.isVisible = false
        }
    }

    override fun onBack() {
        onPopBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Only the connection is closed with the view; the presenter itself is kept until
        // onDestroy.
        presenter.closeSyncTagsConnection()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.destroy()
    }
}
