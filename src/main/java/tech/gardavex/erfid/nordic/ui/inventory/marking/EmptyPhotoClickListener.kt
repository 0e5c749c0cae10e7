/*
 * Debounced handler for the empty-photo view that passes the OS-marking setting and an
 * OpenMediaDialogAlt for the fragment to checkMarkingEnable.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.base.extension.checkMarkingEnable

/**
 * Обработчик кнопки.
 */
class EmptyPhotoClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: MarkingFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis.element) {
            clickMillis.element = elapsedRealtime + delayMillis
            // A fresh action object is built on every accepted tap, so it carries no state from
            // earlier taps.
            fragment.checkMarkingEnable(
                isMarkingEnable = fragment.presenter.settingsEntity.isEnableOsMarking,
                action = OpenMediaDialogAlt(fragment)
            )
        }
    }
}
