/*
 * One callback that receives the loaded write settings once the write presenter finishes loading.
 */
package tech.gardavex.erfid.core.ui.settings.readWrite.write

import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface WriteView : BaseView {
    fun initAlgorithms(writeSettingsEntity: WriteSettingsEntity)
}
