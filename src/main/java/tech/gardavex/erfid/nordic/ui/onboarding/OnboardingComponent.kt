/*
 * Dagger subcomponent in the onboarding screen scope; its module builds the presenter that gets
 * injected into OnboardingFragment.
 */
package tech.gardavex.erfid.nordic.ui.onboarding

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.onboarding.OnboardingScreen

@OnboardingScreen
@Subcomponent(modules = [OnboardingModule::class])
interface OnboardingComponent {
    fun inject(fragment: OnboardingFragment)
}
