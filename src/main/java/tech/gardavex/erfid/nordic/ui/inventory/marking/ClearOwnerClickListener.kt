/*
 * Debounces taps on the clear-owner button and, on an accepted tap, passes the OS-marking setting
 * and a new ClearOwnerAction for the binding to checkMarkingEnable.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.base.extension.checkMarkingEnable
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

/**
 * Обработчик кнопки.
 */
class ClearOwnerClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: MarkingFragment,
    private val binding: FragmentInventoryMarkingBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis.element) {
            // The deadline is written before the action runs, so it is already advanced even if
            // checkMarkingEnable throws. clickMillis is a mutable box, so listeners built with the
            // same instance share one deadline.
            this.clickMillis.element = elapsedRealtime + delayMillis
            fragment.checkMarkingEnable(
                fragment.presenter.settingsEntity.isEnableOsMarking,
                ClearOwnerAction(binding)
            )
        }
    }
}
