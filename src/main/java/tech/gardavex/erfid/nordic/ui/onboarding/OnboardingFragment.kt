/*
 * Hosts the onboarding pager and acts as the view half of OnboardingPresenter. createComponent
 * injects the presenter, and onViewCreated calls its start method. initUi receives the page models
 * and then wires the pager, the dots, Skip and Back. Each page selection rebinds the Next button
 * for that position. Skip, and Next on the last page, both call setNotShowOnboarding.
 * navigateToMainMenuFragment passes on the pairing flag that this fragment received in its own
 * arguments.
 */
package tech.gardavex.erfid.nordic.ui.onboarding

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.model.custom.OnboardingEntity
import tech.gardavex.erfid.core.ui.onboarding.OnboardingPresenter
import tech.gardavex.erfid.core.ui.onboarding.OnboardingView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentOnboardingBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

class OnboardingFragment : BaseFragment(R.layout.fragment_onboarding), OnboardingView {
    private val binding: FragmentOnboardingBinding by viewBinding()
    private lateinit var pagerAdapter: OnboardingAdapter

    @Inject
    lateinit var presenter: OnboardingPresenter

    override fun createComponent() {
        App.instance.createOnboardingComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun initUi(models: List<OnboardingEntity>) {
        // Passing this fragment as the lifecycle owner removes the callback when the fragment is
        // destroyed. Back closes the whole activity instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }
        // Clicks within 500 ms of the last accepted one are ignored
        var lastTimestamp = 0L
        binding.tvSkip.setOnClickListener {
            val time = SystemClock.elapsedRealtime()
            // Example: a click at 1000 ms is accepted and sets lastTimestamp to 1500. A click at
            // 1400 is then dropped, and one at 1501 is accepted.
            if (time > lastTimestamp) {
                lastTimestamp = time + 500
                presenter.setNotShowOnboarding()
            }
        }
        pagerAdapter = OnboardingAdapter(this, models)
        binding.vpOnboarding.adapter = pagerAdapter
        binding.dDots.setViewPager2(binding.vpOnboarding)
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                handlePagesClick(position, models.size)
            }
        }
        binding.vpOnboarding.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Runs on every page selection and replaces the previous Next listener. The new listener
     * captures this position and this isLastItem. Example with size 7: position 6 hides Skip,
     * labels the button onboarding_skip and finishes onboarding. Position 2 shows Skip and scrolls
     * to page 3.
     */
    private fun handlePagesClick(position: Int, size: Int) {
        val isLastItem = position == size - 1
        with(binding.tvSkip) {
            if (!isLastItem) visibility = View.VISIBLE else visibility = View.GONE
        }
        // A fresh timestamp is kept for each selection, so the debounce does not carry over from
        // one page to the next.
        var lastTimestamp = 0L
        binding.btnNext.setOnClickListener {
            val time = SystemClock.elapsedRealtime()
            if (time > lastTimestamp) {
                lastTimestamp = time + 500
                if (isLastItem) {
                    presenter.setNotShowOnboarding()
                } else {
                    // Scrolling selects a new page, which calls handlePagesClick again and rebinds
                    // this button.
                    binding.vpOnboarding.setCurrentItem(position + 1, true)
                }
            }
        }
        if (isLastItem) {
            binding.btnNext.text = resources.getString(R.string.onboarding_skip)
        } else {
            binding.btnNext.text = resources.getString(R.string.onboarding_next)
        }
    }

    override fun navigateToMainMenuFragment() {
        // requireArguments throws if the fragment has no arguments bundle. getBoolean returns
        // false when the key is absent.
        findNavController().navigate(R.id.mainMenuFragment,
            bundleOf(Pair(SMART_PAIR_STATUS, requireArguments().getBoolean(SMART_PAIR_STATUS))))
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    private fun onBack() {
        requireActivity().finish()
    }

    companion object {
        private const val ONE_ELEMENT = 1
        private const val SMART_PAIR_STATUS = "welreNorStatus"
    }
}
