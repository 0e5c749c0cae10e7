package tech.gardavex.erfid.nordic.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import tech.gardavex.erfid.core.base.extension.getFilePath
import tech.gardavex.erfid.nordic.base.extensions.FILE_PROVIDER

object FileUtils {

    private const val MAX_PHOTO_SIDE = 1280
    private const val JPEG_QUALITY = 80

    fun getFilePath(context: Context, uri: Uri): String? = context.getFilePath(uri)

    /** Writes the image bytes to a new cache file (a new uri each time, so no loader cache shows an old picture). */
    fun fromArrayToImageUri(context: Context, image: ByteArray): Uri {
        val file = File.createTempFile("image_", ".jpg", context.cacheDir)
        file.writeBytes(image)
        return FileProvider.getUriForFile(context, FILE_PROVIDER, file)
    }

    /** Decodes the picture behind uri, scales its longer side down to MAX_PHOTO_SIDE and returns it as JPEG, or null. */
    fun photoResize(context: Context, uri: Uri): ByteArray? {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val scale = MAX_PHOTO_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val resized = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else bitmap
        return ByteArrayOutputStream().also { resized.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }.toByteArray()
    }

    /** An empty file for the camera to write into, under the app's external pictures folder. */
    fun createPhoto(context: Context): File =
        File.createTempFile("photo_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
}
