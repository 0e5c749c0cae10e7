/*
 * Dialog offering camera and gallery choices. The host sets a Listener through onSetListener, and
 * each choice calls its callback and then dismisses the dialog.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.core.base.extension.onClick
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.DialogMediaBinding
import tech.gardavex.erfid.nordic.ui.base.BaseDialogFragment

/**
 * Lets the user take a photo or pick one from the gallery.
 */
class MediaDialog : BaseDialogFragment(R.layout.dialog_media) {

    interface Listener {
        fun onClickCamera()
        fun onClickGallery()
    }

    /**
     * Not saved with the fragment. When it is null, a tap only closes the dialog.
     */
    private var listener: Listener? = null
    private val binding by viewBinding(DialogMediaBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCamera.onClick { listener?.onClickCamera(); dismiss() }
        binding.tvGallery.onClick { listener?.onClickGallery(); dismiss() }
    }

    /**
     * Call this before the user can tap. A later call replaces the earlier listener.
     */
    fun onSetListener(listener: Listener) {
        this.listener = listener
    }
}
