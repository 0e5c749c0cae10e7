/*
 * Use case that forwards a WriteSettingsEntity to LocalStorageDataSource.setWriteSettings and
 * returns the Completable from that call.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.CompletableUseCase
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity

class SetWriteSettings @Inject constructor(
    private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase<SetWriteSettings.Param>() {

    /**
     * No fields are checked or changed, so any errors come from the data source's Completable.
     */
    override fun execute(params: Param): Completable {
        return localStorageDataSource.setWriteSettings(params.writeSettingsEntity)
    }

    class Param(
        val writeSettingsEntity: WriteSettingsEntity
    )

}
