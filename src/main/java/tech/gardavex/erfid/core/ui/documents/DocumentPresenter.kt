/*
 * Runs the document list screen. start() caches the settings and decides whether location
 * filtering applies, which needs both the filter switch on and at least one stored filter item,
 * then passes that flag to view.onGetDocuments. getAllDocuments and getDocumentsById are the two
 * loaders; each stores its result in data and pushes it to the view. The remaining methods send
 * taps to view screens, step a document's status and save it, or choose between the location and
 * inventory screens by a document's location count. Every subscription is added to disposables.
 */
package tech.gardavex.erfid.core.ui.documents

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.DocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.DocumentUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedDocumentsUseCase
import tech.gardavex.erfid.core.domain.database.LocationFilterSettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.model.custom.DocumentEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.IsLocationFilterEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter
import timber.log.Timber

class DocumentPresenter(
    private val view: DocumentView,
    private val embeddedDocumentsUseCase: EmbeddedDocumentsUseCase,
    private val documentsUseCase: DocumentUseCase,
    private val isLocationFilterEnable: IsLocationFilterEnable,
    private val locationFilterSettingsUseCase: LocationFilterSettingsUseCase,
    private val docUnitDetailUseCase: DocUnitDetailUseCase,
    private val documentUseCase: DocumentUseCase,
    private val locationUseCase: LocationUseCase,
    private val analytics: Analytics,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {
    /**
     * Set only inside start()'s chain; reading it before that emission arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity: SettingsEntity
    /**
     * Holds the last list either loader delivered; it starts empty.
     */
    private var data: List<DocumentEntity> = emptyList()

    companion object {
        // The location count at which showInventoryFragment opens the list screen directly instead
        // of the location picker.
        private const val SINGLE_ELEMENT = 1
    }

    fun start() {
        // Emits a single flag, delayed 500 ms after onShowLoad has run; any failure along the
        // chain goes to view.onError instead.
        val d = settingsUseCase.getSettings()
            .map {
                // This map returns Unit; its only job is to cache the settings, since the next
                // flatMap ignores its input.
                settingsEntity = it
            }
            .flatMap { locationFilterSettingsUseCase.getItems() }
            .map { list -> list.map { it.id }.toList() }
            .map { it.isNotEmpty() }
            .flatMap { isArrayNotEmpty ->
                isLocationFilterEnable.execute(UseCase.None).map {
                    // For example, with the switch on but no filter items this gives false.
                    it && isArrayNotEmpty
                }
            }
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .subscribe(view::onGetDocuments, view::onError)

        disposables += d
    }

    /**
     * doAfterTerminate hides the loader after both success and error.
     */
    fun getAllDocuments() {
        val disposable = embeddedDocumentsUseCase.getEmbeddedDocuments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({ data ->
                this@DocumentPresenter.data = data
                view.onSetData(data)
                Timber.d("data size ${this@DocumentPresenter.data.size}")
            },
                {
                    view.onError(it)
                })
        disposables += disposable
    }

    fun getDocumentsById() {
        // The first two flatMap steps fill this list as a side effect and the third reads it; it
        // is local, so each call starts empty.
        val uniqueIds = mutableListOf<Long>()
        val disposable = locationFilterSettingsUseCase.getItems()
            .map { it.map { it.id }.toList() }
            .flatMap {
                // Looks up ids from the ids of the stored location filter items.
                docUnitDetailUseCase.getUniqueDocIds(it)
                    .map { ids ->
                        uniqueIds.addAll(ids)
                    }
            }
            .flatMap {
                // Adds ids from a second source that takes no filter argument.
                documentUseCase.getUniqueDocIds()
                    .map { ids ->
                        uniqueIds.addAll(ids)
                    }
            }
            .flatMap {
                // distinct() drops ids that both sources returned before the final lookup.
                embeddedDocumentsUseCase.getEmbeddedDocumentsByIds(uniqueIds.distinct())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({ data ->
                this@DocumentPresenter.data = data
                view.onSetData(data)
                Timber.d("data size ${this@DocumentPresenter.data.size}")
            },
                {
                    view.onError(it)
                })
        disposables += disposable
    }

    fun showSearchOrEdit(docId: Long, isSearch: Boolean, isSelection: Boolean) {
        if (isSearch) {
            view.onShowOsFragment(docId)
        } else {
            view.onShowEditFragment(docId, isSelection)
        }
    }

    fun changeDocumentStatus(position: Int, docId: Long, status: Long, typeId: Long) {
        // Type 1 always moves to 2. Type 2 cycles 0 or 1 → 4 → 5 → 2. Any other type, or a type 2
        // status not listed (such as 2), falls back to this default of 2.
        var nextStatus: Long = 2
        when (typeId) {
            1L -> {
                nextStatus = 2L
            }
            2L ->
                when (status) {
                    0L -> nextStatus = 4L
                    1L -> nextStatus = 4L
                    4L -> nextStatus = 5L
                    5L -> nextStatus = 2L
                }
        }

        // Only nextStatus is saved, and the view learns the new status only after the update
        // succeeds.
        val d = documentsUseCase.updateDocument(docId, status = nextStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.onShowLoad()
            }
            .doAfterTerminate {
                view.onHideLoad()
            }
            .subscribe(
                {
                    view.onChangeStatus(position, nextStatus)
                },
                {
                    view.onError(it)
                }
            )
        disposables += d
    }

    fun showKizFragment(docId: Long) {
        view.onShowKizFragment(docId)
    }

    fun showInventoryFragment(docId: Long) {
        // With exactly one location the list screen opens with that location's id; with none or
        // several the location screen opens.
        val disposable = locationUseCase.getItemsByDocId(docId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty location list has no first element; it goes to the location screen
                routToLocationOrInventory(it.size != SINGLE_ELEMENT, docId, it.firstOrNull()?.id ?: 0L)
            }, view::onError)

        disposables += disposable
    }

    /**
     * locationId is used only on the list branch, so the 0 fallback for an empty list is never
     * passed on.
     */
    private fun routToLocationOrInventory(isLocation: Boolean, docId: Long, locationId: Long) {
        if (isLocation)
            view.onShowLocationFragment(docId)
        else
            view.onShowListFragment(docId, locationId)
    }

    /**
     * Only opens the dialog; changeDocumentStatus does the actual status change.
     */
    fun showCloseFragment(position: Int, docId: Long, status: Long, typeId: Long) {
        view.onShowCloseDialog(position, docId, status, typeId)
    }

    fun analyticsDocumentsCount(result: String) {
        analytics.documentsOpened(result)
    }

    fun back() {
        view.onBack()
    }

    fun destroy() {
        dispose()
    }
}
