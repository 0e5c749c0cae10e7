/*
 * Creates a photo file, exposes it through FileProvider as a content Uri stored on the fragment,
 * and launches the camera to write into it; TakePhotoResultCallback later reads that same
 * uriPhoto.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import tech.gardavex.erfid.nordic.ui.util.FileUtils

class TakePhotoAction(
    private val fragment: MarkingFragment
) : () -> Unit {
    override fun invoke() {
        val file =
            FileUtils.createPhoto(fragment.requireContext())
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        fragment.uriPhoto = FileProvider.getUriForFile(
            fragment.requireContext(),
            "tech.gardavex.erfid.nordic.fileprovider",
            file
        )

        val takePhotoActivity = fragment.requireActivity().activityResultRegistry.register(
            "takePhotoKey",
            ActivityResultContracts.TakePicture(),
            TakePhotoResultCallback(fragment)
        )
        // This launcher is unregistered when the fragment is destroyed rather than after its
        // result.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) takePhotoActivity.unregister()
        })
        // uriPhoto must be set before launch because TakePicture writes the photo to this Uri.
        takePhotoActivity.launch(fragment.uriPhoto)

    }
}
