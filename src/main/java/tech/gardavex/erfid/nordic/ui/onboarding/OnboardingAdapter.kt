package tech.gardavex.erfid.nordic.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tech.gardavex.erfid.core.domain.model.custom.OnboardingEntity

class OnboardingAdapter(fragment: Fragment, models: List<OnboardingEntity>) :
    FragmentStateAdapter(fragment) {
    private val screens = ArrayList<Fragment>(models.size)

    /**
     * One fragment is built per model, in list order, and createFragment returns these same
     * instances by position.
     */
    init {
        models.forEach {
            screens.add(OnboardingInnerFragment.create(it))
        }
    }

    override fun createFragment(position: Int): Fragment = screens[position]

    override fun getItemCount(): Int = screens.size
}
