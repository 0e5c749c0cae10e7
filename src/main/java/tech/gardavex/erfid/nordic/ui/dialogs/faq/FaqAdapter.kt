package tech.gardavex.erfid.nordic.ui.dialogs.faq

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tech.gardavex.erfid.core.domain.model.custom.FaqEntity

class FaqAdapter(
    fragment: Fragment, models: List<FaqEntity>
) : FragmentStateAdapter(fragment)
{

    /**
     * Every page fragment is built once here, so createFragment returns the same instance for a
     * position each time.
     */
    private val screens = ArrayList<Fragment>(models.size)

    init {
        models.forEach {
            screens.add(FaqInnerFragment.create(it))
        }
    }

    override fun getItemCount(): Int = screens.size

    override fun createFragment(position: Int): Fragment = screens[(position)]
}
