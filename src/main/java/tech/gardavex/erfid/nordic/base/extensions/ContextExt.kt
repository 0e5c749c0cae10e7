/*
 * Extension helpers that open system screens, send intents and manage files for the RFID-U folder,
 * either in shared Documents or in app-private storage. Paths come from the private logDirection
 * and appConfigDir values. The private log file is shared with other apps only as a FileProvider
 * content URI under the FILE_PROVIDER authority. sendBugReport and onShareLogFile catch a failed
 * launch and report it with a toast.
 */
package tech.gardavex.erfid.nordic.base.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import tech.gardavex.erfid.core.base.extension.encodeString
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.util.Beeper
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.main.MainActivity

fun Context.manageAppFilesAccessPermission() {
  // The all-files access settings screen exists only from API 30, so older versions do nothing.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    val uri = Uri.parse("package:tech.gardavex.erfid.nordic")
    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
    startActivity(intent)
  }
}

fun Fragment.callNumber(number: String) {
  startActivity(Intent(Intent.ACTION_DIAL).apply {
    data = Uri.parse("tel:$number")
  })
}

fun Fragment.sendEmail() {
  val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
    data = Uri.parse(getString(R.string.base_email_to))
    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.license_email_theme))
  }
  startActivity(
    Intent.createChooser(
      emailIntent,
      getString(R.string.license_title_email)
    )
  )
}

fun Fragment.writeDeviceIdToFile(nurSerial: String, success: () -> Unit, error: (e: Exception) -> Unit) {
  // The written text is the resource prefix directly followed by the serial, with no separator
  // added.
  val text = getString(R.string.device_text_one) + nurSerial
  try {
    // With appConfigDir appended, the target is Documents/RFID-U under shared storage.
    val downloadDirectory =
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + appConfigDir)
    if (!downloadDirectory.exists()) {
      downloadDirectory.mkdirs()
    }
    val targetFile = File(downloadDirectory, getString(R.string.base_txt_name))
    // The existing file is removed and recreated, so each call leaves only the latest text.
    if (targetFile.exists()) {
      targetFile.delete()
    }
    targetFile.createNewFile()
    val os = FileOutputStream(targetFile)
    os.use { it.write(text.toByteArray()) }
    os.use { it.flush() }
    os.use { it.close() }
    success()
  } catch (e: Exception) {
    error(e)
  }
}

fun Context.licenseFolder(): File {
  val recordingsDirectory =
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + appConfigDir)
  if (!recordingsDirectory.exists()) {
    recordingsDirectory.mkdirs()
  }
  // Documents joined with getDocumentsFolder names the same RFID-U directory created above.
  return File(
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
    getDocumentsFolder()
  )
}

fun Context.getUrovoId(): String {
  val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
  // From API 26 the IMEI getter is used, older versions fall back to deviceId, and either value
  // goes through encodeString.
  val deviceId: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    manager.imei
  } else {
    manager.deviceId
  }
  return deviceId.encodeString()
}

fun Fragment.showDisconnectedDialog() {
  // isAdded guards requireActivity, which throws when the fragment is detached; the cast expects
  // MainActivity as host.
  if (isAdded) {
    val act = requireActivity() as MainActivity
    act.onShowErrorDialog()
    App.beeper.beep(Beeper().FAIL)
  }
}

fun Fragment.sendBugReport() {
  val emailIntent = Intent(Intent.ACTION_SEND).apply {
    putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.about_email)))
    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.base_mail_from_user, getString(R.string.app_name)))
    // The attachment is the private log file exposed through FileProvider.
    putExtra(Intent.EXTRA_STREAM, reportFile())
    data = Uri.parse(getString(R.string.base_mail_to))
  }

  try {
    startActivity(emailIntent)
  } catch (e: ActivityNotFoundException) {
    // A missing email app gives a toast instead of a crash.
    toast(resources.getString(R.string.base_app_no_email))
  }

}

fun Fragment.onShareLogFile() {
  val intent = Intent(Intent.ACTION_SEND)
  intent.type = TYPE_SHARE
  // The flag lets the receiving app read the content URI.
  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
  intent.putExtra(
    Intent.EXTRA_STREAM,
    FileProvider.getUriForFile(
      requireContext(),
      FILE_PROVIDER,
      this.logFile()
    )
  )

  try {
    startActivity(Intent.createChooser(intent, resources.getString(R.string.log_detail_share)))
  } catch (e: Exception) {
    toast(resources.getString(R.string.base_error_s, e.message))
  }
}

private fun Fragment.reportFile(): Uri {
  return FileProvider.getUriForFile(
    requireContext(), FILE_PROVIDER,
    this.logFile()
  )
}

fun Fragment.isLogFileExists(): Boolean {
  return logFile().exists()
}

fun Fragment.logFile(): File {
  // Resolves to filesDir/RFID-U/Log_file.txt in app-private storage.
  return File(requireContext().filesDir.path + logDirection)
}

fun Context.getDocumentsFolder(): String = "RFID-U"

@Suppress("SameReturnValue")
private val logDirection: String
  get() = "/RFID-U/Log_file.txt"

@Suppress("SameReturnValue")
private val appConfigDir: String
  get() = "/RFID-U/"

const val FILE_PROVIDER = "tech.gardavex.erfid.nordic.fileprovider"
private const val TYPE_SHARE = "*/*"
