/*
 * Shows an information screen whose text is loaded from a string resource through setHtmlText once
 * the view exists. The system back button and the close view both call onBack, which pops the back
 * stack. The close listener keeps its own timestamp and ignores repeat taps.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.whatsNew

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.setHtmlText
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentWhatsNewBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

class WhatsNewFragment : BaseFragment(R.layout.fragment_whats_new) {

    private val binding by viewBinding(FragmentWhatsNewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * This screen has no injected fields, so the override builds nothing.
     */
    override fun createComponent() = Unit

    private fun initViews() {
        binding.apply {
            // Passing the fragment as lifecycle owner keeps the callback active only while the
            // fragment is started and removes it when the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this@WhatsNewFragment) { onBack() }
            vClose.setOnClickListener(object : View.OnClickListener {

                // Earliest time the next click is accepted; taps within 500 ms are ignored
                private var clickMillis = 0L

                override fun onClick(view: View) {
                    val current = SystemClock.elapsedRealtime()
                    // A tap at elapsed time 10000 passes (10000 > 0) and sets the limit to 10500,
                    // a tap at 10300 is dropped, and a tap at 10600 is accepted.
                    if (current > clickMillis) {
                        clickMillis = current + 500
                        onBack()
                    }
                }
            })
            tvInfo.setHtmlText(resources.getString(R.string.whats_new_info))
        }
    }

    private fun onBack() {
        onPopBackStack()
    }
}
