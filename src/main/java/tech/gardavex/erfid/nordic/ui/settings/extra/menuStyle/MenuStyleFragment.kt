/*
 * Shows a swipeable pager of menu-style previews and saves the style the user picks through the
 * presenter. createComponent injects the presenter, and onViewCreated then starts it. initUi, a
 * MenuStyleView callback, takes the current menu type and wires back handling and the close
 * button, then sets the title and builds the pager. Each page selection updates the title and
 * rebinds the choose button to save that page's type. Pager positions 0 to 3 stand for the four
 * menu types in declaration order, both when opening at the current type and when saving.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.domain.MenuType
import tech.gardavex.erfid.core.ui.settings.extra.menuStyle.MenuStylePresenter
import tech.gardavex.erfid.core.ui.settings.extra.menuStyle.MenuStyleView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentMenuStyleBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

class MenuStyleFragment : BaseFragment(R.layout.fragment_menu_style), MenuStyleView {

    @Inject
    lateinit var presenter: MenuStylePresenter
    private val binding by viewBinding(FragmentMenuStyleBinding::bind)
    private var pagerAdapter: MenuStyleAdapter? = null

    override fun createComponent() {
        // The presenter is lateinit, so this injection has to run before onViewCreated calls
        // presenter.start().
        App.instance.createMenuStyleComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun initUi(menuType: MenuType) {
        // The callback is tied to this fragment's lifecycle, so a system back press reaches onBack
        // only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }

        // Ignore repeated clicks within 500 ms
        var closeClickMillis = 0L
        binding.vClose.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // For example, a click at 10,000 ms moves the gate to 10,500, a click at 10,300 is
            // dropped and a click at 10,600 goes through.
            if (elapsedRealtime > closeClickMillis) {
                closeClickMillis = elapsedRealtime + 500L
                onBack()
            }
        }

        onSetMenuStyleTitle(menuType)
        initPagerAdapter(menuType)
    }

    private fun initPagerAdapter(menuType: MenuType) {
        // The adapter makes one page per item in list order, so the presenter's list must follow
        // the position-to-type mapping used below and must hold at least four items for FOUR_TYPE
        // to have a page.
        pagerAdapter = MenuStyleAdapter(fragment = this, models = presenter.getMenuStyleItems())
        binding.vpMenuStyle.adapter = pagerAdapter
        binding.dDots.setViewPager2(binding.vpMenuStyle)
        // The callback is registered before setCurrentItem, so a jump to a non-zero start page is
        // reported to handlePagesClick.
        binding.vpMenuStyle.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                handlePagesClick(position)
            }
        })
        val position = when (menuType) {
            MenuType.ONE_TYPE -> 0
            MenuType.TWO_TYPE -> 1
            MenuType.THREE_TYPE -> 2
            MenuType.FOUR_TYPE -> 3
        }
        // Passing false jumps to the page without a scroll animation.
        binding.vpMenuStyle.setCurrentItem(position, false)
    }

    private fun handlePagesClick(position: Int) {
        // The title follows the page on screen, not the saved type.
        onSetMenuStyleTitle(getType(position))

        // Ignore repeated clicks within 500 ms
        var chooseClickMillis = 0L
        binding.btnChoose.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > chooseClickMillis) {
                chooseClickMillis = elapsedRealtime + 500L
                presenter.save(getMenuType(position))
            }
        }
    }

    /**
     * This inverts the mapping in initPagerAdapter, and any position outside 0 to 3 falls back to
     * ONE_TYPE.
     */
    private fun getType(position: Int): MenuType {
        return when (position) {
            0 -> MenuType.ONE_TYPE
            1 -> MenuType.TWO_TYPE
            2 -> MenuType.THREE_TYPE
            3 -> MenuType.FOUR_TYPE
            else -> MenuType.ONE_TYPE
        }
    }

    private fun getMenuType(position: Int): MenuType {
        return when (position) {
            0 -> MenuType.ONE_TYPE
            1 -> MenuType.TWO_TYPE
            2 -> MenuType.THREE_TYPE
            3 -> MenuType.FOUR_TYPE
            else -> MenuType.ONE_TYPE
        }
    }

    private fun onSetMenuStyleTitle(menuType: MenuType) {
        val titleRes = when (menuType) {
            MenuType.ONE_TYPE -> R.string.menu_style_standard
            MenuType.TWO_TYPE -> R.string.menu_style_line
            MenuType.THREE_TYPE -> R.string.menu_style_double
            MenuType.FOUR_TYPE -> R.string.menu_style_transparent
        }
        binding.tvMenuStyleTitle.text = resources.getString(titleRes)
    }

    /**
     * Presenter errors are passed to onLogError, and the screen stays as it is.
     */
    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    /**
     * System back and the close button both end here and pop the back stack.
     */
    override fun onBack() {
        onPopBackStack()
    }
}
