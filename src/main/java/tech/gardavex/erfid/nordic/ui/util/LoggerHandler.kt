/*
 * Timber tree that appends each error-priority call to Log_file.txt in the app's files directory.
 * Each entry has a header with device, version and root/emulator flags, plus the full cause chain
 * of any throwable. log builds the entry in one StringBuilder, processThrowable adds to it, and
 * the text is written in one append; other priorities are dropped.
 */
package tech.gardavex.erfid.nordic.ui.util

import android.content.res.Resources
import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import org.threeten.bp.LocalDateTime
import tech.gardavex.erfid.core.base.extension.getDateTimeOfPattern
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.base.extensions.getDatabaseSize
import tech.gardavex.erfid.nordic.base.extensions.sharedPrefs
import timber.log.Timber

class LoggerHandler : Timber.Tree() {

    private val formatter: String = LocalDateTime.now().getDateTimeOfPattern()
    private var versionName: String = ""
    private var versionCode: Int = 0
    /**
     * Both flags are read from shared preferences once, when the tree is built, so later
     * preference changes do not show in this instance's entries.
     */
    private val isRooted: Boolean = App.instance.sharedPrefs().getBoolean("tech.gardavex.erfid.core.ROOT_STATUS", false)
    private val isEmulator: Boolean = App.instance.sharedPrefs().getBoolean("tech.gardavex.erfid.core.EMULATOR_STATUS", false)

    init {
        versionName = "1.4.6(ua)"
        versionCode = 10406
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only Log.ERROR is written; the Timber.d calls below come back through planted trees at
        // debug priority, so they never re-enter the file-writing path here.
        if (priority == Log.ERROR) {
            try {
                val date = Date(System.currentTimeMillis())
                val stringBuilder = StringBuilder()
                    .append("\n\n\n****************************\n")
                    .append("*** LogException")
                    .append("\n")
                    .append("*** Root: $isRooted\n")
                    .append("*** Emulator: $isEmulator\n")
                    .append("*** Date: ${LocalDateTime.now().getDateTimeOfPattern()}")
                    .append("\n")
                    .append(String.format("*** Version: %s (%d)\n", versionName, versionCode))
                    .append("*** Device: " + Build.BRAND + " " + Build.MODEL + "\n")
                    .append("*** Android(API): " + Build.VERSION.SDK_INT + "\n")
                    .append("*** Resolution: ${getScreenWidth()}\u0445${getScreenHeight()}\n")
                    .append("*** Device database size: ${App.applicationContext().getDatabaseSize()}\n")
                // Appends nothing when t is null, so an error without a throwable yields only the
                // header block.
                processThrowable(t, stringBuilder)
                File(App.instance.applicationContext.filesDir.path + getPath()).apply {
                    if (!exists()) mkdirs()
                }.also {
                    val logFile = File(it, "Log_file.txt")

                    if (!logFile.exists()) {
                        logFile.createNewFile()
                    }

                    // Opened in append mode, so entries accumulate across calls and launches; use
                    // closes the stream even if write throws.
                    FileOutputStream(logFile, true).use { stream ->
                        stream.write(stringBuilder.toString().toByteArray())
                        stream.flush()
                    }
                }

                Timber.d(t)
            } catch (e: IOException) {
                Timber.d(e)
            }
        }
    }

    private fun getScreenWidth(): String = Resources.getSystem().displayMetrics.widthPixels.toString()

    private fun getScreenHeight(): String = Resources.getSystem().displayMetrics.heightPixels.toString()

    private fun getPath(): String = "/RFID-U/"

    /**
     * Writes class, message and one tab-indented line per stack frame, then recurses into cause,
     * so A caused by B caused by C yields three sections in that order, ending at the first null
     * cause.
     */
    private fun processThrowable(exception: Throwable?, builder: StringBuilder) {
        if (exception === null) {
            return
        }
        val trace = exception.stackTrace

        builder.apply {
            append("*** Exception: ")
            append(exception.javaClass.name)
            append("\n")
            append("*** Message: ")
            append(exception.message)
        }

        builder.append("\n*** Stacktrace:\n")
        for (e in trace) {
            builder.apply {
                append("\t")
                append(e.toString())
                append("\n")
            }
        }

        processThrowable(exception.cause, builder)
    }
}
