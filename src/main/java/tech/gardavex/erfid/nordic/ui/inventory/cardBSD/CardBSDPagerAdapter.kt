/*
 * Supplies the pages of a ViewPager2 showing one unit's card: when statuses are hidden, only a
 * common page; otherwise a common page, then a status page. Each fragment is built with the same
 * unit id.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.CommonFragment
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status.StatusFragment

class CardBSDPagerAdapter(
    fragment: Fragment,
    private val unitId: Long,
    private val isNoStatuses: Boolean
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = if (isNoStatuses) {
        ONE_PAGE
    } else {
        TWO_PAGE
    }

    override fun createFragment(position: Int): Fragment = if (isNoStatuses) {
        CommonFragment(unitId)
    } else {
        // Position 0 gives the common page and 1 the status page. Any other position falls back to
        // the common page.
        when (position) {
            POS_ZERO -> CommonFragment(unitId)
            POS_ONE -> StatusFragment(unitId)
            else -> CommonFragment(unitId)
        }
    }

    companion object {
        private const val ONE_PAGE = 1
        private const val TWO_PAGE = 2
        const val POS_ZERO = 0
        const val POS_ONE = 1
    }
}
