package tech.gardavex.erfid.nordic.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tech.gardavex.erfid.core.domain.model.custom.OnboardingEntity

class OnboardingAdapter(fragment: Fragment, private val models: List<OnboardingEntity>) :
    FragmentStateAdapter(fragment) {
    /**
     * One page per model, in list order; createFragment builds a fresh instance for the model at
     * each position.
     */
    override fun createFragment(position: Int): Fragment =
        OnboardingInnerFragment.create(models[position])

    override fun getItemCount(): Int = models.size
}
