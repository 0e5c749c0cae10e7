/*
 * Presents a bottom sheet for one location-tree node that offers to clear its RFID, clear its
 * barcode, or cancel. newInstance keeps the node in a field and the dismiss-animation flag in the
 * arguments bundle; the caller then attaches a Listener with onSetListener. On view creation the
 * sheet reads the flag, applies it to the BottomSheetDialog and wires the buttons. The two clear
 * buttons report the node to the listener, if one is set, and every button dismisses the sheet.
 * Because the node and the listener live only in memory, a sheet restored from saved state closes
 * at once.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.Node
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogEditStorageBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog

/**
 * The empty primary constructor lets the fragment system re-create the sheet; onViewCreated then
 * dismisses such a sheet.
 */
class EditStorageBSD(): BaseBottomSheetDialog() {
    // Set by newInstance; a sheet re-created by the system has no node and closes.
    lateinit var node: Node<LocationTreeUi>

    constructor(node: Node<LocationTreeUi>) : this() { this.node = node }

    private var dismissWithAnimation: Boolean = false
    private var listener: Listener? = null

    /**
     * Builds the dialog with the style returned by the getTheme override below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Colour 0 is fully transparent, so the window behind the inflated layout shows no
        // background of its own.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return inflater.inflate(R.layout.bs_dialog_edit_storage, container, false)
    }

    private val binding by viewBinding(BsDialogEditStorageBinding::bind)

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a rotation or process restore the node and the listener are gone.
        if (savedInstanceState != null) return dismiss()

        // The flag falls back to false when the sheet was created without arguments, for example
        // through a constructor instead of newInstance.
        dismissWithAnimation = arguments?.getBoolean(ARG) ?: false

        (requireView().parent.parent.parent as View).setFitsSystemWindows(false)
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnimation)

        initUi()
    }

    private fun initUi() {
        with(binding) {
            // Clicks within 500 ms of the last accepted one are ignored
            var clearRfidClickMillis = 0L
            btnClearRfid.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clearRfidClickMillis) {
                    clearRfidClickMillis = elapsedRealtime + 500L
                    // Passes the node given at creation. If no listener was set, the tap only
                    // closes the sheet.
                    listener?.onClickClearRfid(node)
                    dismiss()
                }
            }

            var clearBarcodeClickMillis = 0L
            btnClearBarcode.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clearBarcodeClickMillis) {
                    clearBarcodeClickMillis = elapsedRealtime + 500L
                    listener?.onClickClearBarcode(node)
                    dismiss()
                }
            }

            // Like the other two buttons, cancel has its own 500 ms window. It only dismisses the
            // sheet and notifies no listener.
            var cancelClickMillis = 0L
            btnCancel.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > cancelClickMillis) {
                    cancelClickMillis = elapsedRealtime + 500L
                    dismiss()
                }
            }
        }
    }

    /**
     * Must be called after newInstance and before the user taps, because the listener is not part
     * of the arguments bundle and does not survive re-creation.
     */
    fun onSetListener(listener: Listener){
        this.listener = listener
    }

    companion object{
        /**
         * Bundle key under which newInstance stores the dismiss-animation flag that onViewCreated
         * reads back.
         */
        private const val ARG = "EditStorageBottomSheetDialogDismiss"
        const val TAG = "EditStorageBottomSheetDialog"

        /**
         * Only the boolean goes into the arguments bundle; the node is handed to the secondary
         * constructor and kept in a field.
         */
        fun newInstance(
            dismissWithAnimation: Boolean,
            node: Node<LocationTreeUi>
        ): EditStorageBSD {
            return EditStorageBSD(node).apply {
                arguments = bundleOf(ARG to dismissWithAnimation)
            }
        }
    }

    /**
     * Empty override, so this sheet sets up nothing in that step.
     */
    override fun createComponent() {}

    /**
     * Both callbacks receive the same node instance that the sheet was created with.
     */
    interface Listener {
        fun onClickClearRfid(node: Node<LocationTreeUi>)
        fun onClickClearBarcode(node: Node<LocationTreeUi>)
    }
}
