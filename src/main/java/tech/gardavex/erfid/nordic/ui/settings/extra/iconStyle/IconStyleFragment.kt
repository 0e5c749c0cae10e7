/*
 * Shows the icon style choices as swipeable pages with a dots indicator, a title that follows the
 * selected page, and a button that saves that page's style. The presenter is injected through the
 * subcomponent and started once the view exists. The view callback initUi then receives the
 * current style, builds the pager and scrolls to that style's page. Pages map as 0 to colour and 1
 * to black in both directions.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.domain.IconStyleType
import tech.gardavex.erfid.core.ui.settings.extra.iconStyle.IconStylePresenter
import tech.gardavex.erfid.core.ui.settings.extra.iconStyle.IconStyleView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentIconStyleBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

class IconStyleFragment : BaseFragment(R.layout.fragment_icon_style), IconStyleView {

    private val binding: FragmentIconStyleBinding by viewBinding(FragmentIconStyleBinding::bind)

    /**
     * Builds the subcomponent with this fragment as its view and injects the presenter field.
     */
    override fun createComponent() = App.instance
        .createIconStyleComponent(this)
        .inject(this)

    @Inject
    lateinit var presenter: IconStylePresenter
    private lateinit var pagerAdapter: IconStyleAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun initUi(iconStyleType: IconStyleType) {
        // The callback is bound to this fragment's lifecycle, so system back calls onBack only
        // while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }
        // Ignore repeated taps within 500 ms
        var clickMillis = 0L
        // clickMillis belongs to this listener alone: a tap at 1000 ms sets it to 1500, so a tap
        // at 1400 is dropped and one at 1501 passes.
        binding.vClose.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                onBack()
            }
        }
        onSetIconStyleTitle(iconStyleType)
        initPagerAdapter(iconStyleType)
    }

    private fun initPagerAdapter(iconStyle: IconStyleType) {
        pagerAdapter = IconStyleAdapter(this, presenter.getIconStyleItems())
        binding.vpIconStyle.adapter = pagerAdapter
        binding.dDots.setViewPager2(binding.vpIconStyle)
        binding.vpIconStyle.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                handlePagesClick(position)
            }
        })
        // Jumps to the saved style's page without animation; the callback is registered first so
        // that this jump reaches handlePagesClick.
        binding.vpIconStyle.setCurrentItem(getPosition(iconStyle), false)
    }

    private fun getPosition(iconStyle: IconStyleType) = when (iconStyle) {
        IconStyleType.COLOR_TYPE -> 0
        IconStyleType.BLACK_TYPE -> 1
    }

    /**
     * Inverse of getPosition; any position other than 0 or 1 falls back to COLOR_TYPE.
     */
    fun getIconStyleType(position: Int) = when (position) {
        0 -> IconStyleType.COLOR_TYPE
        1 -> IconStyleType.BLACK_TYPE
        else -> IconStyleType.COLOR_TYPE
    }

    private fun handlePagesClick(position: Int) {
        onSetIconStyleTitle(getType(position))
        // Ignore repeated taps within 500 ms
        var clickMillis = 0L
        // Each page selection replaces this listener, so the saved type matches the last selected
        // position and the debounce restarts on every page change.
        binding.btnChoose.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                presenter.save(getIconStyleType(position))
            }
        }
    }

    private fun getType(position: Int) = when (position) {
        0 -> IconStyleType.COLOR_TYPE
        1 -> IconStyleType.BLACK_TYPE
        else -> IconStyleType.COLOR_TYPE
    }

    private fun onSetIconStyleTitle(iconStyle: IconStyleType) {
        binding.tvIconStyleTitle.text = resources.getString(when (iconStyle) {
            IconStyleType.COLOR_TYPE -> R.string.menu_icon_style_color
            IconStyleType.BLACK_TYPE -> R.string.menu_icon_style_black
        })
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onBack() {
        onPopBackStack()
    }

}
