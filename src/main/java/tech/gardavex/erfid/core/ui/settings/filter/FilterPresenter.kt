/*
 * Loads the location filter screen and applies the user's changes to it. start() chains the
 * settings, the stored enable flag, the saved filter entries and the locations they point to on an
 * io thread, then fills the view on the main thread. getFilterData repeats only the
 * entries-and-locations part. Toggle and delete calls save first and then report back through the
 * view, and each subscription is added to disposables.
 */
package tech.gardavex.erfid.core.ui.settings.filter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.LocationFilterSettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.IsLocationFilterEnable
import tech.gardavex.erfid.core.domain.storage.SetLocationFilterEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class FilterPresenter(
    private val view: FilterView,
    private val isLocationFilterEnable: IsLocationFilterEnable,
    private val setLocationFilterEnable: SetLocationFilterEnable,
    private val locationFilterSettingsUseCase: LocationFilterSettingsUseCase,
    private val locationUseCase: LocationUseCase,
    private val analytics: Analytics,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * Only key 1 is used. It carries the stored enable flag from the middle of start()'s chain to
     * its subscriber.
     */
    private var status: HashMap<Int, Boolean> = HashMap()
    /**
     * Assigned in the first map of start(), so it is set before the subscriber reads it.
     */
    lateinit var settingsEntity: SettingsEntity


    fun start() {
        // Each step runs only after the previous one emits, so a failure at any stage skips the
        // rest and goes to onError.
        disposables += settingsUseCase.getSettings()
            .map { settingsEntity = it }
            .flatMap { isLocationFilterEnable.execute(UseCase.None) }
            .map { status[1] = it }
            .flatMap { locationFilterSettingsUseCase.getItems() }
            .flatMap { first ->
                locationUseCase.getLocationsByIds(
                    ArrayList<Long>().apply {
                        // Ids keep the entry order, and duplicates are passed on as they are.
                        for (item in first) add(item.id)
                    }).map { Pair(it, first) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Copies each matching location's name onto its filter entry in place, so entries
                // with no match keep their own name. For example, entry id 7 takes the name of
                // location 7.
                it.second.forEach { f ->
                    it.first.forEach { s ->
                        if (f.id == s.id)
                            f.name = s.name
                    }
                }

                view.onSetData(it.second)
                status[1]?.let { state -> view.onSetEnableLocationFilter(state) }

                // A hidden filter is shown as disabled, overriding the flag set just above.
                if (settingsEntity.isFilterHide) {
                    view.onSetEnableLocationFilter(false)
                }

                view.onHideFilter(settingsEntity.isFilterHide)
            }, {
                view.onError(it)
            })
    }

    fun setEnableLocationFilter(isEnable: Boolean) {
        disposables += setLocationFilterEnable.execute(SetLocationFilterEnable.Param(isEnable))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, { view.onError(it) })
        // Sent right away, whether or not saving succeeds.
        analyticsFilterLocation(isEnable.toString())
    }

    fun getFilterData() {

        // Same lookup as in start(), without settings or flag, to refresh only the list.
        disposables += locationFilterSettingsUseCase.getItems()
            .flatMap { first ->
                locationUseCase.getLocationsByIds(
                    ArrayList<Long>().apply {
                        for (item in first) add(item.id)
                    }).map { Pair(it, first) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.second.forEach { f ->
                    it.first.forEach { s ->
                        if (f.id == s.id)
                            f.name = s.name
                    }
                }
                view.onSetData(it.second)
            }, {
                view.onError(it)
            })

    }


    fun deleteLocationFilter(id: Long) {
        disposables += locationFilterSettingsUseCase.deleteById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The row is removed from the view only after the delete completes.
                view.deleteLocationById(id)
            }, {
                view.onError(it)
            })
    }


    private fun analyticsFilterLocation(locationState: String) {
        analytics.settingsFilterLocationClick(locationState)
    }

    fun analyticsAddLocation() {
        analytics.settingsFilterAddClick()
    }


    fun destroy() {
        this.dispose()
    }
}
