/*
 * Stores the picked image Uri on the fragment, resizes it through FileUtils, and hands the resized
 * image to the presenter to save.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import tech.gardavex.erfid.nordic.ui.util.FileUtils

class GalleryResultCallback(
    private val fragment: MarkingFragment
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null result, which GetContent gives on cancel, still overwrites uriPhoto, and then
        // nothing is saved.
        fragment.uriPhoto = result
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
