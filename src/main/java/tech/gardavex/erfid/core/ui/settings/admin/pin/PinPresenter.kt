/*
 * Checks an entered admin PIN against the one in stored settings, loaded on an IO thread, and
 * tells the view on the main thread to open the admin screen or report a wrong entry.
 */
package tech.gardavex.erfid.core.ui.settings.admin.pin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class PinPresenter(
    private val view: PinView,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {


    fun getUser(pinCode: String) {
        disposables.plusAssign(settingsUseCase.getSettings().map {
            // Cached as a side effect of every check.
            settingsEntity = it
            settingsEntity.administrationPinCode
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // A stored PIN must match exactly; with none stored only DEFAULT_PIN passes, so
            // "123456" fails and "000000" opens the screen.
            if ((it.isNotEmpty() && it == pinCode)
                || (it.isEmpty() && pinCode == DEFAULT_PIN)
            )
                view.onShowAdminScreen()
            else {
                view.onErrorEnter()
            }
        }, {
            view.onError(it)
        }))
    }

    lateinit var settingsEntity: SettingsEntity

    fun start() {
    }

    fun destroy() {
        dispose()
    }

    companion object {
        private const val DEFAULT_PIN = "000000"
    }
}
