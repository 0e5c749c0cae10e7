/*
 * Shows a bottom sheet of actions for one document picked from a list. onViewCreated first reads
 * the animation flag from the arguments, then runs three steps: initVisibility shows or hides
 * buttons from the document's status, unit details and type; initUi attaches click handlers that
 * pass the document id to the Listener and then dismiss; initBtnTitle changes button labels by
 * type and status. The Listener is attached through onSetListener, and newInstance gives the
 * constructor the position and list while placing only the animation flag in the arguments.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import tech.gardavex.erfid.core.base.extension.setBackground
import tech.gardavex.erfid.core.domain.model.custom.DocumentEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogDocumentsBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog

/**
 * Every handler and title rule reads data[position], so position must be a valid index into data
 * when the view is created. Re-created by the system, the sheet has neither and closes.
 */
class DocumentBSD(var position: Int = 0, var data: List<DocumentEntity> = emptyList()) : BaseBottomSheetDialog() {
    /**
     * Binds to the view inflated in onCreateView.
     */
    private val binding by viewBinding(BsDialogDocumentsBinding::bind)
    /**
     * Set from the arguments in onViewCreated and stays false when there are no arguments.
     */
    private var dismissWithAnimation: Boolean = false

    /**
     * Null until onSetListener is called; while it is null, every handler still dismisses the
     * sheet but reports nothing.
     */
    private var listener: Listener? = null

    /**
     * The theme comes from the getTheme override below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the window background so that only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        return inflater.inflate(R.layout.bs_dialog_documents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a rotation or process restore the documents and the listener are gone.
        if (savedInstanceState != null) return dismiss()
        dismissWithAnimation = arguments?.getBoolean(ARG) ?: false
        (requireView().parent.parent.parent as View).fitsSystemWindows = false
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnimation)
        // Visibility is set first, then the handlers, then the labels; each step reads
        // data[position] directly.
        initVisibility()
        initUi()
        initBtnTitle()
    }

    private fun initVisibility() {
        // Status 2 hides the selection button and its divider.
        val isSelection = (data[position].status != 2L)
        // Example: a document with unit details and docTypeId 6 gets no search button.
        val isSearch = !data[position].docUnitDetail.isNullOrEmpty() && data[position].docTypeId != 6L
        // Check needs unit details and a status other than 2 or 5, and the type name must differ
        // from INVENTORY once uppercased; a null documentType gives null, which is unequal, so the
        // button shows.
        val isCheck = if (!data[position].docUnitDetail.isNullOrEmpty() &&
                            data[position].status != 5L && data[position].status != 2L) {
                            data[position].documentType?.name?.uppercase() != INVENTORY
                        } else false
        // Each button is shown or hidden together with its divider line.
        binding.apply {
            btnSelection.isVisible = isSelection
            ivLineSelection.isVisible = isSelection
            btnSearch.isVisible = isSearch
            ivLineSearch.isVisible = isSearch
            btnCheck.isVisible = isCheck
            ivLineCheck.isVisible = isCheck
        }
    }

    private fun initUi() {
        // Every button gets its own OnSingleClickListener, so each one keeps a separate click
        // timer.
        binding.btnSearch.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                listener?.onClickSearch(data[position].id)
                dismiss()
            }
        })
        binding.btnSelection.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Any docTypeId other than 1, 2 or 6 does nothing here and leaves the sheet open.
                when(data[position].docTypeId) {
                    1L ->  {
                        // Type 1 notifies only when the first unit detail has a locationId, but it
                        // dismisses in either case.
                        if (data[position].docUnitDetail?.firstOrNull()?.locationId != null)
                            listener?.onClickInventory(data[position].id)
                        dismiss()
                    }
                    2L -> {
                        listener?.onClickSelection(data[position].id)
                        dismiss()
                    }
                    6L -> {
                        listener?.onClickKizMarking(data[position].id)
                        dismiss()
                    }
                }
            }
        })
        binding.btnCheck.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                        listener?.onClickCheck(data[position].id)
                        dismiss()
            }
        })
        binding.btnClose.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Close is the only callback that also gets position, status and type.
                listener?.onClickClose(position, data[position].id, data[position].status, data[position].docTypeId)
                dismiss()
            }
        })
        binding.btnCancel.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
    }

    private fun initBtnTitle() {
        // Types 1 and 6 use the close-document label, type 2 chooses by status, and any other type
        // clears the close label.
        when(data[position].docTypeId) {
            1L -> {
                //Закрыть документ
                binding.btnClose.text = getString(R.string.documents_bsd_close_doc)
            }
            2L -> {
                // Statuses 0 and 1 share a label, 4 and 5 each have their own, and every other
                // status, 2 included, leaves the label empty.
                when(data[position].status) {
                    0L -> {
                        binding.btnClose.text = getString(R.string.documents_bsd_close_selection)
                    }
                    1L -> {
                        binding.btnClose.text = getString(R.string.documents_bsd_close_selection)
                    }
                    4L -> {
                        //Проверить по расстановке
                        binding.btnClose.text = getString(R.string.documents_bsd_close_check)
                    }
                    5L -> {
                        // Закрыть документ
                        binding.btnClose.text = getString(R.string.documents_bsd_close_doc)
                    }
                    else -> {
                        binding.btnClose.text = ""
                    }
                }
            }
            6L -> {
                //Маркировать
                binding.btnSelection.text = getString(R.string.documents_bsd_kiz_mark)
                // Only for type 6 does the selection button get a different label and background.
                binding.btnSelection.setBackground(requireContext(), R.drawable.dialog_bg14_ripple_top)
                //Закрыть документ
                binding.btnClose.text = getString(R.string.documents_bsd_close_doc)
            }
            else -> {
                binding.btnClose.text = ""
            }
        }

    }

    override fun createComponent() {}

    /**
     * onCreateDialog passes this style to BottomSheetDialog.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    interface Listener {
        /**
         * Carries position so the caller can find the row as well as the document.
         */
        fun onClickClose(position: Int, docId: Long, status: Long, typeId: Long)
        fun onClickSelection(docId: Long)
        fun onClickInventory(docId: Long)
        fun onClickKizMarking(docId: Long)
        fun onClickCheck(docId: Long)
        fun onClickSearch(docId: Long)
    }

    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    // Ignores clicks that arrive within the delay after the last accepted click
    private abstract class OnSingleClickListener(private val delayMillis: Long = 500L) : View.OnClickListener {
        /**
         * Holds the earliest time after which a click is accepted; it starts at 0, so the first
         * click always passes.
         */
        private var clickMillis = 0L

        override fun onClick(v: View) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The comparison is strict. Example: a click at 1000 is accepted and sets 1500, then
            // clicks at 1300 and 1500 are ignored and one at 1501 is accepted.
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + delayMillis
                onSingleClick(v)
            }
        }

        abstract fun onSingleClick(v: View)
    }


    companion object {
        const val TAG = "DocumentBottomSheetDialog"
        private const val ARG = "DocumentBottomSheetDialogDismiss"
        /**
         * Compared with the uppercased document type name when the check button is decided.
         */
        private const val INVENTORY = "ИНВЕНТАРИЗАЦИЯ"

        /**
         * Only the animation flag goes into the arguments; position and data live only in the
         * instance.
         */
        fun newInstance(dismissWithAnimation: Boolean, position: Int, data: List<DocumentEntity>): DocumentBSD {
            return DocumentBSD(position, data).apply {
                arguments = bundleOf(ARG to dismissWithAnimation)
            }
        }
    }
}
