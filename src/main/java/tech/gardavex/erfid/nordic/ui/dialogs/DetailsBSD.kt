/*
 * Shows a bottom sheet with search, card, marking, clear and cancel buttons. The flags from
 * newInstance are stored in the arguments bundle, and the constructor values are used only when a
 * key is absent. Each button except cancel calls the matching method on the Listener registered
 * through onSetListener and then dismisses the sheet, so onSetListener must run before the user
 * taps for any callback to arrive.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogDetailsBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog

/**
 * These two values are only fallbacks. If the fragment is rebuilt through its no-argument
 * constructor, both become false, so the arguments bundle is what keeps the real values.
 */
class DetailsBSD(
    private val isMarkingEnable: Boolean = false,
    private val rfidIsEmpty: Boolean = false
) : BaseBottomSheetDialog() {

    /**
     * The listener is not stored in arguments, so it stays null until onSetListener is called.
     * While it is null, every button only dismisses the sheet.
     */
    private var listener: Listener? = null
    private val binding by viewBinding(BsDialogDetailsBinding::bind)
    private var dismissWithAnimation = false


    interface Listener {
        fun onClickSearch()
        fun onClickCard()
        fun onClickMarking()
        fun onClickClear()
    }

    /**
     * The theme comes from getTheme below. The cast to BottomSheetDialog in onViewCreated depends
     * on this method returning that type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The dialog already exists from onCreateDialog at this point, so its window background
        // can be made transparent before the layout is inflated.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.bs_dialog_details, container, false)
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key means no dismiss animation. The other two flags are
        // read from arguments in initUi, falling back to the constructor fields.
        dismissWithAnimation = arguments?.getBoolean(ARG) ?: false

        // Walks three parents up from the inflated root and turns off fitsSystemWindows on that
        // container. This depends on the sheet's view hierarchy having that depth, and the cast
        // fails if the ancestor is not a View.
        requireView().parent.parent.parent.let { it as View }.fitsSystemWindows = false

        requireDialog().let { it as BottomSheetDialog }.apply {
            setDismissWithAnimation(dismissWithAnimation)
        }

        initUi()
    }


    private fun initUi() {
        // getBoolean with a default covers a missing key, and the elvis covers a null bundle. For
        // example, newInstance(false, true, false) shows btnMarking and ivLineCard and leaves
        // search visible.
        val isMarkingEnable = arguments?.getBoolean(ARG_MARKING, isMarkingEnable) ?: isMarkingEnable
        val rfidIsEmpty = arguments?.getBoolean(ARG_RFID_EMPTY, rfidIsEmpty) ?: rfidIsEmpty

        binding.apply {
            btnMarking.isVisible = isMarkingEnable

            ivLineCard.isVisible = isMarkingEnable

            // Search is only ever hidden here, never shown, so when rfidIsEmpty is false its
            // visibility comes from the layout.
            if (rfidIsEmpty) {
                btnSearch.isVisible = false
                ivLineSearch.isVisible = false
            }

            // Each button ignores repeated clicks within 500 ms of the last accepted one
            var clickMillisSearch: Long = 0
            btnSearch.setOnClickListener {
                val clickTime = SystemClock.elapsedRealtime()

                // The gate is pushed 500 ms past each accepted click. An accepted tap at 1000 ms
                // sets the gate to 1500, so a tap at 1400 is ignored and one at 1501 is handled.
                // This stops a double tap from firing the listener twice before the dismiss takes
                // effect.
                if (clickTime > clickMillisSearch) {
                    clickMillisSearch = clickTime + 500;
                    listener?.onClickSearch()
                    dismiss()
                }
            }
            var clickMillisCard: Long = 0
            btnCard.setOnClickListener {
                val clickTime = SystemClock.elapsedRealtime()
                if (clickTime > clickMillisCard) {
                    clickMillisCard = clickTime + 500;
                    listener?.onClickCard()
                    dismiss()
                }
            }
            var clickMillisMarking: Long = 0
            btnMarking.setOnClickListener {
                val clickTime = SystemClock.elapsedRealtime()
                if (clickTime > clickMillisMarking) {
                    clickMillisMarking = clickTime + 500
                    listener?.onClickMarking()
                    dismiss()
                }
            }
            var clickMillisClear: Long = 0
            btnClear.setOnClickListener {
                val clickTime = SystemClock.elapsedRealtime()
                if (clickTime > clickMillisClear) {
                    clickMillisClear = clickTime + 500
                    listener?.onClickClear()
                    dismiss()
                }
            }

            // Cancel has the same 500 ms guard but calls no listener method.
            var clickMillisCancel: Long = 0
            btnCancel.setOnClickListener {
                val clickTime = SystemClock.elapsedRealtime()
                if (clickTime > clickMillisCancel) {
                    clickMillisCancel = clickTime + 500
                    dismiss()
                }
            }
        }
    }

    fun onSetListener(listener: Listener) {
        this@DetailsBSD.listener = listener
    }



    override fun createComponent() {}


    companion object {

        const val TAG = "DetailsInventoryBSD"
        /**
         * This key holds the dismiss-animation flag and uses the same string as TAG.
         */
        private const val ARG = "DetailsInventoryBSD"
        private const val ARG_MARKING = "DetailsInventoryBSD_marking"
        private const val ARG_RFID_EMPTY = "DetailsInventoryBSD_rfidEmpty"

        fun newInstance(
            dismissWithAnimation: Boolean,
            isMarkingEnable: Boolean,
            rfidIsEmpty: Boolean
        ): DetailsBSD {
            val args = Bundle().apply {
                putBoolean(ARG, dismissWithAnimation)
                putBoolean(ARG_MARKING, isMarkingEnable)
                putBoolean(ARG_RFID_EMPTY, rfidIsEmpty)
            }
            return DetailsBSD(isMarkingEnable, rfidIsEmpty).apply {
                arguments = args
            }
        }
    }

    /**
     * Also used by onCreateDialog, so the dialog and this fragment share one style.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme


}
