/*
 * Base for bottom sheet dialog fragments that sets their theme, runs a subclass creation hook, and
 * tunes the sheet once its view exists. onCreate applies the style before createComponent.
 * onViewCreated finds the sheet's behavior, by default resizes the window for the keyboard and
 * expands the sheet, then hands the behavior to addParamsToBehavior. A Room empty-result error
 * leads to the database connection screen, and every error is logged.
 */
package tech.gardavex.erfid.nordic.ui.base

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.room.EmptyResultSetException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.util.LoggerHandler

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which happens after onCreate, so the
        // theme is set here ahead of createComponent.
        setupDialogStyle()
        createComponent()
    }

    open fun setupDialogStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDialogBehavior()
    }

    /**
     * Custom create logic, called from onCreate.
     */
    protected abstract fun createComponent()

    fun onLogError(throwable: Throwable) {
        if (throwable is EmptyResultSetException) {
            if (throwable.message?.contains(resources.getString(R.string.base_empty_set)) == true) {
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

    private fun initDialogBehavior() {
        // The cast yields null if the Material container view is missing or is not a FrameLayout.
        // Then there is no behavior and every later behavior step is skipped, though the soft
        // input mode is still set.
        val bottomSheetInternal: FrameLayout? = requireDialog().findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = bottomSheetInternal?.let { BottomSheetBehavior.from(it) }

        if (isDialogShouldAboveKeyboard()) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, and STATE_ALWAYS_HIDDEN
            // keeps the keyboard hidden when the window gains focus.
            requireDialog().window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // The hook runs after the default expansion, so a subclass can replace the state set
        // above.
        bottomSheetBehavior?.let { addParamsToBehavior(it) }
    }

    /**
     * Empty by default, and called only when a behavior was found.
     */
    protected open fun addParamsToBehavior(behavior: BottomSheetBehavior<FrameLayout>) {
    }

    /**
     *  Return true if the dialog should stay above the keyboard
     */
    open fun isDialogShouldAboveKeyboard(): Boolean {
        return true
    }
}
