/*
 * Helpers for the Nordic reader held in App. One detaches the reader and barcode listeners, but
 * only when the reader is enabled and the brand is not Urovo. The other reports the primary serial
 * on HH53 models and the alternate serial otherwise.
 */
package tech.gardavex.erfid.nordic.base.extensions

import android.os.Build
import androidx.fragment.app.Fragment
import com.nordicid.nurapi.NurApi
import tech.gardavex.erfid.nordic.App

fun Fragment.removeNurListeners(isReaderEnable: Boolean) {
    if (isReaderEnable && Build.BRAND != "Urovo") {
        App.nurApi.setListener(null)
        App.accessoryExtension.registerBarcodeResultListener(null)
    }
}

fun NurApi.getNordicSerial(): String =
    if (Build.MODEL == NORDIC_HH53) {
        App.nurApi.readerInfo.serial.toString()
    } else {
        App.nurApi.readerInfo.altSerial.toString()
    }

private const val NORDIC_HH53 = "HH53"
