/*
 * Handles an uncaught exception by appending a crash report to a text file under the app's files
 * directory, then passing the exception to the previously installed default handler. The report
 * holds root and emulator flags from shared preferences, version, device, API level, screen size
 * and database size. After that comes each throwable in the cause chain. The instance must be
 * created before it is installed as the default handler, because the constructor captures whatever
 * default handler exists at that moment.
 */
package tech.gardavex.erfid.nordic.ui.util

import android.content.res.Resources
import android.os.Build
import android.os.Environment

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

class ExceptionHandler : Thread.UncaughtExceptionHandler {

    private val formatter : String = LocalDateTime.now().getDateTimeOfPattern()
    private var versionName : String = ""
    /**
     * Both flags are read once at construction and default to false when the key is absent.
     */
    private val isRooted = App.instance.sharedPrefs().getBoolean("tech.gardavex.erfid.core.ROOT_STATUS", false)
    private val isEmulator = App.instance.sharedPrefs().getBoolean("tech.gardavex.erfid.core.EMULATOR_STATUS", false)

    private var versionCode : Int = 10406
    /**
     * Assigned in init from the current default handler. It is null if none was set.
     */
    private val previousHandler: Thread.UncaughtExceptionHandler?

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        Timber.d(exception)
        val ext = Environment.getExternalStorageState()

        val date = Date(System.currentTimeMillis())
        // The report is written only when external storage reports MEDIA_MOUNTED. Otherwise
        // control goes straight to the previous handler.
        if (ext == Environment.MEDIA_MOUNTED) {
            try {
                val reportTxtBuilder = StringBuilder().apply {
                    append("\n\n\n****************************\n")
                    append("*** CrashException")
                    append("\n")
                    append("*** Root: $isRooted\n")
                    append("*** Emulator: $isEmulator\n")
                    append("*** Date: ${LocalDateTime.now().getDateTimeOfPattern()}")
                    append("\n")
                    append(String.format("*** Version: %s (%d)\n", versionName, versionCode))
                    append("*** Device: ${Build.BRAND} ${Build.MODEL}\n")
                    append("*** Android(API): ${Build.VERSION.SDK_INT}\n")
                    append("*** Resolution: ${getScreenWidth()}\u0445${getScreenHeight()}\n")
                    append("*** Device database size: ${App.applicationContext().getDatabaseSize()}\n")
                }
                processThrowable(exception, reportTxtBuilder)
                // Resolves to filesDir plus "/RFID-U/". mkdirs creates any missing parent
                // directories.
                val dirWrite = File("${App.instance.applicationContext.filesDir.path}${getPath()}")
                if (!dirWrite.exists()) {
                    dirWrite.mkdirs()
                }
                val reportFile = File(dirWrite, "Log_file.txt")
                if (!reportFile.exists()) {
                    reportFile.createNewFile()
                }
                //write error
                FileOutputStream(reportFile, true).use { stream ->
                    stream.write(reportTxtBuilder.toString().toByteArray())
                    stream.flush()
                }
                Timber.d(exception)
            } catch (ex: IOException) {
                Timber.e(ex)
            }
        }
        // Runs whether or not the write succeeded, so the previous handler's behaviour still
        // follows this report.
        previousHandler?.uncaughtException(thread, exception)
    }

    /**
     * Appends the class, message and frames of a throwable, then recurses on its cause. A null
     * cause ends the recursion.
     */
    private fun processThrowable(error: Throwable?, reportTxtBuilder: StringBuilder) {
        error ?: return
        val stack = error.stackTrace
        reportTxtBuilder.append("*** Exception: ").append(error.javaClass.name).append("\n")
        reportTxtBuilder.append("*** Message: ").append(error.message).append("\n")
        reportTxtBuilder.append("*** Stacktrace:\n")
        for (stackTraceElement in stack) {
            reportTxtBuilder.append("\t").append(stackTraceElement.toString()).append("\n")
        }
        processThrowable(error.cause, reportTxtBuilder)
    }

    private fun getScreenWidth(): String{
        // Uses system resources, so the values come from the display metrics, not from any
        // activity window.
        val metrics = Resources.getSystem().displayMetrics
        return "${metrics.widthPixels}"
    }

    private fun getScreenHeight(): String{
        val metrics = Resources.getSystem().displayMetrics
        return "${metrics.heightPixels}"
    }

    private fun getPath(): String{
        return "/RFID-U/"
    }

    init {
        versionName = "1.4.6(ua)"
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    }

    companion object {
        /**
         * Each call builds a new handler that captures the default handler current at that call.
         */
        fun reportLogAndHandler() : ExceptionHandler{
            return ExceptionHandler()
        }
    }
}
