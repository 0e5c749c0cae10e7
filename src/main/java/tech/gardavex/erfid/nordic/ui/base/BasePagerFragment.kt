/*
 * Base fragment that builds its component in onCreate and logs errors. When the error is a Room
 * empty-result exception whose message contains a known resource text, it first shows a dialog
 * whose button goes to the database connection screen.
 */
package tech.gardavex.erfid.nordic.ui.base

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.room.EmptyResultSetException
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.util.LoggerHandler

abstract class BasePagerFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createComponent()
    }

    /**
     * Called once per onCreate, after super.onCreate, so a subclass's setup runs before its view
     * is created.
     */
    protected abstract fun createComponent()

    fun onLogError(throwable: Throwable) {
        if (throwable is EmptyResultSetException) {
            if (throwable.message?.contains(getString(R.string.base_empty_set)) == true) {
                onShowEmptyResultDialog()
            }
        }
        LoggerHandler().log(Log.ERROR, throwable)
    }

    private fun onShowEmptyResultDialog() {
        showCustomDialog(
            title = getString(R.string.empty_result_dialog_title),
            positiveBtnText = getString(R.string.empty_result_dialog_btn),
            positiveClicked = {
                findNavController().navigate(R.id.databaseConnectionFragment)
            }
        )
    }
}
