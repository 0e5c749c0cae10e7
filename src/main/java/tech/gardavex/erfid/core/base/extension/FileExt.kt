/*
 * Helpers for picking a file through the system chooser and copying a picked content Uri into the
 * app's private files directory. The chooser result comes back through onActivityResult, tagged
 * with intentId, on the fragment if one is passed or else on the activity; getFilePath is then
 * given that Uri and returns the local copy's path, or null on failure.
 */
package tech.gardavex.erfid.core.base.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import timber.log.Timber

fun Activity.chooseKeyFile(
    @StringRes titleRes: Int,
    intentId: Int,
    fragment: Fragment? = null
) {
    try {
        val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
        // Any MIME type is allowed, so the chooser does no filtering by file type.
        fileIntent.type = "*/*"
        if (fragment != null) {
            fragment.startActivityForResult(Intent.createChooser(fileIntent, this.getString(titleRes)), intentId)
        } else {
            this.startActivityForResult(Intent.createChooser(fileIntent, this.getString(titleRes)), intentId)
        }
    } catch (ex: Exception) {
        // Failure to start the chooser is only logged, so the caller never receives a result.
        Timber.e(ex, "chooseKeyFile intent error: ")
    }
}

/**
 * Names the copy after the provider's display name and overwrites any existing file with that
 * name.
 */
fun Context.getFilePath(uri: Uri): String? {
    val cursor = contentResolver.query(uri, null, null, null, null)
    val nameIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    cursor?.moveToFirst()
    val name = nameIndex?.let { cursor?.getString(it) }
    cursor?.close()
    // Only the last path segment of the display name is kept, so a name such as "a/b.key" becomes
    // "b.key".
    val file = name?.let { File(filesDir, File(it).name) }
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    try {
        // Canonical paths catch names like ".." that would resolve outside filesDir; such names
        // return null without copying.
        if (file != null && file.canonicalFile.parentFile != filesDir.canonicalFile) {
            return null
        }
        inputStream = contentResolver.openInputStream(uri)
        outputStream = FileOutputStream(file)
        var read = 0
        val maxBufferSize = 1 * 1024 * 1024
        val bytesAvailable = inputStream?.available()
        // A zero-length buffer would make read() return 0 forever
        val bufferSize = bytesAvailable?.coerceIn(1, maxBufferSize)
        val buffers = bufferSize?.let { ByteArray(it) }
        while (inputStream?.read(buffers)!!.also { read = it } != -1) {
            outputStream.write(buffers, 0, read)
        }
        inputStream?.close()
        outputStream.close()
    } catch (e: Exception) {
        Timber.e(e)
        // Any error while opening or copying yields null.
        return null
    } finally {
        runCatching { inputStream?.close() }
        runCatching { outputStream?.close() }
    }
    return file?.path
}
