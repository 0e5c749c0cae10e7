package tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tech.gardavex.erfid.core.domain.model.custom.IconStyleEntity

/**
 * One page per model, in list order, so the page position equals the model's index;
 * createFragment builds a new inner fragment each time it is asked.
 */
class IconStyleAdapter(
    fragment: Fragment,
    private val models: List<IconStyleEntity>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = IconStyleInnerFragment.create(models[position])

    override fun getItemCount(): Int = models.size
}
