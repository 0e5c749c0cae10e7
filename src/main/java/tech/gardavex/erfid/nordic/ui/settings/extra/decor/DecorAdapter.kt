package tech.gardavex.erfid.nordic.ui.settings.extra.decor

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tech.gardavex.erfid.core.domain.model.custom.DecorEntity

/**
 * A fresh page fragment is built from its model each time a page is created; page position equals the model's index in the
 * list.
 */
class DecorAdapter(fragment: Fragment, private val models: List<DecorEntity>)
    : FragmentStateAdapter(fragment) {

    override fun getItemCount() = models.size

    override fun createFragment(position: Int): Fragment = DecorInnerFragment.create(models[position])
}
