/*
 * Builds the KizPresenter for the KizScreen scope by assembling its use cases from AppDatabase
 * DAOs, readers and writers over LocalStorageDataSource, and reader objects held on App. The
 * module is constructed with the KizView, so a KizComponent can only be created once that view
 * exists. Dagger then supplies the database and storage when it calls the provider. One
 * IsUrovoEnable instance is shared by SearchUseCase, WriteTagUseCase and the presenter, so all
 * three consult the same flag object.
 */
package tech.gardavex.erfid.nordic.ui.documents.kiz

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.database.DocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedEditUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.WriteTagUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.GetWriteSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.domain.storage.SetWriteSettings
import tech.gardavex.erfid.core.ui.documents.kiz.KizPresenter
import tech.gardavex.erfid.core.ui.documents.kiz.KizScreen
import tech.gardavex.erfid.core.ui.documents.kiz.KizView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class KizModule(private val view: KizView) {
    @Provides
    @KizScreen
    fun selectOperatorPresenter(database: AppDatabase, localStorageDataSource: LocalStorageDataSource): KizPresenter {

        val eeuc = EmbeddedEditUseCase(
            docInvoiceDetailDao = database.docInvoiceDetailDao()
        )

        val isEnable = IsUrovoEnable(localStorageDataSource)

        // SearchUseCase and WriteTagUseCase both read the beeper, nurApi and Urovo helper and
        // settings from App at the moment the presenter is built, so App must have them ready
        // before this provider runs.
        val suc = SearchUseCase(
            beeper = App.beeper,
            nurApi = App.nurApi,
            accessoryExtension = App.accessoryExtension,
            isUrovoEnable = isEnable,
            mReaderHelper = App.getUrovoHelper(),
            readerSetting = App.getUrovoReaderSettings()
        )

        val isReaderSettings = IsReaderEnable(localStorageDataSource)

        // The setter and getter wrap the same localStorageDataSource. SettingsUseCase below and
        // both Is...Enable flags do the same.
        val wsuc = WriteSettingsUseCase(
            setWriteSettings = SetWriteSettings(localStorageDataSource),
            getWriteSettings = GetWriteSettings(localStorageDataSource)
        )
        val uuc = UnitUseCase(
            unitDao = database.unitDao()
        )

        val wtuc = WriteTagUseCase(
            nurApi = App.nurApi,
            mReaderHelper = App.getUrovoHelper(),
            readerSetting = App.getUrovoReaderSettings(),
            isUrovoEnable = isEnable,
            beeper = App.beeper
        )

        val duduc = DocUnitDetailUseCase(
            docUnitDetailDao = database.docUnitDetailDao()
        )

        val suc1 = SettingsUseCase(
            setSettings = SetSettings(localStorageDataSource),
            getSettings = GetSettings(localStorageDataSource)
        )
        return KizPresenter(
            view = view,
            embeddedEditUseCase = eeuc,
            searchUseCase = suc,
            isReaderEnable = isReaderSettings,
            writeSettingsUseCase = wsuc,
            writeTagUseCase = wtuc,
            docUnitDetailUseCase = duduc,
            unitUseCase = uuc,
            settingsUseCase = suc1,
            isUrovoEnable = isEnable
        )
    }
}
