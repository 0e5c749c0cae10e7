/*
 * Screen where the user enters database connection settings, checks the connection and starts a
 * first sync. Each text field sends its value to the presenter on every edit and rechecks whether
 * both action buttons are enabled. The SetupView overrides fill the fields, show or hide loading
 * overlays, start SyncService and report the connection result. Messages from the sync service
 * arrive as strings through refreshUiReceiver: "sync_NN" values move the progress bar, and
 * "authFragment" opens the auth screen. The flags isAuth and isSyncing are shared by the buttons,
 * that receiver callback and back handling, and back is ignored while isSyncing is true.
 */
package tech.gardavex.erfid.nordic.ui.auth.setup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.hideKeyboard
import tech.gardavex.erfid.core.base.extension.moveToNextEditText
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.setDisabled
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.ui.auth.setup.SetupPresenter
import tech.gardavex.erfid.core.ui.auth.setup.SetupView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.databinding.FragmentSetupBinding
import tech.gardavex.erfid.nordic.services.sync.SyncService
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.util.CountTimer
import tech.gardavex.erfid.nordic.ui.util.RefreshUiReceiver

/**
 * Fragment side of the setup screen, driven by SetupPresenter through the SetupView callbacks it
 * overrides.
 */
class SetupFragment : BaseFragment(R.layout.fragment_setup), SetupView {

    /**
     * Set by inject() in createComponent; being lateinit, any read before injection throws.
     */
    @Inject
    lateinit var presenter: SetupPresenter

    @Inject
    lateinit var refreshUiReceiver: RefreshUiReceiver

    private val binding by viewBinding(FragmentSetupBinding::bind)

    /**
     * Null until onStartSync builds the SyncService intent.
     */
    private var intentService: Intent? = null

    /**
     * While true, the next "authFragment" message navigates; handleUiCallback clears it so later
     * copies of the message are ignored, and btnSync sets it again.
     */
    internal var isAuth = true

    /**
     * Blocks onBack while true; set by both action buttons, cleared by onShowConnectionStatus and
     * by the "authFragment" navigation.
     */
    internal var isSyncing = false

    companion object {
        /**
         * Extra key that onStartSync always sends to SyncService with the value true.
         */
        private const val IS_FIRST_SYNC = "FirstSync"
    }

    override fun createComponent() {
        // Builds the setup component around this fragment and fills the @Inject fields.
        App.instance.createSetupComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitSyncViewRefresher()
        presenter.start()
        // initUi ends by validating all five fields, so the buttons and errors reflect whatever
        // text the fields hold at that point.
        initUi()
    }

    // Подписка на сообщения сервиса синхронизации для обновления UI
    private fun onInitSyncViewRefresher() {
        // Observes the fragment lifecycle, not the view lifecycle; onDestroyView removes it again.
        lifecycle.addObserver(refreshUiReceiver)
        // Uses the application context; the first lambda gets each message, the second does
        // nothing.
        refreshUiReceiver.register(
            requireContext().applicationContext, { handleUiCallback(it) }, { })
    }

    private fun handleUiCallback(uiMessage: String) {
        // Navigates only once per sync: hides overlays, opens auth and clears both flags; every
        // message, including this one, then reaches onSetProgress, which ignores unknown strings.
        if (uiMessage == "authFragment" && isAuth) {
            onHideLoad()
            findNavController().navigate(R.id.authFragment)
            isAuth = false
            isSyncing = false
        }
        onSetProgress(uiMessage)
    }

    override fun onCheckLicense(isEnable: Boolean) {
        // The demo banner shows only when the license is off.
        binding.inclDemo.root.also {
            if (!isEnable) it.visibility = View.VISIBLE else it.visibility = View.GONE
        }

        binding.inclDemo.tvDemo.setOnClickWithDelay { navigateLicense() }

        // Only lowers alpha; handlers stay attached, and btnSync checks licenseStatus itself on
        // click.
        if (!isEnable) {
            binding.btnSync.alpha = 0.3f
            binding.btnCheckConnection.alpha = 0.3f
        }
    }

