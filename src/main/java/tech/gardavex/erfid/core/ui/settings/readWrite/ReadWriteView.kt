/*
 * Callbacks the read/write settings presenter uses to start the spotlight and go back.
 */
package tech.gardavex.erfid.core.ui.settings.readWrite

import tech.gardavex.erfid.core.ui.base.BaseView

interface ReadWriteView : BaseView {
    fun onInitSpotlight()
    fun onBack()
}
