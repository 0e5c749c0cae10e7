/*
 * Copies the app's Data.db database in and out of app storage and formats file sizes for display.
 * Import replaces Data.db in the app's databases folder with a bundled asset or a file on disk.
 * Export first stages a copy in the app's files/backup folder. It then writes that copy into the
 * chosen folder under the first free DatabaseBackup name and deletes the staged copy. The
 * file-level backupFileName and num are shared between these steps, so createFile must run before
 * saveFile uses the name. Results and failures are reported through the success and exception
 * callbacks.
 */
package tech.gardavex.erfid.nordic.base.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

private const val BUF_SIZE = 1024

private const val BACKUP_NAME = "DatabaseBackup"

private const val BACKUP_EXTENSION = ".db"

private const val BACKUP_DIR = "/backup/"

/**
 * Holds the name chosen by createFile, which copyFileToDestination then reads to build the
 * destination path.
 */
private var backupFileName = ""

/**
 * Suffix counter for the name search; createFile sets it back to 0 once a free name is found.
 */
private var num = 0

private var fileInUserDirectory: File? = null

fun Fragment.importDatabase(
    context: Context,
    databaseName: String,
    databasePath: String,
    success: () -> Unit = {},
    exception: (Exception) -> Unit = {}
) {
    try {
        // Data.db is deleted once the source is open so a fresh copy can be written. If the file still exists at the
        // check below, nothing is copied and success is not called.
        val packageManager = context.packageManager
        // The app's private data directory; the copy goes to <dataDir>/databases/Data.db.
        val path = packageManager.getPackageInfo(context.packageName, 0).applicationInfo.dataDir
        // An empty databasePath means the asset named databaseName is read; otherwise the file at
        // databasePath is read.
        val inputStream = if (databasePath.isEmpty())
            context.applicationContext.assets.open(databaseName) else File(databasePath).inputStream()
        inputStream.use {
        context.deleteDatabase("Data.db")
        val databaseFileDir = "$path/databases"
        val databaseFilePath = "$path/databases/Data.db"
        val databaseFileDirFile = File(databaseFileDir)
        val databaseFilePathFile = File(databaseFilePath)
        if (!databaseFileDirFile.exists()) {
            databaseFileDirFile.mkdir()
        }
        if (databaseFilePathFile.exists()) return
        databaseFilePathFile.createNewFile()
        val buff = ByteArray(BUF_SIZE)
        var s: Int
        val fileOutputStream = FileOutputStream(databaseFilePathFile)
        fileOutputStream.use {
            // Copies in chunks of up to 1024 bytes until read signals the end of the stream.
            while (inputStream.read(buff).also { s = it } > 0) {
                fileOutputStream.write(buff, 0, s)
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            inputStream.close()
        }
        }
        // Called only after the copy has finished without throwing.
        success()
    } catch (error: Exception) {
        // Any failure, such as a missing asset or unreadable file, goes to the exception callback
        // instead of propagating.
        exception(error)
    }
}

fun Fragment.exportDatabase(
    folderPath: String,
    success: () -> Unit,
    exception: (Throwable) -> Unit
) {
    try {
        val filePath = localBackupDirectory(requireContext())
        val file = File(filePath)
        file.mkdirs()
        val fileFullPath = "${localBackupDirectory(requireContext())}$BACKUP_NAME$BACKUP_EXTENSION"
        val backupFile = File(fileFullPath)
        // Removes a staged copy left by an earlier export before a new one is written.
        if (backupFile.exists()) {
            backupFile.delete()
        }
        backupFile.createNewFile()
        // Fills the staged file with the current bytes of Data.db.
        backupDatabase(requireContext(), backupFile)
        copyFileToDestination(folderPath, fileFullPath, requireContext())
        // Deletes the staged copy, so the export leaves only the file in folderPath.
        deleteDbFromAppStorage(fileFullPath)
        success()
    } catch (error: Exception) {
        exception(error)
    }

}

private fun backupDatabase(context: Context, backupFile: File) {
    val dbPath = databaseDirectory(context)
    val dbFile = File(dbPath)
    val input = FileInputStream(dbFile)
    val output = FileOutputStream(backupFile)
    val buf = ByteArray(BUF_SIZE)
    var len: Int
    input.use {
    output.use {
        while (input.read(buf).also { len = it } > 0) {
            output.write(buf, 0, len)
        }
        output.flush()
        output.close()
        input.close()
    }
    }
}

private fun copyFileToDestination(destinationUri: String, fileFullPath: String, context: Context) {
    createFile(context, destinationUri)
    val data: ByteArray = readFile(fileFullPath)
    saveFile(data, "$destinationUri/$backupFileName")
}

// Picks the first free name: DatabaseBackup.db, DatabaseBackup(1).db, DatabaseBackup(2).db, ...
private fun createFile(context: Context, destinationUri: String) {
    // Example: if DatabaseBackup.db and DatabaseBackup(1).db already exist, num goes 0, 1, 2
    // across the recursive calls and DatabaseBackup(2).db is created.
    val postfix = if (num == 0) "" else "($num)"
    backupFileName = "$BACKUP_NAME$postfix$BACKUP_EXTENSION"
    val path = "$destinationUri/$backupFileName"
    fileInUserDirectory = File(path)
    if (!fileInUserDirectory!!.exists()) {
        fileInUserDirectory!!.createNewFile()
        // Resetting here makes the next export start its search again from the plain name.
        num = 0
    } else {
        num++
        createFile(context, destinationUri)
    }
}

private fun readFile(filePath: String): ByteArray {
    val f = File(filePath)
    val bytes = f.readBytes()
    val buf = BufferedInputStream(f.inputStream())
    buf.read(bytes)
    buf.close()
    return bytes
}

private fun saveFile(fileData: ByteArray, path: String) {
    val file = File(path)
    val out = BufferedOutputStream(FileOutputStream(file, false))
    out.write(fileData)
    out.flush()
    out.close()
}

private fun deleteDbFromAppStorage(path: String) {
    val file = File(path)
    if (file.exists()) file.delete()
}

private fun localBackupDirectory(context: Context) =
    "${context.filesDir.path}$BACKUP_DIR"

private fun databaseDirectory(context: Context) = context.getDatabasePath("Data.db").path

fun Context.getDatabaseSize(): String {
    val file = File(databaseDirectory(this))
    // String.format uses the default locale, so zero can come out as either "0,0" or "0.0", and
    // both are checked.
    val sizeInMb = String.format(ROUND_FORMAT, file.getSizeInMb())
    // Below 0.1 Mb the size is shown in Kb
    return if (sizeInMb == "0,0" || sizeInMb == "0.0") {
        val sizeInKb = String.format(ROUND_FORMAT, file.getSizeInKb())
        "$sizeInKb $KB_EXTENSION"
    } else {
        "$sizeInMb $MB_EXTENSION"
    }
}

fun File.getFileSize(): String {
    val sizeInMb = String.format(ROUND_FORMAT, getSizeInMb())
    // Example: a file of 50,000 bytes is 0.0477 Mb, which formats as "0.0", so it is shown as 48.8
    // Kb instead.
    return if (sizeInMb == "0,0" || sizeInMb == "0.0") {
        val sizeInKb = String.format(ROUND_FORMAT, getSizeInKb())
        "$sizeInKb $KB_EXTENSION"
    } else {
        "$sizeInMb $MB_EXTENSION"
    }
}

fun File.getSizeInMb(): Double {
    // One Mb here is 1024 × 1024 = 1,048,576 bytes, so a file of 2,097,152 bytes gives 2.0.
    return length().toDouble() / (1024 * 1024)
}

fun File.getSizeInKb(): Double {
    return length().toDouble() / (1024)
}

const val ROUND_FORMAT = "%.1f"
const val MB_EXTENSION = "Mb"
const val KB_EXTENSION = "Kb"
