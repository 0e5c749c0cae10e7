/*
 * Returns the stored settings from LocalStorageDataSource as a Single of one SettingsEntity,
 * passing the source's Single through unchanged.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity

class GetSettings @Inject constructor(
        private val dataSource: LocalStorageDataSource
) : SingleUseCase<SettingsEntity, UseCase.None>() {

    override fun execute(params: UseCase.None): Single<SettingsEntity> =
            dataSource.settings

}
