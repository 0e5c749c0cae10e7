package tech.gardavex.erfid.core.ui.inventory.marking.owner

import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface OwnerView : BaseView {

    /**
     * Shows the loading indicator
     */
    fun onShowLoad()

    /**
     * Hides the loading indicator
     */
    fun onHideLoad()

    /**
     * Loads the data into the view
     *
     * @param list - list of persons
     */
    fun onSetData(list: List<PersonEntity>)

    /**
     * Opens the marking screen for the chosen person, passing its id and name through unchanged.
     */
    fun onShowMarkingFragment(id: Long, name: String)

    fun onBack()
}
