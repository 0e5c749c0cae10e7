/*
 * Presenter for the onboarding screen. start loads the stored settings and keeps them, then
 * fetches the onboarding items on an IO thread and hands them to the view on the main thread.
 * setNotShowOnboarding sets onboardingShowStatus to true on the kept settings, saves them, and
 * then tells the view to go to the main menu. A failure in either chain goes to view.onError.
 */
package tech.gardavex.erfid.core.ui.onboarding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.domain.OnboardingUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class OnboardingPresenter(
        private val view: OnboardingView,
        private val onboardingUseCase: OnboardingUseCase,
        private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    companion object {
        private const val GAZ_DROP_ELEMENT = 5
    }

    /**
     * Assigned only inside the chain in start, so calling setNotShowOnboarding before that chain
     * emits throws, because the lateinit property is still unset.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start() {
        disposables += settingsUseCase.getSettings()
                .map { settingsEntity = it }
                .flatMap { onboardingUseCase.getOnboardingItems() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { view.initUi(it) },
                        { view.onError(it) }
                )
    }

    fun setNotShowOnboarding() {
        settingsEntity.onboardingShowStatus = true

        disposables += settingsUseCase.setSettings(settingsEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { view.navigateToMainMenuFragment() },
                        { view.onError(it) }
                )
    }
}
