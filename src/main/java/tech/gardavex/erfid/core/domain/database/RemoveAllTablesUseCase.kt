/*
 * Empties every local table handled by the injected DAOs by joining their clear operations into
 * one serial Completable. Each table gets two steps: its DAO's deleteAllItems, then the same DAO's
 * dropSequence. The steps run strictly one after another.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable
import tech.gardavex.erfid.database.data.database.dao.BeetDao
import tech.gardavex.erfid.database.data.database.dao.CheckTagDao
import tech.gardavex.erfid.database.data.database.dao.CommentDao
import tech.gardavex.erfid.database.data.database.dao.DocInvoiceDetailDao
import tech.gardavex.erfid.database.data.database.dao.DocLocationDao
import tech.gardavex.erfid.database.data.database.dao.DocUnitDetailDao
import tech.gardavex.erfid.database.data.database.dao.DocUnitIllegalDao
import tech.gardavex.erfid.database.data.database.dao.DocumentDao
import tech.gardavex.erfid.database.data.database.dao.DocumentPurposeDao
import tech.gardavex.erfid.database.data.database.dao.DocumentTypeDao
import tech.gardavex.erfid.database.data.database.dao.LocationDao
import tech.gardavex.erfid.database.data.database.dao.LocationFilterSettingsDao
import tech.gardavex.erfid.database.data.database.dao.ObjectsDeletedDao
import tech.gardavex.erfid.database.data.database.dao.PackItemDao
import tech.gardavex.erfid.database.data.database.dao.PackageItemDao
import tech.gardavex.erfid.database.data.database.dao.PersonDao
import tech.gardavex.erfid.database.data.database.dao.PhotoDao
import tech.gardavex.erfid.database.data.database.dao.ProductDao
import tech.gardavex.erfid.database.data.database.dao.TempRegTagsDao
import tech.gardavex.erfid.database.data.database.dao.UnitDao

/**
 * Each DAO passed in here must also be added to the chain in deleteAllTables, or its table is left
 * untouched.
 */
class RemoveAllTablesUseCase(
    private val beetDao: BeetDao,
    private val checkTagDao: CheckTagDao,
    private val commentDao: CommentDao,
    private val docInvoiceDetailDao: DocInvoiceDetailDao,
    private val docLocationDao: DocLocationDao,
    private val documentDao: DocumentDao,
    private val documentPurposeDao: DocumentPurposeDao,
    private val documentTypeDao: DocumentTypeDao,
    private val docUnitDetailDao: DocUnitDetailDao,
    private val docUnitIllegalDao: DocUnitIllegalDao,
    private val locationDao: LocationDao,
    private val locationFilterSettingsDao: LocationFilterSettingsDao,
    private val objectsDeletedDao: ObjectsDeletedDao,
    private val packageItemDao: PackageItemDao,
    private val packItemDao: PackItemDao,
    private val personDao: PersonDao,
    private val photoDao: PhotoDao,
    private val productDao: ProductDao,
    private val tempRegTagsDao: TempRegTagsDao,
    private val unitDao: UnitDao
) {

    /**
     * Every DAO method is called while the chain is being built. The Completables they return are
     * subscribed only when the result is subscribed, and only one at a time, in the order written.
     * The first error stops the chain. Tables cleared before that point stay empty, and later ones
     * keep their rows, because no transaction wraps these steps in this code.
     */
    fun deleteAllTables(): Completable {
        // Each table's rows are deleted before its sequence is dropped. The location filter
        // settings table comes last, even though it appears earlier among the constructor
        // parameters.
        return beetDao.deleteAllItems().andThen(beetDao.dropSequence())
            .andThen(checkTagDao.deleteAllItems()).andThen(checkTagDao.dropSequence())
            .andThen(commentDao.deleteAllItems()).andThen(commentDao.dropSequence())
            .andThen(docInvoiceDetailDao.deleteAllItems()).andThen(docInvoiceDetailDao.dropSequence())
            .andThen(docLocationDao.deleteAllItems()).andThen(docLocationDao.dropSequence())
            .andThen(documentDao.deleteAllItems()).andThen(documentDao.dropSequence())
            .andThen(documentPurposeDao.deleteAllItems()).andThen(documentPurposeDao.dropSequence())
            .andThen(documentTypeDao.deleteAllItems()).andThen(documentTypeDao.dropSequence())
            .andThen(docUnitDetailDao.deleteAllItems()).andThen(docUnitDetailDao.dropSequence())
            .andThen(docUnitIllegalDao.deleteAllItems()).andThen(docUnitIllegalDao.dropSequence())
            .andThen(locationDao.deleteAllItems()).andThen(locationDao.dropSequence())
            .andThen(objectsDeletedDao.deleteAllItems()).andThen(objectsDeletedDao.dropSequence())
            .andThen(packageItemDao.deleteAllItems()).andThen(packageItemDao.dropSequence())
            .andThen(packItemDao.deleteAllItems()).andThen(packItemDao.dropSequence())
            .andThen(personDao.deleteAllItems()).andThen(personDao.dropSequence())
            .andThen(photoDao.deleteAllItems()).andThen(photoDao.dropSequence())
            .andThen(productDao.deleteAllItems()).andThen(productDao.dropSequence())
            .andThen(tempRegTagsDao.deleteAllItems()).andThen(tempRegTagsDao.dropSequence())
            .andThen(unitDao.deleteAllItems()).andThen(unitDao.dropSequence())
            .andThen(locationFilterSettingsDao.deleteAllItems()).andThen(locationFilterSettingsDao.dropSequence())
    }

}
