package tech.gardavex.erfid.nordic.ui.dialogs.faq

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tech.gardavex.erfid.core.domain.model.custom.FaqEntity

class FaqAdapter(
    fragment: Fragment, private val models: List<FaqEntity>
) : FragmentStateAdapter(fragment)
{

    /**
     * One page per model, in list order; createFragment builds a new instance for a position each
     * time it is called.
     */
    override fun getItemCount(): Int = models.size

    override fun createFragment(position: Int): Fragment = FaqInnerFragment.create(models[position])
}
