/*
 * Lets the user pick the app language. start loads settings and passes the stored locale to the
 * view, which hands it back to initLocale to build a fixed list with that entry checked.
 * getLocaleReady records the chosen row, and setLocale saves its locale with the navigation
 * trigger set.
 */
package tech.gardavex.erfid.core.ui.settings.extra.language

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.model.LanguageEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class LanguagePresenter(
    private val view: LanguageView,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * Set in start; setLocale changes and saves this same object.
     */
    private lateinit var settingsEntity: SettingsEntity
    private val data = ArrayList<LanguageEntity>()
    private lateinit var entity: LanguageEntity

    fun start() {
        disposables += settingsUseCase.getSettings()
            .map {
                settingsEntity = it
            }.subscribe({
                view.onInitLocale(settingsEntity.appLocale)
            }, {
                view.onError(it)
            })
    }

    fun initLocale(locale: String) {
        data.add(LanguageEntity("English", "en"))
        data.add(LanguageEntity("Русский", "ru"))
        data.add(LanguageEntity("հայերեն", "hy"))
        data.add(LanguageEntity("Azərbaycan", "az"))
        data.add(LanguageEntity("Український", "uk"))
        // Matches on the locale code, so "ru" gives index 1 and checks the second entry.
        val indexOf = data.indexOfFirst { it.locale == locale }
        data[indexOf].isChecked = true
        view.onSetData(data)
    }

    fun getLocaleReady(entity: LanguageEntity) {
        this.entity = entity
    }

    /**
     * Reads both lateinit fields, so start and getLocaleReady must have run first.
     */
    fun setLocale() {

        settingsEntity.appLocale = entity.locale
        settingsEntity.isLocaleNavigateTrigger = true

        disposables += settingsUseCase.setSettings(settingsEntity)
            .subscribe({
                view.onSetLocale(entity.locale)
            }, {
                view.onError(it)
            })
    }

    fun destroy() {
        dispose()
    }
}
