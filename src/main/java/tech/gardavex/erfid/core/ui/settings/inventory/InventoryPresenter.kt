/*
 * Loads the inventory status settings on an IO thread, keeps them in inventoryStatusEntity and
 * gives them to the view for both the statuses and their titles. saveStatuses writes that same
 * object back, so start must have completed first. analyticsStatuses maps a status number to its
 * click event.
 */
package tech.gardavex.erfid.core.ui.settings.inventory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.InventoryStatusUseCase
import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

/**
 * Пресентер для активити настроек
 */
class InventoryPresenter(
    private val view: InventoryView,
    private val analytics: Analytics,
    private val inventoryStatusUseCase: InventoryStatusUseCase
) : BasePresenter() {

    /**
     * Public and mutable, so callers can change it before saveStatuses writes it back.
     */
    lateinit var inventoryStatusEntity: InventoryStatusEntity

    fun start() {
        // The map stores the result in the field and emits Unit, so the success callback reads the
        // field rather than its argument.
        disposables += inventoryStatusUseCase.getStatuses()
            .map { inventoryStatusEntity = it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.onSetStatuses(inventoryStatusEntity)
                    view.onSetStatusesTitle(inventoryStatusEntity)
                },
                { throwable ->
                    view.onError(throwable)
                }
            )
    }

    /**
     * Success does nothing and only failures reach the view; reading the field before start has
     * set it throws UninitializedPropertyAccessException.
     */
    fun saveStatuses() {
        disposables += inventoryStatusUseCase.setStatuses(inventoryStatusEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { exception ->
                    view.onError(exception)
                }
            )
    }

    /**
     * Each number from 1 to 5 picks one event, and the flag is sent as the text true or false; any
     * other number sends nothing.
     */
    fun analyticsStatuses(number: Int, result: Boolean) {
        when (number) {
            1 -> {
                analytics.settingsInventoryStatusOneClick(result.toString())
            }
            2 -> {
                analytics.settingsInventoryStatusTwoClick(result.toString())
            }
            3 -> {
                analytics.settingsInventoryStatusThreeClick(result.toString())
            }
            4 -> {
                analytics.settingsInventoryStatusFourClick(result.toString())
            }
            5 -> {
                analytics.settingsInventoryStatusFiveClick(result.toString())
            }
        }
    }

    fun destroy() {
        dispose()
    }
}
