/*
 * Reports whether the device looks like an emulator by matching android.os.Build string fields
 * against fixed markers, and returns true on any match.
 */
package tech.gardavex.erfid.nordic.base.root

import android.os.Build

object Detekt {

    /**
     * BRAND and DEVICE must both start with generic for their clause to count, while each other
     * clause is enough on its own; the || chain stops at the first hit.
     */
    fun checkIsEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
}
