/*
 * Registers a new image-content picker under the key pickImageKey on each invocation, launches it,
 * and passes the chosen Uri to GalleryResultCallback.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class GalleryPermissionAction(
    private val fragment: MarkingFragment
) : () -> Unit {
    override fun invoke() {
        // Declared before assignment so the result lambda can capture it and unregister it.
        var getImagePicker: ActivityResultLauncher<String>? = null
        getImagePicker =
            fragment.requireActivity().activityResultRegistry.register(
                "pickImageKey",
                ActivityResultContracts.GetContent()
            ) { uri ->
                GalleryResultCallback(fragment).onActivityResult(uri)
                // Unregisters once the result is handled, so each launcher serves a single pick.
                getImagePicker?.unregister()
            }
        getImagePicker?.launch("image/*")
    }
}
