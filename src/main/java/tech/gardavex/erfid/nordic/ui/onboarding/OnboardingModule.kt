/*
 * Supplies the onboarding presenter for the screen's subcomponent, built around the view handed to
 * the module's constructor. SetSettings and GetSettings share one injected LocalStorageDataSource.
 */
package tech.gardavex.erfid.nordic.ui.onboarding

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.OnboardingUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.onboarding.OnboardingPresenter
import tech.gardavex.erfid.core.ui.onboarding.OnboardingScreen
import tech.gardavex.erfid.core.ui.onboarding.OnboardingView

@Module
class OnboardingModule(private val view: OnboardingView) {
    /**
     * With this scope, one subcomponent instance returns the same presenter for every request.
     */
    @OnboardingScreen
    @Provides
    fun provideOnboardingPresenter(localStorageDataSource: LocalStorageDataSource): OnboardingPresenter {

        return OnboardingPresenter(
            view,
            OnboardingUseCase(),
            SettingsUseCase(SetSettings(localStorageDataSource), GetSettings(localStorageDataSource))
        )
    }
}
