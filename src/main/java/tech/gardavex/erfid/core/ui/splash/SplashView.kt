/*
 * SplashPresenter drives this screen contract: callbacks for permissions, licence, database
 * import, dialogs and navigation, plus three reader properties it reads and writes.
 */
package tech.gardavex.erfid.core.ui.splash

import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface SplashView : BaseView {

    fun onReadLicenseFile(licenseFilePath: String)

    fun onShowLicenseErrorDialog()

    fun onDropDemoDatabase()

    fun navigateToExtraFragment()

    fun onShowOnboardingFragment()

    fun onShowAuthFragment()

    fun onShowMainMenuFragment()

    fun onCheckPermissions(noScannerStatus: Boolean)

    fun onToast(message: String)

    fun onShowErrorPermissionDialog()

    fun handleErrorConnect()

    fun onImportDatabase(settingsEntity: SettingsEntity)

    fun onBack()

    var nurSerial: String

    /**
     * An empty value makes start keep the saved connection type.
     */
    var nurConnectionType: String

    var isReaderEnable: Boolean

}
