/*
 * Declares the contract that a document-edit details screen implements. It exposes scanner and
 * chip-filtering flags as mutable state and has loading and dialog hooks. It also has three
 * colour-named upgrade callbacks, plus calls that replace the whole list, refresh one position or
 * search by a barcode string.
 */
package tech.gardavex.erfid.core.ui.documents.edit.details

import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailCustomEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface DetailsView : BaseView {

    //states
    var isUrovoEnable: Boolean
    var isReaderEnable: Boolean
    var isChipsFilteringEnable: Boolean

    //load
    fun onShowLoad()
    fun onHideLoad()

    //ui
    fun onInitUi()
    fun onEnableFab()
    fun onLoadData()
    fun onUpgradeRed()
    fun onUpgradeGrey()
    fun onUpgradeGreen()
    fun onShowDisconnectedDialog()

    //manage data
    fun onSetData(dud: List<DocUnitDetailCustomEntity>)
    fun onUpdatePosition(data: List<DocUnitDetailCustomEntity>, position: Int)
    fun onSearchByBarcode(barcode: String)
}
