/*
 * Use case that forwards a SyncTagsSettingsEntity to LocalStorageDataSource.setSyncTagsSettings
 * and returns its Completable.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.CompletableUseCase
import tech.gardavex.erfid.core.domain.model.custom.SyncTagsSettingsEntity

class SetSyncTagsSettings @Inject constructor(
    private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase<SetSyncTagsSettings.Param>() {

    /**
     * Adds no mapping, scheduling or error handling, so subscribers see the data source's
     * Completable directly, including any error it raises.
     */
    override fun execute(params: Param): Completable {
        return localStorageDataSource.setSyncTagsSettings(params.syncTagsSettingsEntity)
    }

    class Param(
        val syncTagsSettingsEntity: SyncTagsSettingsEntity
    )

}
