/*
 * Calls the onboarding presenter makes on its screen: showing the loaded items and moving on to
 * the main menu.
 */
package tech.gardavex.erfid.core.ui.onboarding

import tech.gardavex.erfid.core.domain.model.custom.OnboardingEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface OnboardingView : BaseView {
    fun initUi(models: List<OnboardingEntity>)
    fun navigateToMainMenuFragment()
}
