/*
 * Shows one image, passed in the arguments as a byte array, full screen inside a bottom sheet
 * dialog with a transparent window background. Once the view exists, the root layout is opened to
 * full screen. Then the bytes are turned into an image URI through FileUtils and handed to the
 * preview view.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogZoomBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.base.openFullScreenBottomSheet
import tech.gardavex.erfid.nordic.ui.util.FileUtils

class CardBSDZoomFragment : BaseBottomSheetDialog() {

    private val binding by viewBinding(BsDialogZoomBinding::bind)

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window background is cleared before inflation so that no default dialog background
        // shows behind the sheet's own layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.bs_dialog_zoom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openFullScreenBottomSheet(binding.llRoot)
        initUI()
    }

    /**
     * This dialog needs no injected dependencies, so the component hook is left empty.
     */
    override fun createComponent() = Unit

    private fun initUI() = with(binding) {
        // If there are no arguments or no "image" entry, imageUri is null and showImage receives
        // null.
        val image = arguments?.getByteArray("image")
        val imageUri = image?.let { FileUtils.fromArrayToImageUri(requireContext(), it) }
        ivBigPreview.showImage(imageUri)
    }
}
