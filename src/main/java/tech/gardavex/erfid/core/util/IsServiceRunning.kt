/*
 * Checks whether a given service class is running as a foreground service by scanning the
 * ActivityManager's list of running services.
 */
package tech.gardavex.erfid.core.util

import android.app.ActivityManager
import android.content.Context

class IsServiceRunning {
    @Suppress("DEPRECATION")
    fun isServiceRunningInForeground(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches on fully qualified class name and returns the first match's foreground flag.
            if (serviceClass.name == service.service.className) {
                return service.foreground
            }
        }
        return false
    }
}
