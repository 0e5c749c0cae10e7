/*
 * Callbacks through which the login screen is driven: the license state, password prompts,
 * navigation and messages after login.
 */
package tech.gardavex.erfid.core.ui.auth

import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface AuthView : BaseView {

    fun onCheckLicense(isEnable: Boolean)
    fun onShowAskPasswordDialog(user: PersonEntity)
    fun onShowAuthMessage(userName: String)
    fun onShowMainMenuFragment()
    fun onShowPasswordView(userName: String)
    fun onBack()

}
