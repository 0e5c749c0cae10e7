/*
 * Screen side of the write details presenter, which receives the loaded write settings once they
 * arrive.
 */
package tech.gardavex.erfid.core.ui.settings.readWrite.write.details

import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface WriteDetailsView : BaseView {
    fun onInitUi(write: WriteSettingsEntity)
}
