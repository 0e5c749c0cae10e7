/*
 * Reads the saved write settings entity. execute takes no real input (UseCase.None) and returns
 * the data source's writeSettings Single with no mapping, checks or fallback added here.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity

class GetWriteSettings @Inject constructor(
  private val dataSource: LocalStorageDataSource
) : SingleUseCase
<WriteSettingsEntity, UseCase.None>() {
 override fun execute(params: UseCase.None): Single<WriteSettingsEntity> {
    return dataSource.writeSettings
 }
}
