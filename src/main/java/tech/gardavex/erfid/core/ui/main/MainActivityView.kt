/*
 * Contract the main screen implements for its presenter: mutable properties the presenter reads
 * and writes (connection type, reader and Urovo flags, serial, settings origin) and callbacks for
 * navigation, dialogs, choosing a connection and starting the countdown.
 */
package tech.gardavex.erfid.core.ui.main

import com.nordicid.nurapi.NurApiException
import tech.gardavex.erfid.core.ui.base.BaseView

interface MainActivityView : BaseView {

    var connectionType: String

    var isFromSettings: Boolean

    var isReaderEnable: Boolean

    var isUrovoEnable: Boolean

    var nurSerial: String

    fun onOpenMainMenu()

    fun onShowLicenseErrorDialog()

    fun onReadLicenseFile(licenseFilePath: String)

    fun onConnectSmartPair()

    fun onConnectUrovo()

    fun onShowConnectDialog()

    fun onShowErrorDialog()

    @Throws(NurApiException::class)
    fun onConnectToSavedDevice(deviceSpec: String)

    fun onRefreshSettings()

    fun onStartCountDown(time: Long)
}
