/*
 * Colors a status chip and labels a text view according to a numeric status code. Each known code
 * sets one color on both the chip background and the text, plus a matching string. Any other code,
 * including 4, leaves both views untouched.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import tech.gardavex.erfid.core.base.extension.setTextColor
import tech.gardavex.erfid.nordic.R

// Status codes: 0 new, 1 found, 2 not found, 3 another place, 5 surplus
fun Fragment.setStatuses(status: Long, image: View, text: TextView) = when (status) {
    0L -> {
        // The chip color is resolved through the image view's context, while the text uses the
        // fragment's context.
        image.setBackgroundColor(
            ContextCompat.getColor(
                image.context,
                R.color.colorChipsOrange
            )
        )
        text.text = getString(R.string.common_card_status_new)
        // This setTextColor is a project extension that takes a context and a color resource.
        // requireContext throws if the fragment is not attached.
        text.setTextColor(requireContext(), R.color.colorChipsOrange)
    }
    1L -> {
        image.setBackgroundColor(
            ContextCompat.getColor(
                image.context,
                R.color.colorChipsGreen
            )
        )
        text.text = getString(R.string.common_card_status_found)
        text.setTextColor(requireContext(), R.color.colorChipsGreen)
    }
    2L -> {
        image.setBackgroundColor(
            ContextCompat.getColor(
                image.context,
                R.color.colorChipsRed
            )
        )
        text.text = getString(R.string.common_card_status_not_found)
        text.setTextColor(requireContext(), R.color.colorChipsRed)
    }
    3L -> {
        image.setBackgroundColor(
            ContextCompat.getColor(
                image.context,
                R.color.colorChipsBlue
            )
        )
        text.text = getString(R.string.common_card_status_another_place)
        text.setTextColor(requireContext(), R.color.colorChipsBlue)
    }
    // Code 5 is the last handled case; code 4 falls to the empty branch below.
    5L -> {
        image.setBackgroundColor(
            ContextCompat.getColor(
                image.context,
                R.color.colorChipsGrey
            )
        )
        text.text = getString(R.string.common_card_status_surplus)
        text.setTextColor(requireContext(), R.color.colorChipsGrey)
    }
    else -> {
    }
}