    /**
     * Инициализация кнопок
     */
    private fun initUi() {
        with(binding) {
            // обработка кнопки "Назад"
            requireActivity().onBackPressedDispatcher.addCallback(this@SetupFragment) {
                onBack()
            }

            // настройка тулбара
            toolbar.apply {
                vClose.setOnClickWithDelay { onBack() }
                ivClose.setImageResource(R.drawable.ic_arrow_back)
                tvTitle.text = resources.getString(R.string.menu_sync_title)
                vInfo.setOnClickWithDelay { onShowAboutFragment() }
            }

            if ("RfidU" != "GazProm") {
                binding.toolbar.gInfo.visibility = View.VISIBLE
            }

            // поле ввода адреса сервера
            etServerAddress.addTextChangedListener(object : TextWatcher {

                // Runs after every change, including setText from onSetServer, so the presenter
                // always holds the raw current text, even when empty.
                override fun afterTextChanged(s: Editable?) {
                    onCheckField(etServerAddress, tilServerAddress)
                    presenter.setDbServer(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // empty
                }
            })

            // поле ввода порта сервера
            etServerPort.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    onCheckField(etServerPort, tilServerPort)
                    // Port is passed as raw text; no numeric check is made here or in
                    // allFieldsValid.
                    presenter.setDbPort(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // empty
                }
            })

            // поле ввода названия базы данных
            etDatabase.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    onCheckField(etDatabase, tilDatabase)
                    presenter.setDbName(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // empty
                }
            })

            // поле ввода логина
            etUsername.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    onCheckField(etUsername, tilUsername)
                    presenter.setDbUser(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // empty
                }
            })

            // поле ввода пароля
            etPassword.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    onCheckField(etPassword, tilPassword)
                    presenter.setDbPassword(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // empty
                }
            })

            // обработчик касаний экрана
            requireView().setOnClickWithDelay { hideKeyboard() }

            // кнопка "Проверить соединение"
            btnCheckConnection.setOnClickWithDelay {
                // Requires all five fields; isSyncing then stays true until onShowConnectionStatus
                // clears it.
                if (allFieldsValid()) {
                    hideKeyboard()
                    onCheckConnect()
                    isSyncing = true
                } else {
                    toast(getString(R.string.auth_need_all_fields))
                }
            }

            // кнопка "Синхронизация"
            btnSync.setOnClickWithDelay {
                if (allFieldsValid()) {
                    // License is read from the presenter at click time; without it only the dialog
                    // appears and neither flag changes.
                    if (!presenter.settingsEntity.licenseStatus) {
                        onShowDemoErrorDialog()
                    } else {
                        hideKeyboard()
                        onSync()
                        // Re-arms isAuth so the next "authFragment" message navigates again.
                        isAuth = true
                        isSyncing = true
                    }
                } else {
                    toast(getString(R.string.auth_need_all_fields))
                }
            }

            // Sets the keyboard "next" order: address, port, database, username, password.
            etServerAddress.moveToNextEditText(etServerPort)
            etServerPort.moveToNextEditText(etDatabase)
            etDatabase.moveToNextEditText(etUsername)
            etUsername.moveToNextEditText(etPassword)

            // Initial pass: marks empty fields with an error and sets both buttons' enabled state.
            onCheckField(etServerAddress, tilServerAddress)
            onCheckField(etServerPort, tilServerPort)
            onCheckField(etDatabase, tilDatabase)
            onCheckField(etUsername, tilUsername)
            onCheckField(etPassword, tilPassword)

        }
    }

    /**
     * onCheckField проверка поля ввода и доступности кнопок
     */
    private fun onCheckField(field: EditText, til: TextInputLayout) {
        // Revalidates the whole form first so the buttons track all five fields, then sets the
        // error only on the field passed in.
        validateAllFields()
        if (field.text.toString().isNotEmpty())
            til.error = ""
        else {
            til.error = getString(R.string.database_error_field)
        }
    }

    /**
     * validateAllFields проверка полей ввода авторизации
     */
    private fun validateAllFields() {
        // Both buttons are disabled when any field is empty, with 0.3f as the dimmed alpha.
        binding.btnSync.setDisabled(!allFieldsValid(), 0.3f)
        binding.btnCheckConnection.setDisabled(!allFieldsValid(), 0.3f)
    }

    /**
     * @return bool
     */
    internal fun allFieldsValid(): Boolean {
        // TextUtils.isEmpty checks length only, so whitespace such as "  " counts as filled.
        return (!TextUtils.isEmpty(binding.etServerAddress.text.toString()) &&
                !TextUtils.isEmpty(binding.etServerPort.text.toString()) &&
                !TextUtils.isEmpty(binding.etDatabase.text.toString()) &&
                !TextUtils.isEmpty(binding.etUsername.text.toString()) &&
                !TextUtils.isEmpty(binding.etPassword.text.toString()))
    }

    internal fun onShowDemoErrorDialog() {
        // Shown when sync is pressed without a license; it has only the positive button.
        showCustomDialog(
            title = getString(R.string.main_demo_dialog),
            shouldShowOnlyPositiveBtn = true
        )
    }

    /**
     * onCheckConnect проверка соединения с базой данных
     */
    internal fun onCheckConnect() {
        // Starts the fake progress animation before the request; onHideLoad cancels it.
        with(binding) {
            onStartCountDownTimer()
            presenter.checkConnect(
                serverPort = getServerPort(),
                serverName = etDatabase.text.toString(),
                name = etUsername.text.toString(),
                password = etPassword.text.toString()
            )
        }
    }

    /**
     * onSync запуск синхронизации
     */
    internal fun onSync() {
        // Resets the bar and label to 0 before calling the presenter, so progress from a previous
        // run is not shown.
        binding.pbSyncProgress.progress = 0
        binding.tvSyncProgress.text = getString(R.string.sync_value, "0")

        presenter.sync(
            server = getServerPort(),
            serverName = binding.etDatabase.text.toString(),
            name = binding.etUsername.text.toString(),
            password = binding.etPassword.text.toString()
        )
    }

    /**
     * прогресс бар с анимацией
     */
    private fun onStartCountDownTimer() {
        binding.pbCheckConnect.progress = 0
        // The animated setProgress(int, boolean) exists only from API 24 (N); older devices set
        // the value directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            CountTimer.start {
                binding.pbCheckConnect.setProgress(it, true)
            }
        } else {
            CountTimer.start {
                binding.pbCheckConnect.progress = it
            }
        }
    }

    /**
     * получение строки для сервера вида адрес:порт или только адрес, если порт пустой
     */
    private fun getServerPort(): String {
        return with(binding) {
            // Example: address "db-host" with port "1433" gives "db-host:1433"; an empty port
            // gives just "db-host".
            if (etServerPort.text?.isEmpty() == true) {
                etServerAddress.text.toString()
            } else {
                etServerAddress.text.toString() + ":" + etServerPort.text
            }
        }
    }

    /**
     * Uses the application context; ContextCompat starts a foreground service on API 26 and above
     * and a normal service below that.
     */
    override fun onStartSync() {
        // создаем сервис
        intentService = Intent(App.instance.applicationContext, SyncService::class.java)
        // передаем сервису данные
        intentService?.putExtra(IS_FIRST_SYNC, true)
        // запускаем его
        ContextCompat.startForegroundService(App.instance.applicationContext, intentService!!)
    }

    override fun onSetServer(server: String) {
        // setText fires the field's TextWatcher, which revalidates and sends the value back to
        // presenter.setDbServer.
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

    private fun onSetProgress(value: String) {
        // Only these exact strings move the bar; for example, "sync_15" or "authFragment" leave it
        // unchanged.
        when (value) {
            "sync_10" -> setProgress(10)
            "sync_20" -> setProgress(20)
            "sync_30" -> setProgress(30)
            "sync_40" -> setProgress(40)
            "sync_50" -> setProgress(50)
            "sync_55" -> setProgress(55)
            "sync_60" -> setProgress(60)
            "sync_65" -> setProgress(65)
            "sync_70" -> setProgress(70)
            "sync_75" -> setProgress(75)
            "sync_80" -> setProgress(80)
            "sync_85" -> setProgress(85)
            "sync_90" -> setProgress(90)
            "sync_92" -> setProgress(92)
            "sync_94" -> setProgress(94)
            "sync_95" -> setProgress(95)
            "sync_97" -> setProgress(97)
            "sync_99" -> setProgress(99)
            "sync_100" -> setProgress(100)
        }
    }

    /**
     * Example: "sync_55" sets the bar to 55 and formats the label with "55".
     */
    private fun setProgress(value: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.pbSyncProgress.setProgress(value, true)
        } else {
            binding.pbSyncProgress.progress = value
        }
        binding.tvSyncProgress.text = getString(R.string.sync_value, value.toString())
    }

    /**
     * The title depends on the result, and a failure also sets negativeImage; isSyncing is cleared
     * afterwards, so back works again.
     */
    override fun onShowConnectionStatus(isConnected: Boolean) {
        // сообщение о статусе соединения
        showCustomDialog(
            title = getString(if (!isConnected) R.string.db_error_connect else R.string.db_connected),
            negativeImage = !isConnected,
            shouldShowOnlyPositiveBtn = true
        )

        isSyncing = false
    }

    override fun onShowLoad() {
        binding.flLoad.visibility = View.VISIBLE
    }

    override fun onShowLoadCheckConnection() {
        binding.flLoadCheckConnection.visibility = View.VISIBLE
    }

    override fun onShowLoadSync() {
        binding.flLoadSync.visibility = View.VISIBLE
    }

    override fun onHideLoad() {
        // Cancels the check-connection timer and hides all three overlays, whichever one is
        // showing.
        CountTimer.cancel()
        binding.flLoad.visibility = View.GONE
        binding.flLoadSync.visibility = View.GONE
        binding.flLoadCheckConnection.visibility = View.GONE
    }

    /**
     * onShowAboutFragment
     *
     * Переходим на фрагмент описания приложения
     */
    internal fun onShowAboutFragment() {
        findNavController().navigate(R.id.aboutFragment)
    }

    override fun onError(throwable: Throwable) {
        // Errors are only passed to BaseFragment's logger; nothing is shown to the user here.
        onLogError(throwable)
    }

    /**
     * onPopBackStack для обработчика кнопки "Назад"
     */
    internal fun onBack() {
        // While a check or sync is running, back presses are ignored.
        if (!isSyncing) {
            onPopBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters through viewLifecycleOwner, then detaches from the fragment lifecycle it was
        // added to in onInitSyncViewRefresher.
        refreshUiReceiver.onDestroy(viewLifecycleOwner)
        lifecycle.removeObserver(refreshUiReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter outlives view recreation and is released only when the fragment itself is
        // destroyed.
        presenter.destroy()
    }
}

// обработчик нажатия с защитой от повторных кликов
private inline fun View.setOnClickWithDelay(
    delayMillis: Long = 500L,
    crossinline action: (View) -> Unit
) {
    // Each call captures its own clickMillis, so every view has its own window. Example with the
    // 500 ms default: a click at 1000 runs and sets 1500, a click at 1400 or 1500 is ignored, and
    // a click at 1501 runs.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
    }
}
