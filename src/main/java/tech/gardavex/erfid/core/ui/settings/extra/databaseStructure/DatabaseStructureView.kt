/*
 * Callbacks DatabaseStructurePresenter drives for loading state and the filled counts; errors
 * arrive through BaseView's onError.
 */
package tech.gardavex.erfid.core.ui.settings.extra.databaseStructure

import tech.gardavex.erfid.core.domain.model.custom.DataStructureEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface DatabaseStructureView : BaseView {
    fun onSetData(dataStructureEntity: DataStructureEntity)
    fun onShowLoad()
    fun onHideLoad()
}
