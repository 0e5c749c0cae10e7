/*
 * Base dialog fragment that runs a subclass creation hook from onCreate and logs errors, sending
 * Room empty-result errors to a blocking dialog.
 */
package tech.gardavex.erfid.nordic.ui.base

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.room.EmptyResultSetException
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.util.LoggerHandler

abstract class BaseDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createComponent()
    }

    /**
     * Custom create logic, called from onCreate.
     */
    protected abstract fun createComponent()

    /**
     * Logging happens for every throwable after the dialog is requested, so a matched empty-result
     * error is both shown and logged.
     */
    fun onLogError(throwable: Throwable) {
        if (throwable is EmptyResultSetException) {
            if (throwable.message?.contains(getString(R.string.base_empty_set)) == true) {
                onShowEmptyResultDialog()
            }
        }

        LoggerHandler().log(Log.ERROR, throwable)
    }

    /**
     * dismissible = false with a lone positive button leaves navigation to
     * databaseConnectionFragment as the only action offered.
     */
    private fun onShowEmptyResultDialog() {
        showCustomDialog(
            title = getString(R.string.empty_result_dialog_title),
            positiveBtnText = getString(R.string.empty_result_dialog_btn),
            dismissible = false,
            shouldShowOnlyPositiveBtn = true,
            positiveClicked = {
                findNavController().navigate(R.id.databaseConnectionFragment)
            }
        )

    }
}
