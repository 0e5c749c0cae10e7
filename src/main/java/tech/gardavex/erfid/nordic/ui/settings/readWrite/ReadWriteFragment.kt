/*
 * Hosts the read/write settings screen as a fragment that the presenter drives through the
 * ReadWriteView callbacks. On view creation it starts the presenter, routes the system back button
 * and the close button to presenter.back, and makes a long press on the title open an FAQ dialog.
 * It then sets up a two-tab pager whose page callback keeps isReadTab current, so the FAQ shown
 * matches the visible tab. The spotlight callback clears its own settings flag and saves settings
 * through the presenter. The presenter is destroyed in onDestroy, not when the view goes away.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite

import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.activity.addCallback
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.ui.settings.readWrite.ReadWritePresenter
import tech.gardavex.erfid.core.ui.settings.readWrite.ReadWriteView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentReadWriteBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.util.getFaqInRead
import tech.gardavex.erfid.nordic.ui.util.getFaqInWrite
import tech.gardavex.erfid.nordic.ui.views.startSingleSpotlight

class ReadWriteFragment : BaseFragment(R.layout.fragment_read_write), ReadWriteView {

    @Inject
    lateinit var presenter: ReadWritePresenter

    private val binding: FragmentReadWriteBinding by viewBinding(FragmentReadWriteBinding::bind)

    /**
     * True while the first (read) page is selected; chooses which FAQ the title long press shows.
     */
    private var isReadTab = true

    /**
     * Builds the subcomponent for this fragment and injects the presenter into it.
     */
    override fun createComponent() = App.instance.createReadWriteComponent(this).inject(this)

    /**
     * The presenter is started before any listener is attached, so the back and FAQ handlers only
     * ever reach a started presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        initUi()
        initViewPager()
    }

    private fun initUi() = with(binding) {
        // Because the callback is tied to this fragment's lifecycle, it only intercepts back while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this@ReadWriteFragment) {
            presenter.back()
        }
        // Clicks within 500 ms of the last handled one are ignored
        vClose.setOnClickListener(object : View.OnClickListener {
            private var altClickMillis = 0L
            override fun onClick(v: View) {
                val actualMillis = SystemClock.elapsedRealtime()
                if (actualMillis > altClickMillis) {
                    // For example, a click at 1000 ms sets the limit to 1500 ms, so a click at
                    // exactly 1500 ms is still ignored because the test is strictly greater than.
                    altClickMillis = actualMillis + 500L
                    presenter.back()
                }
            }
        })
        // Uses the same 500 ms guard as the close button, kept separately per listener.
        tvTitle.setOnLongClickListener(object : View.OnLongClickListener {
            private var altClickMillis = 0L
            override fun onLongClick(v: View?): Boolean {
                val actualMillis = SystemClock.elapsedRealtime()
                if (actualMillis > altClickMillis) {
                    altClickMillis = actualMillis + 500L
                    showFaqDialog(if (isReadTab) getFaqInRead() else getFaqInWrite())
                }
                // Returning true consumes the long press even when the guard drops it, so no
                // ordinary click follows.
                return true
            }
        })
    }

    override fun onInitSpotlight() {
        startSingleSpotlight(
            R.layout.spotlight_toolbar_title,
            binding,
            R.id.clContainer,
            R.id.btnOk,
            R.string.base_close,
            binding.tvTitle
        ) {
            // The flag is switched off and saved, so the spotlight is not shown on this screen
            // again.
            presenter.settingsEntity.showSpotlightInReadWriteFragment = false
            presenter.saveSettings()
        }
    }

    private fun initViewPager() = binding.apply {
        // The view lifecycle is passed, so the pager's child fragments follow the view rather than
        // the fragment instance.
        val adapter = ReadWritePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        vpReadWrite.adapter = adapter
        // A limit of two covers both pages, so neither tab is dropped when the other is shown.
        vpReadWrite.offscreenPageLimit = 2
        val titles = arrayOf(
            getString(R.string.settings_pa_read),
            getString(R.string.settings_pa_write)
        )
        // Tab titles are matched by index, so their order must match the adapter's page order.
        TabLayoutMediator(
            tlReadWrite,
            vpReadWrite,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = titles[position]
            }).attach()
        vpReadWrite.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 is ReadFragment in the adapter, so any other position counts as the write
                // tab.
                isReadTab = position == 0
            }
        })
    }

    override fun onError(throwable: Throwable) = onLogError(throwable)

    override fun onBack() = onPopBackStack()

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
}
