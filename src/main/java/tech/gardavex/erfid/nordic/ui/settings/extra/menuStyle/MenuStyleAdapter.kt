package tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tech.gardavex.erfid.core.domain.model.custom.MenuStyleEntity

/**
 * One page per model, built from the models list each time it is requested, so page order and count follow the models
 * list.
 */
internal class MenuStyleAdapter(
    fragment: Fragment,
    private val models: List<MenuStyleEntity>
) : FragmentStateAdapter(fragment) {

    /**
     * Position indexes models directly, so it must be below the model count.
     */
    override fun createFragment(position: Int): Fragment = MenuStyleInnerFragment.create(models[position])
    override fun getItemCount(): Int = models.size
}
