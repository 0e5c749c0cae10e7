/*
 * Bottom sheet of actions for one list item. The constructor decides which buttons show,
 * newInstance adds the dismiss-animation flag as a fragment argument, and the host registers a
 * Listener through onSetListener. onViewCreated applies the flags and wires each action button to
 * call the listener with itemId, plus docId for set-location, and then dismiss. Every constructor
 * parameter has a default, so a no-argument constructor exists for the framework to recreate the
 * sheet. Such a copy holds the defaults: itemId 0, with search hidden.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import tech.gardavex.erfid.core.base.extension.onClick
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogListBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog

/**
 * Actions on one list item. Every button reports the item and closes the sheet.
 */
class ListBSD(
    private val itemId: Long = 0L,
    private val docId: Long? = null,
    private val enableOsMarking: Boolean = false,
    private val enableSetCurrentLocation: Boolean = false,
    private val rfidIsEmpty: Boolean = true
) : BaseBottomSheetDialog() {

    /**
     * Callbacks for the four action buttons; the cancel button has no callback.
     */
    interface Listener {
        fun onClickSearch(unitId: Long)
        fun onClickCard(unitId: Long)
        fun onClickMarking(unitId: Long)
        fun onClickSetCurrentLocation(unitId: Long, docId: Long?)
    }

    /**
     * This field is kept in memory only, so it is lost when the fragment is recreated. With a null
     * listener, the buttons still dismiss the sheet.
     */
    private var listener: Listener? = null
    private val binding by viewBinding(BsDialogListBinding::bind)

    /**
     * theme reads the getTheme override below, so the dialog is built with BottomSheetDialogTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clearing the window background leaves the inflated layout as the only visible surface.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.bs_dialog_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a rotation or process restore the item and the listener are gone: the sheet closes.
        if (savedInstanceState != null) return dismiss()
        (requireDialog() as BottomSheetDialog).dismissWithAnimation = arguments?.getBoolean(ARG) ?: false
        // Example: newInstance(true, 42, null, null, false, true, true) hides marking and search,
        // shows set-location, and animates the dismissal.
        with(binding) {
            btnMarking.isVisible = enableOsMarking
            ivLineCard.isVisible = enableOsMarking
            btnSetCurrentLocation.isVisible = enableSetCurrentLocation
            ivLineSetCurrentLocation.isVisible = enableSetCurrentLocation
            // Searching needs the tag's RFID.
            btnSearch.isVisible = !rfidIsEmpty
            ivLineSearch.isVisible = !rfidIsEmpty
            btnSearch.onClick { listener?.onClickSearch(itemId); dismiss() }
            btnCard.onClick { listener?.onClickCard(itemId); dismiss() }
            btnMarking.onClick { listener?.onClickMarking(itemId); dismiss() }
            // docId is forwarded exactly as given, including null.
            btnSetCurrentLocation.onClick { listener?.onClickSetCurrentLocation(itemId, docId); dismiss() }
            btnCancel.onClick { dismiss() }
        }
    }

    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Nothing is injected for this sheet, so the base class hook is left empty.
     */
    override fun createComponent() {}

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {
        private const val ARG = "ListBSD"

        /** statusItemId is checked by the callers' card handlers; the sheet shows the card button either way. */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            modalDismissWithAnimation: Boolean,
            itemId: Long,
            docId: Long?,
            statusItemId: Long?,
            enableOsMarking: Boolean,
            enableSetCurrentLocation: Boolean,
            rfidIsEmpty: Boolean
        ) = ListBSD(itemId, docId, enableOsMarking, enableSetCurrentLocation, rfidIsEmpty).apply {
            // Only the animation flag goes into the arguments bundle. The other values live in
            // constructor fields and are not restored from it.
            arguments = Bundle().apply { putBoolean(ARG, modalDismissWithAnimation) }
        }
    }
}
