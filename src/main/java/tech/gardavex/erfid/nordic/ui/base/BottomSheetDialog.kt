/*
 * Shows a bottom sheet with a log text and a share button, passing dismissal and share taps to
 * caller callbacks. It returns the dialog already shown, so the caller can keep it or dismiss it
 * later.
 */
package tech.gardavex.erfid.nordic.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BasicUniversalBsdDialogBinding

fun Fragment.showLogBsd(
    log: CharSequence? = null,
    onShareClicked: () -> Unit = {},
    onDismiss: () -> Unit = {}
): BottomSheetDialog {
    val dialog = BottomSheetDialog(
        requireContext(), R.style.BottomSheetDialogTheme
    ).apply {
        setOnDismissListener { onDismiss.invoke() }
        // Clears the window background so that only the inflated layout draws its own background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    val dialogBinding =
        BasicUniversalBsdDialogBinding.inflate(LayoutInflater.from(requireContext()))
    dialog.setContentView(dialogBinding.root)

    dialogBinding.tvLogs.text = log

    dialogBinding.ivShare.setOnClickListener(object : View.OnClickListener {
        private val delay = 500
        private var lastClick = 0L
        override fun onClick(v: View) {
            val clickTime = SystemClock.elapsedRealtime()
            // Ignores repeated taps until the delay has passed
            if (clickTime > lastClick) {
                // lastClick holds the time after which the next tap is accepted. A tap at 1000 ms
                // sets it to 1500, so a tap at 1500 is dropped and one at 1501 goes through.
                lastClick = clickTime + delay
                onShareClicked.invoke()
            }
        }
    })

    dialog.show()

    return dialog
}
