/*
 * Contract the users screen implements to receive the sorted person list.
 */
package tech.gardavex.erfid.core.ui.auth.users

import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface UsersView : BaseView {

    fun onSetData(data: List<PersonEntity>)

}
