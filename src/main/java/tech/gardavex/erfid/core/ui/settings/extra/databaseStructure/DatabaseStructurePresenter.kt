/*
 * Gathers record counts for a database summary by chaining five queries, each started from the
 * previous one's result. Each step writes its table's size as a string into one shared
 * DataStructureEntity. For every table except the unit-OS items, it also appends that table's
 * changed-record count to changedSize. The last step sums that list into the changed total. The
 * view then gets the filled entity, with loading shown on subscribe and hidden after termination.
 */
package tech.gardavex.erfid.core.ui.settings.extra.databaseStructure

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.database.EmbeddedDocumentsUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.database.PhotoUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.domain.model.custom.DataStructureEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class DatabaseStructurePresenter(
    private val view: DatabaseStructureView,
    private val embeddedDocumentsUseCase: EmbeddedDocumentsUseCase,
    private val unitUseCase: UnitUseCase,
    private val embeddedUnitOsUseCase: EmbeddedUnitOsUseCase,
    private val locationUseCase: LocationUseCase,
    private val photoUseCase: PhotoUseCase
) : BasePresenter() {

    private val dataStructureEntity = DataStructureEntity()

    // Number of changed records per table, summed into the total changed count
    private val changedSize = ArrayList<Int>()

    /**
     * Queries run on the io scheduler and callbacks on the main thread; if any query fails, later
     * steps are skipped and onError receives the failure.
     */
    fun start() {
        disposables +=
            embeddedDocumentsUseCase.getEmbeddedDocuments()
                .map {
                    dataStructureEntity.documents = it.size.toString()
                    // Only records whose changed equals 1L count: 10 documents with 3 flagged set
                    // documents to "10" and append 3.
                    changedSize.add(it.filter { c -> c.changed == 1L }.size)
                }
                .flatMap { unitUseCase.getAll() }
                .map {
                    dataStructureEntity.os = it.size.toString()
                    dataStructureEntity.search = it.size.toString()
                    changedSize.add(it.filter { c -> c.changed == 1L }.size)
                }
                .flatMap { embeddedUnitOsUseCase.getAllItems() }
                .map {
                    dataStructureEntity.inventory = it.size.toString()
                }
                .flatMap { locationUseCase.getItems() }
                .map {
                    dataStructureEntity.location = it.size.toString()
                    changedSize.add(it.filter { c -> c.changed == 1L }.size)
                }
                .flatMap { photoUseCase.getPhotoCount() }
                .map {
                    dataStructureEntity.photo = it.size.toString()
                    changedSize.add(it.filter { c -> c.changed == 1L }.size)
                    // Flagged counts of 3 documents, 2 units, 0 locations and 1 photo give "6";
                    // nothing clears changedSize, so a repeated start adds to earlier entries.
                    dataStructureEntity.changed = changedSize.sum().toString()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onShowLoad() }
                .doAfterTerminate { view.onHideLoad() }
                .subscribe(
                    {
                        view.onSetData(dataStructureEntity)
                    },
                    {
                        view.onError(it)
                    }
                )
    }

    fun destroy() {
        dispose()
    }
}
