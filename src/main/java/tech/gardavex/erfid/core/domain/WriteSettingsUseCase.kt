/*
 * Passes the write settings entity to and from storage through the injected use cases.
 */
package tech.gardavex.erfid.core.domain

import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.domain.storage.GetWriteSettings
import tech.gardavex.erfid.core.domain.storage.SetWriteSettings

class WriteSettingsUseCase(
    private val setWriteSettings: SetWriteSettings,
    private val getWriteSettings: GetWriteSettings
) {

    /**
     * The read takes no input, so UseCase.None is passed.
     */
    fun getWriteSettings(): Single<WriteSettingsEntity> = getWriteSettings.execute(UseCase.None)
    
    /**
     * The entity is wrapped in SetWriteSettings.Param because that use case takes its input in
     * that form.
     */
    fun setWriteSettings(
        writeSettingsEntity: WriteSettingsEntity
    ): Completable = setWriteSettings.execute(SetWriteSettings.Param(writeSettingsEntity))
}
