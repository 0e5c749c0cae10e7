/*
 * Gives every activity built on it a creation hook and a shared error handler that shows a short
 * toast for a Room empty-result error before logging.
 */
package tech.gardavex.erfid.nordic.ui.base

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.room.EmptyResultSetException
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.util.LoggerHandler

abstract class BaseActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createComponent()
    }

    /**
     * Custom create logic, called from onCreate.
     */
    protected abstract fun createComponent()

    /**
     * Every throwable is logged at error level. Only an EmptyResultSetException whose message
     * holds the literal query prefix also shows the empty-result title as a toast, with no
     * navigation.
     */
    fun onLogError(throwable: Throwable) {
        if (throwable is EmptyResultSetException) {
            if (throwable.message?.contains("Query returned empty result set:") == true) {
                val title = resources.getString(R.string.empty_result_dialog_title)
                toast(title)
            }
        }
        LoggerHandler().log(Log.ERROR, throwable)
    }
}
