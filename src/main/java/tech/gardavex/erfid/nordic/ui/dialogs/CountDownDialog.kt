/*
 * A dialog offers five delay choices, passes the chosen delay in milliseconds to the listener,
 * then dismisses itself. Each button gets its own click guard, so a fast double tap reports only
 * once.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.DialogCountDownBinding
import tech.gardavex.erfid.nordic.ui.base.BaseDialogFragment

class CountDownDialog : BaseDialogFragment(R.layout.dialog_count_down) {

    private val binding by viewBinding(DialogCountDownBinding::bind)
    /**
     * Must be set through onSetListener before any button is tapped; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        with(binding) {
            vImmediately.onClick {
                // -1 is passed for the immediate choice instead of a duration.
                listener.onClick(-1)
                dismiss()
            }
            vOneMin.onClick {
                // Values are milliseconds, so 60_000 is one minute and 300_000 is five.
                listener.onClick(60_000)
                dismiss()
            }
            vTwoMin.onClick {
                listener.onClick(120_000)
                dismiss()
            }
            vThreeMin.onClick {
                listener.onClick(180_000)
                dismiss()
            }
            vFiveMin.onClick {
                listener.onClick(300_000)
                dismiss()
            }
        }
    }

    // Ignores further clicks until delayMillis have passed since the last accepted one
    private inline fun View.onClick(delayMillis: Long = 500L, crossinline action: (View) -> Unit) {
        // Each call captures its own variable, so every button keeps a separate window; a click at
        // 1000 ms blocks that button until after 1500 ms.
        var clickMillis = 0L
        setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + delayMillis
                action(it)
            }
        }
    }

    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onClick(time: Long)
    }

}
