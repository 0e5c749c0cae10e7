/*
 * Use case that forwards a SettingsEntity to LocalStorageDataSource.setSettings and returns the
 * Completable from that call.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.CompletableUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity

class SetSettings @Inject constructor(
    private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase<SetSettings.Param>() {

    /**
     * The entity is passed whole, with no field checks, so what is stored depends only on the data
     * source.
     */
    override fun execute(params: Param): Completable {
        return localStorageDataSource.setSettings(params.settingsEntity)
    }

    class Param(
        val settingsEntity: SettingsEntity
    )

}
