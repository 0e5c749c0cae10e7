/*
 * Shows the about screen as Compose content inside a ComposeView, passing in the app version and
 * click handlers for the website, email and phone. The store entry is hidden and its handler does
 * nothing.
 */
package tech.gardavex.erfid.nordic.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import tech.gardavex.erfid.nordic.BuildConfig
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.callNumber
import tech.gardavex.erfid.nordic.base.extensions.sendEmail
import tech.gardavex.erfid.nordic.ui.base.BaseComposeFragment

class AboutFragment : BaseComposeFragment() {

    /**
     * This screen needs no dependency component, so the override does nothing.
     */
    override fun createComponent() = Unit

    /**
     * Returns a ComposeView instead of inflating XML; it is built with requireContext(), so it
     * must run while the fragment is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The link handler opens the about_web string through ACTION_VIEW; if no app can
                // handle it, startActivity throws ActivityNotFoundException.
                AboutScreen(
                    version = BuildConfig.VERSION_NAME,
                    onLinkClick = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_web)))) },
                    onEmailClick = { sendEmail() },
                    onPhoneClick = { callNumber(getString(R.string.about_phone)) },
                    onPlayMarketClick = {},
                    showPlayMarket = false
                )
            }
        }
}
