/*
 * Turns the 5V pogo supply and OTG mode on or off by writing ENABLE or DISABLE into two kernel
 * sysfs files in order, and reports every failure through a callback instead of throwing.
 */
package tech.gardavex.erfid.nordic.base.extensions

import android.content.Context

import java.io.FileOutputStream
import java.io.IOException

private const val UROVO_CONNECT_OTG_CONST = "/sys/devices/soc/soc:sectrl/ugp_ctrl/gp_otg_en_ctrl/enable"
private const val UROVO_CONNECT_5V_CONST = "/sys/devices/soc/soc:sectrl/ugp_ctrl/gp_pogo_5v_ctrl/enable"

private const val ENABLE = "1"
private const val DISABLE = "0"

// Switches the pogo 5V supply and OTG mode through their sysfs control files
fun Context.onSetUrovoEnabled(enable: Boolean, onError: (Exception) -> Unit) {
    // Nullable so the finally block closes only the streams that were actually opened.
    var fos1: FileOutputStream? = null
    var fos2: FileOutputStream? = null
    try {
        fos1 = FileOutputStream(UROVO_CONNECT_5V_CONST)
        val access5V = if (enable) ENABLE.toByteArray() else DISABLE.toByteArray()
        fos1.write(access5V)

        // Opened only after the 5V write succeeds, so a failure there leaves OTG untouched.
        fos2 = FileOutputStream(UROVO_CONNECT_OTG_CONST)
        val accessOtg = if (enable) ENABLE.toByteArray() else DISABLE.toByteArray()
        fos2.write(accessOtg)
    } catch (e: Exception) {
        // Failures such as a missing file or a denied write go to onError instead of propagating.
        onError.invoke(e)
    } finally {
        try {
            fos1?.close()
            fos2?.close()
        } catch (e: IOException) {
            // Close failures use the same callback, so onError can run twice in one call.
            onError.invoke(e)
        }
    }
}
