/*
 * Reads the saved tag-sync settings. execute ignores the UseCase.None argument and returns
 * dataSource.syncTagsSettings as is, so any default value has to come from the data source.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.SyncTagsSettingsEntity

class GetSyncTagsSettings @Inject constructor(
  private val dataSource: LocalStorageDataSource
) : SingleUseCase
<SyncTagsSettingsEntity, UseCase.None>() {
 override fun execute(params: UseCase.None): Single<SyncTagsSettingsEntity> {
    return dataSource.syncTagsSettings
 }
}
