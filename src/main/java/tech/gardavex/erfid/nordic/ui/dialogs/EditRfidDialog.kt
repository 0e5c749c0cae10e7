/*
 * Shows a dialog for editing an RFID string. The text field starts with the value passed to the
 * constructor, and a Listener set through onSetListener receives the edited text when the positive
 * button is accepted. A TextWatcher re-checks the text on each edit. It switches the field and the
 * positive button between a normal and an error look, and turns the button's clickability on or
 * off. Both buttons dismiss the dialog, and each debounces taps with its own timestamp.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.DialogEditRfidBinding
import tech.gardavex.erfid.nordic.ui.base.BaseDialogFragment

/**
 * oldRfid defaults to an empty string, so a dialog built with no argument opens with a blank
 * field.
 */
class EditRfidDialog(private val oldRfid: String = "") : BaseDialogFragment(R.layout.dialog_edit_rfid) {

    /**
     * Held only in a field, so it must be called on the same instance before the user taps the
     * positive button; with no listener the tap just dismisses.
     */
    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    private val binding by viewBinding(DialogEditRfidBinding::bind)
    private var listener: Listener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        with(binding) {
            editRfid.setText(oldRfid)

            // Clicks within 500 ms of the last accepted one are ignored
            var negativeClickMillis = 0L
            tvNegative.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The stored value is the end of the blocking window, not the last tap. A tap at
                // 10_000 ms stores 10_500, a tap at 10_300 is dropped, and a tap at 10_501 goes
                // through. The counters are locals captured by each lambda, so each button has its
                // own window.
                if (elapsedRealtime > negativeClickMillis) {
                    negativeClickMillis = elapsedRealtime + 500L
                    dismiss()
                }
            }

            var positiveClickMillis = 0L
            tvPositive.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > positiveClickMillis) {
                    positiveClickMillis = elapsedRealtime + 500L
                    // Sends the field's current text as it stands when tapped.
                    listener?.onClickItem(editRfid.text.toString())
                    dismiss()
                }
            }

            editRfid.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only a length of exactly 24 characters counts as valid. For example, 23 or
                    // 25 characters take the else branch, which shows the red error look and makes
                    // the positive button not clickable.
                    if (editRfid.text.toString().isNotEmpty() && editRfid.text.toString().length == 24) {
                        editRfid.setBackgroundColor(ContextCompat.getColor(editRfid.context, android.R.color.white))
                        tvPositive.isClickable = true
                        tvPositive.background = AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.radio_flat_selected
                        )
                        editRfid.background = AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.edit_text_background
                        )
                    } else {
                        editRfid.setBackgroundColor(ContextCompat.getColor(editRfid.context, android.R.color.holo_red_light))
                        tvPositive.isClickable = false
                        tvPositive.background = AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.radio_flat_regular
                        )
                        editRfid.background = AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.edit_text_error_background
                        )
                    }
                }
            })
        }
    }

    interface Listener {
        fun onClickItem(newRfid: String)
    }
}
