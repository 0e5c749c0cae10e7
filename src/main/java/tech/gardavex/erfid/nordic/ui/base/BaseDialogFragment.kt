/*
 * Base dialog fragment built from a layout resource passed to the constructor. It is drawn without
 * a frame in the rounded-corners theme and shares the empty-result error handling. Unlike the
 * other bases here, it has no createComponent hook.
 */
package tech.gardavex.erfid.nordic.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.room.EmptyResultSetException
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.util.LoggerHandler

abstract class BaseDialogFragment(
    val layout: Int
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the standard dialog frame and title, leaving the inflated layout
        // inside the themed window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyRoundedCornersDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without a parent, so its root layout parameters are not resolved
        // against a container.
        val view = layoutInflater.inflate(layout, null, false)
        val builder = AlertDialog.Builder(requireContext(), R.style.MyRoundedCornersDialog)
            .setView(view)
        return view
    }

    /**
     * Every throwable is logged. One whose message holds base_empty_set first opens the
     * empty-result dialog.
     */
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
            dismissible = false,
            shouldShowOnlyPositiveBtn = true,
            positiveClicked = {
                findNavController().navigate(R.id.databaseConnectionFragment)
            }
        )

    }
}
