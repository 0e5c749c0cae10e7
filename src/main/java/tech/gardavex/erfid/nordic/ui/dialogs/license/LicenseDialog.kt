/*
 * Shows a bottom sheet for choosing a license or database file, either from a list of matching
 * files in the license folder (below Android R) or through the system content picker. The chosen
 * path goes to chooseLicenseFileClick, and a picked path without the expected extension goes to
 * wrongFile. Closing the sheet without a choice calls onCancel. The local filePath is shared by
 * the dismiss listener and both selection paths, and it must be set before dismiss() is called.
 * getFileContent launches the picker, and handleGetFileContent turns the returned Uri into a path
 * and checks it.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.license

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import tech.gardavex.erfid.core.base.extension.getFilePath
import tech.gardavex.erfid.core.domain.model.FileListEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.getDocumentsFolder
import tech.gardavex.erfid.nordic.base.extensions.licenseFolder
import tech.gardavex.erfid.nordic.base.extensions.getFileSize
import tech.gardavex.erfid.nordic.databinding.BsDialogLicenseBinding
import tech.gardavex.erfid.nordic.ui.util.FileUtils

const val MIME_TYPE_ALL = "*/*"
/**
 * LIC_FILE_EXTENSION and DB_FILE_EXTENSION have no dot because they are compared with
 * File.extension, while FILE_PATH_EXTENSION keeps its dot for the substring check on picker paths.
 */
private const val LIC_FILE_EXTENSION = "key"
private const val DB_FILE_EXTENSION = "db"
private const val FILE_PATH_EXTENSION = ".key"

fun Context.showFileChooserDialog(
    fileTypes: FileTypes = FileTypes.LICENSE,
    fragment: Fragment? = null,
    activity: AppCompatActivity? = null,
    chooseLicenseFileClick: (filePath: String) -> Unit = {},
    wrongFile: () -> Unit,
    onCancel: () -> Unit = {}
): BottomSheetDialog {

    val bottomSheetDialog =
        BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
    // Stays null unless a file was chosen, which lets the dismiss listener tell a selection apart
    // from a cancel.
    var filePath: String? = null
    // Runs on every dismissal, including those the code triggers itself. The wrongFile branch
    // leaves filePath null, so that dismissal also calls onCancel.
    bottomSheetDialog.setOnDismissListener {
        if (filePath == null) {
            onCancel()
            bottomSheetDialog.dismiss()
        }
    }
    bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    val binding = BsDialogLicenseBinding.inflate(LayoutInflater.from(this))

    bottomSheetDialog.setContentView(binding.root)
    // Below Android 11 the folder is listed directly. From R on, only a notice is shown and the
    // button's picker is the only way to choose.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        binding.rvLicense.layoutManager = LinearLayoutManager(this)
        binding.rvLicense.setHasFixedSize(true)
        val mAdapter = LicenseAdapter(
            object : LicenseAdapter.Listener {
                override fun onClick(file: File) {
                    // Assigned before dismiss() so the dismiss listener sees a selection and skips
                    // onCancel.
                    filePath = file.absolutePath
                    chooseLicenseFileClick(file.absolutePath)
                    bottomSheetDialog.dismiss()
                }
            }
        )
        mAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.rvLicense.adapter = mAdapter
        val list = getFiles(this, fileTypes)
        mAdapter.setItems(list)
        // An empty folder hides the list and shows tvEmpty, which names the documents folder.
        binding.rvLicense.isVisible = list.size != 0
        binding.tvEmpty.isVisible = list.size == 0
    } else {
        binding.rvLicense.isVisible = false
        binding.tvNewEmpty.isVisible = true
    }

    setTitles(
        fileTypes = fileTypes,
        context = bottomSheetDialog.context,
        binding = binding
    )
    // The anonymous object keeps its own nextClickTime. For example, a click at 1000 ms sets it to
    // 1500, so a click at 1400 is dropped and one at 1501 opens the picker again.
    binding.btnGetLicenseFile.setOnClickListener(object : View.OnClickListener {
        private val interval: Long = 500
        private var nextClickTime: Long = 0
        override fun onClick(v: View?) {
            // Ignores clicks until the interval after the last accepted click has passed
            val currentClickTime = SystemClock.elapsedRealtime()
            if (currentClickTime <= nextClickTime) return
            nextClickTime = currentClickTime + interval

            getFileContent(
                fragment,
                activity,
                if (fileTypes == FileTypes.DATABASE) ".$DB_FILE_EXTENSION" else FILE_PATH_EXTENSION,
                {
                    filePath = it
                    chooseLicenseFileClick(it)
                    bottomSheetDialog.dismiss()
                },
                {
                    wrongFile()
                    bottomSheetDialog.dismiss()
                }
            )
        }
    })

    bottomSheetDialog.show()
    return bottomSheetDialog
}

