/*
 * Reads the stored settings menu list. execute ignores its UseCase.None argument and returns the
 * data source's settingsMenu Single unchanged, so any defaults or errors come from the
 * LocalStorageDataSource implementation.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsMenuEntity

class GetSettingsMenu @Inject constructor(
  private val dataSource: LocalStorageDataSource
) : SingleUseCase
<List<SettingsMenuEntity>, UseCase.None>() {
 override fun execute(params: UseCase.None): Single<List<SettingsMenuEntity>> {
    return dataSource.settingsMenu
 }
}
