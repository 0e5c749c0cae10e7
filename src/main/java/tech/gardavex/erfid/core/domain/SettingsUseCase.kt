/*
 * Passes the settings entity to and from storage through the injected SetSettings and GetSettings
 * use cases. Reads send UseCase.None, and writes wrap the entity in SetSettings.Param.
 */
package tech.gardavex.erfid.core.domain

import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.SetSettings

class SettingsUseCase constructor(
    private val setSettings: SetSettings,
    private val getSettings: GetSettings
) {

    fun getSettings(): Single<SettingsEntity> = getSettings.execute(UseCase.None)

    fun setSettings(
        settingsEntity: SettingsEntity
    ): Completable = setSettings.execute(SetSettings.Param(settingsEntity))
}
