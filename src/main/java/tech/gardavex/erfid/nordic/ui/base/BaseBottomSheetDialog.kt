/*
 * Base for bottom sheet dialogs that runs a subclass creation hook from onCreate and logs errors,
 * first sending the user to the database connection screen when Room reports an empty result.
 */
package tech.gardavex.erfid.nordic.ui.base

import android.os.Bundle
import android.util.Log
import androidx.navigation.fragment.findNavController
import androidx.room.EmptyResultSetException
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.util.LoggerHandler

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createComponent()
    }

    /**
     * Custom create logic, called from onCreate.
     */
    protected abstract fun createComponent()

    /**
     * The match uses the base_empty_set string resource, so the check follows whatever text that
     * resource holds. Any other throwable, or one with a null message, is only logged.
     */
    fun onLogError(throwable: Throwable) {
        if (throwable is EmptyResultSetException) {
            if (throwable.message?.contains(resources.getString(R.string.base_empty_set)) == true) {
                onShowEmptyResultDialog()
            }
        }

        LoggerHandler().log(Log.ERROR, throwable)
    }

    /**
     * The dialog cannot be dismissed and has only a positive button, whose click navigates to
     * databaseConnectionFragment as the way out.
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
