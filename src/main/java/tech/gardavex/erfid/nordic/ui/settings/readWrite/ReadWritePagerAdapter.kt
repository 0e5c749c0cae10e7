/*
 * Serves the two pages of the read/write screen, read then write, to a ViewPager2.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import tech.gardavex.erfid.nordic.ui.settings.readWrite.read.ReadFragment
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteFragment

class ReadWritePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Only used to give the page count, which is two.
     */
    private val fragments: ArrayList<Fragment> = fullMenu()

    private fun fullMenu(): ArrayList<Fragment> = arrayListOf(
        ReadFragment(),
        WriteFragment()
    )

    override fun getItemCount(): Int = fragments.size

    /**
     * A fresh list is built on every call, so each request gets a new fragment rather than one
     * held in the field.
     */
    override fun createFragment(position: Int): Fragment = fullMenu()[position]
}
