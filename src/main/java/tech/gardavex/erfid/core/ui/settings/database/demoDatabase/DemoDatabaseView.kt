/*
 * Callbacks the demo database presenter drives; onRestartApp follows a successful save.
 */
package tech.gardavex.erfid.core.ui.settings.database.demoDatabase

import tech.gardavex.erfid.core.ui.base.BaseView

interface DemoDatabaseView : BaseView{

    fun onBack()
    fun onRestartApp()
}
