/*
 * Shows a bottom sheet of radio buttons for choosing a status filter and reports the chosen status
 * code to a listener. The caller creates it with newInstance, which stores the dismiss-animation
 * flag in the arguments, and registers a Listener through onSetListener. When the view is created,
 * the flag is read and applied, and the button matching the current filter is checked. A user's
 * tap on another button sends that button's code and closes the sheet.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogFilterBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog

/**
 * filter holds the current status code. The codes -1, 0, 1, 2, 3 and 5 each select one radio
 * button.
 */
class FilterBSD(var filter: Long? = null) : BaseBottomSheetDialog() {

    private var dismissWithAnimation = false
    private var listener: Listener? = null

    private val binding: BsDialogFilterBinding by viewBinding(BsDialogFilterBinding::bind)

    companion object {

        private const val ARG = "FilterBSD"

        fun newInstance(dismissWithAnimation: Boolean, filter: Long? = null): FilterBSD {
            return FilterBSD(filter).apply {
                arguments = bundleOf(ARG to dismissWithAnimation)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun createComponent() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Makes the window background transparent, so only the inflated layout paints the sheet's
        // visible area.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.bs_dialog_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to false when the dialog was built without arguments, for example by calling
        // the constructor directly instead of newInstance.
        dismissWithAnimation = arguments?.getBoolean(ARG) ?: false
        // Reaches the ancestor view three levels above this fragment's root and turns off its
        // system-window fitting.
        val view = requireView().parent.parent.parent as View
        view.fitsSystemWindows = false
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnimation)

        onInitUi()
    }

    private fun onInitUi() {
        binding.apply {
            rbNew.text = resources.getText(R.string.common_card_status_new)

            // A null filter, or any code outside the listed ones such as 4, leaves every button
            // unchecked.
            when (filter) {
                -1L -> rbAll.isChecked = true
                0L -> rbNew.isChecked = true
                1L -> rbFound.isChecked = true
                2L -> rbNotFound.isChecked = true
                3L -> rbOtherPlace.isChecked = true
                5L -> rbSurplus.isChecked = true
            }

            // The listener acts only while the checked button is pressed (a user's tap), so setting
            // isChecked above does not report a choice or dismiss the sheet.
            rgFilter.setOnCheckedChangeListener { group, checkedId ->
                if (group.findViewById<View>(checkedId).isPressed) {
                    // These codes must mirror the mapping in the when above, so that reopening the
                    // sheet with the reported value checks the same button.
                    when (checkedId) {
                        R.id.rbAll -> listener?.onClick(-1)
                        R.id.rbNew -> listener?.onClick(0)
                        R.id.rbFound -> listener?.onClick(1)
                        R.id.rbNotFound -> listener?.onClick(2)
                        R.id.rbOtherPlace -> listener?.onClick(3)
                        R.id.rbSurplus -> listener?.onClick(5)
                    }
                    // The sheet closes after any tapped choice, even when no listener has been
                    // set.
                    dismiss()
                }
            }
        }
    }

    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {

        fun onClick(status: Long)
    }
}
