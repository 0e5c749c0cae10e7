/*
 * Base fragment that runs a subclass creation hook from onCreate and reacts to two Room-related
 * errors before logging every throwable.
 */
package tech.gardavex.erfid.nordic.ui.base

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.room.EmptyResultSetException
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.util.LoggerHandler

abstract class BaseComposeFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createComponent()
    }

    /**
     * Custom create logic, called from onCreate.
     */
    protected abstract fun createComponent()

    /**
     * The checks exclude each other. An EmptyResultSetException matching base_empty_set opens the
     * empty-result dialog, while an IllegalStateException matching base_room_schema shows its own
     * message as a toast. For example, an EmptyResultSetException with other text matches neither
     * branch and is only logged.
     */
    fun onLogError(throwable: Throwable) {
        if (throwable is EmptyResultSetException && throwable.message?.contains(getString(R.string.base_empty_set)) == true) {
            onShowEmptyResultDialog()
        } else if (throwable is IllegalStateException && throwable.message?.contains(getString(R.string.base_room_schema)) == true) {
            toast(throwable.message.toString())
        }
        LoggerHandler().log(Log.ERROR, throwable)
    }

    /**
     * A dialog that cannot be dismissed, whose single button navigates to
     * databaseConnectionFragment.
     */
    private fun onShowEmptyResultDialog() {
        showCustomDialog(
            title = getString(R.string.empty_result_dialog_title),
            positiveBtnText = getString(R.string.empty_result_dialog_btn),
            dismissible = false,
            shouldShowOnlyPositiveBtn = true,
            positiveClicked = { findNavController().navigate(R.id.databaseConnectionFragment) }
        )
    }
}
