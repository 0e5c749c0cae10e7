/*
 * Shows the decor backgrounds as swipeable pages, lets the user save the one on screen, and closes
 * through system back or the close view. Fields are injected in createComponent, and onViewCreated
 * starts the presenter. initUi, the DecorView callback, sets up back handling, the title and save
 * button, and then the pager. Each page selection runs handlePagesClick again, so the title and
 * the save button follow the visible page.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.decor

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.ui.settings.extra.decor.DecorPresenter
import tech.gardavex.erfid.core.ui.settings.extra.decor.DecorView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentDecorBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

class DecorFragment : BaseFragment(R.layout.fragment_decor), DecorView {

    private val binding by viewBinding(FragmentDecorBinding::bind)
    private lateinit var pagerAdapter: DecorAdapter
    /**
     * Set by inject in createComponent; onViewCreated and every later method rely on it being
     * present.
     */
    @Inject lateinit var presenter: DecorPresenter

    override fun createComponent() {
        App.instance
            .createDecorComponent(this)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun initUi(decorId: Long) {

        binding.run {

            // This fragment is the lifecycle owner, so the callback is removed when the fragment
            // is destroyed.
            requireActivity().onBackPressedDispatcher
                .addCallback(this@DecorFragment) {
                    onBack()
                }

            // Click to close, ignoring repeated clicks within 500 ms
            var clickMillis = 0L
            vClose.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The lambda captures clickMillis, so it keeps its value between clicks and the
                // first click always passes. For example, a click at 10000 sets 10500, so a click
                // at 10300 is ignored.
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    onBack()
                }
            }

            // Set title and select button for the initial page
            handlePagesClick(decorId.toInt())

            // Init pager adapter
            initPagerAdapter(decorId)
        }
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onBack() {
        onPopBackStack()
    }

    private fun initPagerAdapter(decorId: Long) {
        binding.run {
            // Init decor pager adapter
            pagerAdapter = DecorAdapter(this@DecorFragment, presenter.getDecorItems())
            vpDecor.adapter = pagerAdapter
            dDots.setViewPager2(vpDecor)
            vpDecor.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Runs on every selection, which replaces the title and the save listener for
                    // the new position.
                    handlePagesClick(position)
                }
            })
            // decorId is also used as a page index, and toInt truncates it. Calling
            // handlePagesClick earlier in initUi still sets the title if no selection callback
            // fires here.
            binding.vpDecor.setCurrentItem(decorId.toInt(), false)
        }
    }

    private fun handlePagesClick(position: Int) {
        binding.run {
            // Set main text color description
            tvDecorTitle.text = when(position) {
                0 -> getString(R.string.decor_colorDescription1)
                1 -> getString(R.string.decor_colorDescription2)
                2 -> getString(R.string.decor_colorDescription3)
                3 -> getString(R.string.decor_colorDescription4)
                4 -> getString(R.string.decor_colorDescription5)
                else -> getString(R.string.decor_colorDescription1)
            }

            // Select this background, ignoring repeated clicks within 500 ms
            var clickMillis = 0L
            btnNext.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    // Uses the captured position, which matches the visible page only because the
                    // listener is replaced on each selection.
                    presenter.saveBackground(presenter.getDecorItems()[position].id)
                }
            }
        }
    }
}
