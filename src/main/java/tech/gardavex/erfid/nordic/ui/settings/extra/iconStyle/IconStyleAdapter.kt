package tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tech.gardavex.erfid.core.domain.model.custom.IconStyleEntity

/**
 * One inner fragment is built per model up front, in list order, so the page position equals the
 * model's index.
 */
class IconStyleAdapter(
    fragment: Fragment,
    models: List<IconStyleEntity>
) : FragmentStateAdapter(fragment) {

    private val screens = ArrayList<Fragment>(models.size)

    init {
        models.forEach { screens.add(IconStyleInnerFragment.create(it)) }
    }

    override fun createFragment(position: Int): Fragment = screens[position]

    override fun getItemCount(): Int = screens.size
}
