package tech.gardavex.erfid.nordic.ui.dialogs.faq

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tech.gardavex.erfid.core.domain.model.custom.FaqEntity

class FaqAdapter(
    fragment: Fragment, private val models: List<FaqEntity>
) : FragmentStateAdapter(fragment)
{

    /**
     * One fragment per model, in list order, counts the pages; createFragment builds a new
     * instance for a position each time it is called.
     */
    private val screens = ArrayList<Fragment>(models.size)

    init {
        models.forEach {
            screens.add(FaqInnerFragment.create(it))
        }
    }

    override fun getItemCount(): Int = screens.size

    override fun createFragment(position: Int): Fragment = FaqInnerFragment.create(models[position])
}
