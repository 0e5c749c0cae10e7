/*
 * Shows a bottom sheet of clear, remove, details and cancel actions for one entry of a list passed
 * through the constructor and chosen by position. newInstance stores only the dismiss-animation
 * flag in the arguments, while the list and position live in plain fields. For that reason
 * onViewCreated closes a sheet that is being restored from saved state. showIcons picks the
 * visible buttons and dividers from the entry's unit details and external quantity, then initUi
 * routes clicks to the listener given through onSetListener.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.custom.DocInvoiceDetailEditEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogEditBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog

/**
 * Bottom sheet offering clear, remove, details and cancel actions for the entry at position in
 * data. Re-created by the system, the sheet has neither and closes.
 */
class EditBSD(var position: Int = 0, var data: List<DocInvoiceDetailEditEntity> = emptyList()) : BaseBottomSheetDialog() {
    private val binding by viewBinding(BsDialogEditBinding::bind)

    /**
     * Stays null unless onSetListener is called; then clear, remove and details only dismiss the
     * sheet.
     */
    private var listener: Listener? = null
    private var dismissWithAnimation = false

    companion object {
        fun newInstance(dismissWithAnimation: Boolean, position: Int, data: List<DocInvoiceDetailEditEntity>) =
            EditBSD(position, data).apply {
                // The bundle holds only the flag, so a re-created instance falls back to position
                // 0 and an empty list.
                arguments = bundleOf(ARG to dismissWithAnimation)
            }

        const val TAG: String = "EditBottomSheetDialog"
        private const val ARG = "EditBottomSheetDialogDismiss"
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
    override fun createComponent() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.bs_dialog_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a rotation or process restore the entries and the listener are gone.
        if (savedInstanceState != null) return dismiss()

        // A missing argument reads as false, so the sheet then dismisses without animation.
        dismissWithAnimation = arguments?.getBoolean(ARG) ?: false
        (requireView().parent.parent.parent as View).fitsSystemWindows = false

        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnimation)
        // position must be a valid index into data, otherwise this throws; the saved-state check
        // above keeps a restored empty list from reaching it.
        showIcons(data[position])

        initUi()
    }

    private fun showIcons(model: DocInvoiceDetailEditEntity) {
        val btnClear = binding.btnClear
        // Both counts are -1 when the list is null, so the clear button is hidden.
        val fact: Int = getFact(model.docUnitDetailList)
        val badFact: Int = getBadFact(model.docUnitDetailList)

        when {
            // The bad count comes from the same list, so it never exceeds fact; e.g. 3 units with
            // one of status 5 give 3 and 1 and show the button, while an empty list gives 0 and 0
            // and hides it.
            fact > 0 || badFact > 0 -> { btnClear.visibility = View.VISIBLE }
            else -> { btnClear.visibility = View.GONE }
        }

        val btnRemove = binding.btnRemove
        // Remove is offered only when quantityExternal is exactly 0.
        if (model.quantityExternal == 0L) { btnRemove.visibility = View.VISIBLE } else { btnRemove.visibility = View.GONE }

        // Divider lines depend on which of the optional buttons are shown
        when {
            // With clear shown and remove hidden no branch matches, so both dividers keep their
            // layout visibility; ivLineDetails is hidden only when both buttons are gone.
            binding.btnClear.visibility == View.VISIBLE && binding.btnRemove.visibility == View.VISIBLE -> { binding.ivLineCheck.visibility = View.VISIBLE }
            binding.btnClear.visibility != View.VISIBLE && binding.btnRemove.visibility == View.VISIBLE -> { binding.ivLineCheck.visibility = View.GONE }
            binding.btnClear.visibility != View.VISIBLE && binding.btnRemove.visibility != View.VISIBLE -> {
                binding.ivLineCheck.visibility = View.GONE
                binding.ivLineDetails.visibility = View.GONE
            }
        }
    }

    private fun getFact(list: ArrayList<DocUnitDetailEntity>?): Int { return list?.size ?: -1 }
    /**
     * Counts units whose status equals 5; a null list gives -1, not 0.
     */
    private fun getBadFact(list: ArrayList<DocUnitDetailEntity>?): Int { return list?.filter { it.status == 5L }?.size ?: -1 }

    // Each click listener ignores repeated clicks within 500 ms
    private fun initUi() {
        binding.btnClear.setOnClickListener(object : View.OnClickListener {
            // Holds the time until which further clicks are ignored; starting at 0 lets the first
            // click through.
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                val now = SystemClock.elapsedRealtime()
                // For example, a click at 10000 ms sets the limit to 10500, so a click at 10300 is
                // dropped and one at 10501 is handled.
                if (now > mLastClickTime) {
                    mLastClickTime = now + 500

                    // The callback gets the entry and its index before the sheet is dismissed.
                    listener?.onClickClear(data[position], position)
                    this@EditBSD.dismiss()
                }
            }
        })

        binding.btnRemove.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                val now = SystemClock.elapsedRealtime()
                if (now > mLastClickTime) {
                    mLastClickTime = now + 500

                    listener?.onClickRemove(data[position], position)
                    this@EditBSD.dismiss()
                }
            }
        })

        binding.btnDetails.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                val now = SystemClock.elapsedRealtime()
                if (now > mLastClickTime) {
                    mLastClickTime = now + 500

                    listener?.onClickDetails(data[position], position)
                    this@EditBSD.dismiss()
                }
            }
        })

        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                val now = SystemClock.elapsedRealtime()
                if (now > mLastClickTime) {
                    mLastClickTime = now + 500

                    this@EditBSD.dismiss()
                }
            }
        })
    }

    /**
     * Has to be set on every new instance, since the listener is not kept when the sheet is
     * re-created.
     */
    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onClickClear(model: DocInvoiceDetailEditEntity, position: Int)
        fun onClickRemove(model: DocInvoiceDetailEditEntity, position: Int)
        fun onClickDetails(model: DocInvoiceDetailEditEntity, position: Int)
    }

}