private fun setTitles(
    fileTypes: FileTypes,
    context: Context,
    binding: BsDialogLicenseBinding
) {
    // Both branches set the same four views, so the dialog text always matches fileTypes. Only the
    // tvEmpty strings get the documents folder formatted into them.
    when (fileTypes) {
        FileTypes.LICENSE -> {
            binding.tvEmpty.text = context.resources.getString(
                R.string.license_subtitle,
                context.getDocumentsFolder()
            )
            binding.tvNewEmpty.text = context.resources.getString(
                R.string.license_new_subtitle
            )
            binding.tvTitle.text = context.resources.getString(R.string.license_title)
            binding.btnGetLicenseFile.text =
                context.resources.getString(R.string.license_get_license)
        }
        FileTypes.DATABASE -> {
            binding.tvEmpty.text = context.resources.getString(
                R.string.license_subtitle_database,
                context.getDocumentsFolder()
            )
            binding.tvNewEmpty.text = context.resources.getString(
                R.string.license_new_subtitle_database
            )
            binding.tvTitle.text = context.resources.getString(R.string.license_new_title_database)

            binding.btnGetLicenseFile.text =
                context.resources.getString(R.string.license_get_database)
        }
    }
}

/**
 * Keeps only files, not directories, whose text after the last dot equals the extension exactly.
 * "a.key" passes for LICENSE, while "a.key.bak" and "a.KEY" do not. If listFiles returns null, an
 * empty list comes back.
 */
private fun getFiles(context: Context, fileType: FileTypes): List<FileListEntity> {
    val list = mutableListOf<FileListEntity>()
    val files = context.licenseFolder().listFiles()
    val extension = when (fileType) {
        FileTypes.LICENSE -> LIC_FILE_EXTENSION
        FileTypes.DATABASE -> DB_FILE_EXTENSION
    }
    files?.forEach {
        if (!it.isDirectory && it.extension == extension) list.add(
            FileListEntity(it.name, it.lastModified(), it.getFileSize(), it)
        )
    }
    return list
}

private fun getFileContent(
    fragment: Fragment?,
    activity: AppCompatActivity?,
    extension: String,
    chooseFile: (filePath: String) -> Unit = {},
    wrongFile: () -> Unit
) {
    // The fragment takes precedence, and the early return stops the activity branch from also
    // launching. If both are null, no picker opens and no callback runs.
    fragment?.let { fragment ->
        fragment.requireActivity().activityResultRegistry.register(
            "pickImageKey", ActivityResultContracts.GetContent(),
            ActivityResultCallback<Uri?> {
                // The context is read when the result arrives, not when the picker is launched.
                val context = fragment.requireContext()
                handleGetFileContent(
                    uri = it,
                    context = context,
                    extension = extension,
                    chooseFile = chooseFile,
                    wrongFile = wrongFile
                )
            }

        ).launch(MIME_TYPE_ALL)
        return
    }
    activity?.let { activity ->
        activity.activityResultRegistry.register(
            "pickImageKey", ActivityResultContracts.GetContent(),
            ActivityResultCallback<Uri?> {
                // The activity itself serves as the context for resolving the path.
                handleGetFileContent(
                    uri = it,
                    context = activity,
                    extension = extension,
                    chooseFile = chooseFile,
                    wrongFile = wrongFile
                )
            }
        ).launch(MIME_TYPE_ALL)
    }
}

private fun handleGetFileContent(
    uri: Uri?,
    context: Context,
    extension: String,
    chooseFile: (filePath: String) -> Unit = {},
    wrongFile: () -> Unit = {}
) {
    // Android 9 and below resolve the Uri through FileUtils, while later versions use the
    // getFilePath extension. A null Uri gives a null path.
    val filePath = if (uri != null) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            FileUtils.getFilePath(context, uri)
        } else {
            context.getFilePath(uri)
        }
    } else null

    // A null Uri, as when the user backs out of the picker, calls neither callback, so the sheet
    // stays open. A Uri whose path cannot be resolved goes to wrongFile.
    uri?.also {
        // Matches the type's extension anywhere in the path, so "/a/b.key.bak" is accepted too.
        if (filePath?.contains(extension) == true) {
            chooseFile(filePath)
        } else {
            wrongFile()
        }
    }

}
