/*
 * Handles the camera result: on success, resizes the image at the fragment's uriPhoto and passes
 * it to the presenter to save.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import androidx.activity.result.ActivityResultCallback
import tech.gardavex.erfid.nordic.ui.util.FileUtils

class TakePhotoResultCallback(
    private val fragment: MarkingFragment
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean?) {
        // A false or null result means no picture was saved, and uriPhoto is left unchanged.
        if (result != null && result) {
            val image = if (fragment.uriPhoto != null) FileUtils.photoResize(
                fragment.requireContext(),
                fragment.uriPhoto!!
            )
            else null
            image?.let {
                fragment.presenter.savePhoto(it)
            }
        }
    }
}
