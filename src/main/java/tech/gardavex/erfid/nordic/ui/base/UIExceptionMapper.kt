/*
 * Maps a network throwable to a user-facing title. A ConnectException is classified by searching
 * its toString text for fragments taken from resources. A NoRouteToHostException gets the
 * host-error title, and anything else gets the generic connection-error title.
 */
package tech.gardavex.erfid.nordic.ui.base

import android.content.Context
import java.net.ConnectException
import java.net.NoRouteToHostException
import tech.gardavex.erfid.nordic.R

class UIExceptionMapper {

    fun getTitle(context: Context, throwable: Throwable): String {
        return when (throwable) {
            is ConnectException -> {
                // The refused check runs first, so text that matches both fragments gets the
                // refused title.
                when {
                    throwable.toString().contains(context.resources.getString(R.string.error_connect_exceprion_refused))
                    -> context.resources.getString(R.string.error_connection_refused)

                    throwable.toString().contains(context.resources.getString(R.string.error_connect_exceprion_unreacheble))
                    -> context.resources.getString(R.string.error_network_error)

                    else -> context.resources.getString(R.string.error_connection_error)
                }
            }
            is NoRouteToHostException -> context.resources.getString(R.string.error_host_error)
            else -> context.resources.getString(R.string.error_connection_error)
        }
    }
}
