/*
 * Loads a unit's custom status and the available inventory statuses, then tells the view to draw
 * them. saveStatus writes an edited status back, and analyticsStatuses logs status toggles. start
 * must finish first, because saveStatus reads the unit stored in statusEntity.
 */
package tech.gardavex.erfid.core.ui.inventory.cardBSD.status

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.InventoryStatusUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity
import tech.gardavex.erfid.core.domain.model.custom.StatusEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class StatusPresenter(private val view: StatusView,
                      private val unitUseCase: UnitUseCase,
                      private val analytics: Analytics,
                      private val inventoryStatusUseCase: InventoryStatusUseCase) : BasePresenter() {

    lateinit var inventoryStatusEntity: InventoryStatusEntity
    lateinit var statusEntity: StatusEntity

    fun start(unitId: Long) {
        // Both results are kept in fields as side effects, and the view calls in subscribe read
        // those fields rather than the emitted value.
        disposables.plusAssign(unitUseCase.getById(unitId)
                .map { statusEntity = it }
                .flatMap { inventoryStatusUseCase.getStatuses() }
                .map { inventoryStatusEntity = it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.setStatusesTitle(inventoryStatusEntity)
                    view.setStatusesVisibility(inventoryStatusEntity)
                    view.setCustomStatuses()
                }, { view.onError(it) }))
    }

    /**
     * On success the cached statusEntity gets the sorted string, even a blank one that was stored
     * as null.
     */
    fun saveStatus(status: String) {
        // Characters are sorted so the same set of selections always stores the same string, e.g.
        // "31" becomes "13".
        val customStatus = status.toCharArray().sorted().joinToString("")

        // A blank status is stored as null
        disposables.plusAssign(unitUseCase.updateUnitById(statusEntity.id, if (customStatus.isBlank()) null else customStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statusEntity.customStatus = customStatus }, { view.onError(it) }))
    }

    fun analyticsStatuses(id: Int, state: Boolean) {
        // Ids 1 to 5 pick an event, with state sent as "true" or "false"; any other id logs
        // nothing.
        when (id) {
            1 -> analytics.cardStatusOneClick(state.toString())
            2 -> analytics.cardStatusTwoClick(state.toString())
            3 -> analytics.cardStatusThreeClick(state.toString())
            4 -> analytics.cardStatusFourClick(state.toString())
            5 -> analytics.cardStatusFiveClick(state.toString())
        }
    }

    fun destroy() {
        dispose()
    }
}
