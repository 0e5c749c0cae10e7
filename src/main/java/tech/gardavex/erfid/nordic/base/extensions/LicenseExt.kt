/*
 * Checks a license file against this device and reports the result through callbacks. The file
 * text goes to LicenseChecker, which returns a list of tokens. The serial number, PIN and end date
 * are then taken from that list. The license is accepted only if the device serial appears in the
 * licensed serial and the end date is not before today. In that case onLicenseEnable receives the
 * end date and PIN. Every other outcome, including any exception, shows an error dialog.
 */
package tech.gardavex.erfid.nordic.base.extensions

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.main.LicenseChecker

fun Context.onCheckLicenseFile(
    licenseFilePath: String,
    isReaderEnable: Boolean,
    deviceId: String,
    showErrorCheckLicenseDialog: (String) -> Unit,
    onError: (Exception) -> Unit,
    onLicenseEnable: (String, String) -> Unit,
    onSetNurSerial: (String) -> Unit
) {
    var serialDevice = deviceId
    try {
        val file = File(licenseFilePath)
        val decryptedText = file.readText()
        val arrEx = LicenseChecker().getAndValidLicenseData(decryptedText)
        // Each value follows its key in the license data
        val snArr = arrEx[arrEx.indexOf(SERIAL_NUMBER) + 1]
        val pinCode = arrEx[arrEx.indexOf(PIN_CODE) + 1]
        val dateEndLicense = arrEx[arrEx.indexOf(VALID_UNTIL) + 1]
        val dateFormatter = SimpleDateFormat(DATE_PATTERN)
        // Fallback end date used when parsing gives no date; it lies before today, so the license
        // then counts as expired.
        var dateFromEx = SimpleDateFormat(DATE_PATTERN).parse(DATE_INVALID)
        val data = dateFormatter.format(Date())
        val formatDateEx = dateFormatter.parse(dateEndLicense)
        if (formatDateEx != null) {
            dateFromEx = formatDateEx
        }
        // Formatting today and parsing it back drops the time of day, so a license ending today is
        // still accepted.
        val currentDate = dateFormatter.parse(data)
        // With the reader enabled, the passed deviceId is replaced by the Urovo id or the Nordic
        // reader serial.
        if (isReaderEnable) {
            serialDevice = if (isUrovo()) {
                getUrovoId()
            } else {
                App.nurApi.getNordicSerial()
            }
        }
        // Reports the serial before validation, so it is set even when the license is rejected.
        onSetNurSerial(serialDevice)
        // contains is a substring match on the serial field, and an empty serial is always
        // rejected.
        if (snArr.contains(serialDevice) && serialDevice.isNotEmpty()) {
            if (dateFromEx < currentDate) {
                val message = getString(R.string.license_error)
                showErrorCheckLicenseDialog(message)
            } else {
                onLicenseEnable(dateEndLicense, pinCode)
            }
        } else {
            val message = getString(R.string.license_error)
            showErrorCheckLicenseDialog(message)
        }
    } catch (error: Exception) {
        // onError receives every exception; a missing file gets its own message, and every other
        // failure gets the generic license error.
        onError(error)
        if (error is FileNotFoundException) {
            val message = resources.getString(R.string.license_error_file)
            showErrorCheckLicenseDialog(message)
        } else {
            val message = resources.getString(R.string.license_error)
            showErrorCheckLicenseDialog(message)
        }
    }
}

private const val SERIAL_NUMBER = "SerialNumber"

private const val PIN_CODE = "PIN"

private const val VALID_UNTIL = "ValidUntil"

private const val DATE_INVALID = "1900-01-01"

private const val DATE_PATTERN = "yyyy-MM-dd"
