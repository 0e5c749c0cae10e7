/*
 * Prepares an inventory card. The statuses are loaded and kept first, then the product and photo
 * for the unit id are loaded and handed to the view on the main thread. After that, the view is
 * told whether none of the five status flags is on, and it sets up its pager adapter from that
 * flag.
 */
package tech.gardavex.erfid.core.ui.inventory.cardBSD

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.domain.InventoryStatusUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class CardBSDPresenter(
    private val view: CardBSDView,
    private val embeddedUnitOsUseCase: EmbeddedUnitOsUseCase,
    private val inventoryStatusUseCase: InventoryStatusUseCase
) : BasePresenter() {

    lateinit var statuses: InventoryStatusEntity

    fun start(unitId: Long) {
        disposables += inventoryStatusUseCase.getStatuses()
            .map { statuses = it }
            .flatMap { embeddedUnitOsUseCase.getProductAndPhoto(unitId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This runs before checkViewPagerVisibility, so the view is filled before its
                // pager is configured.
                view.onInitUi(it)
                checkViewPagerVisibility()
            }, {
                view.onError(it)
            })
    }

    private fun checkViewPagerVisibility() {
        // The value is true only when all five flags are false. With only isStatus3Enabled on, for
        // example, it is false. It relies on statuses having been assigned earlier in the stream
        // in start.
        val isNoStatuses = !statuses.isStatus1Enabled
                && !statuses.isStatus2Enabled
                && !statuses.isStatus3Enabled
                && !statuses.isStatus4Enabled
                && !statuses.isStatus5Enabled

        view.initFragmentPagerAdapter(isNoStatuses)
    }

}
