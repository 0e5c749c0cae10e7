package tech.gardavex.erfid.database.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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
import tech.gardavex.erfid.database.data.database.model.Beet
import tech.gardavex.erfid.database.data.database.model.CheckTag
import tech.gardavex.erfid.database.data.database.model.Comment
import tech.gardavex.erfid.database.data.database.model.DocInvoiceDetail
import tech.gardavex.erfid.database.data.database.model.DocLocation
import tech.gardavex.erfid.database.data.database.model.DocUnitDetail
import tech.gardavex.erfid.database.data.database.model.DocUnitIllegal
import tech.gardavex.erfid.database.data.database.model.Document
import tech.gardavex.erfid.database.data.database.model.DocumentPurpose
import tech.gardavex.erfid.database.data.database.model.DocumentType
import tech.gardavex.erfid.database.data.database.model.Location
import tech.gardavex.erfid.database.data.database.model.LocationFilterSettings
import tech.gardavex.erfid.database.data.database.model.ObjectsDeleted
import tech.gardavex.erfid.database.data.database.model.PackItem
import tech.gardavex.erfid.database.data.database.model.PackageItem
import tech.gardavex.erfid.database.data.database.model.Person
import tech.gardavex.erfid.database.data.database.model.Photo
import tech.gardavex.erfid.database.data.database.model.Product
import tech.gardavex.erfid.database.data.database.model.TempRegTags
import tech.gardavex.erfid.database.data.database.model.Unit

/**
 * Room checks the tables against this entity list when the database opens. Adding, removing or
 * changing an entity without raising version, and without a migration or destructive fallback in
 * the builder, makes opening an existing on-device database fail. With exportSchema = false, no
 * schema JSON is written at build time, so there is no exported history to check migrations
 * against.
 */
@Database(
    entities = [Beet::class, CheckTag::class, Comment::class, DocInvoiceDetail::class, DocUnitIllegal::class, DocLocation::class,
        DocUnitDetail::class, Document::class, DocumentPurpose::class, DocumentType::class, Location::class, LocationFilterSettings::class,
        ObjectsDeleted::class, PackageItem::class, PackItem::class, Person::class, Photo::class, Product::class, Unit::class, TempRegTags::class],
    version = 1,
    exportSchema = false
)
/**
 * Applies Converters to every entity and DAO of this database, so Date fields and parameters are
 * stored as Long millisecond values.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase: RoomDatabase() {
    /**
     * Room's generated subclass implements each getter, and the returned DAO runs its queries on
     * this database's connection.
     */
    abstract fun beetDao(): BeetDao
    abstract fun checkTagDao(): CheckTagDao
    abstract fun commentDao(): CommentDao
    abstract fun docInvoiceDetailDao(): DocInvoiceDetailDao
    abstract fun docUnitIllegalDao(): DocUnitIllegalDao
    abstract fun docLocationDao(): DocLocationDao
    abstract fun docUnitDetailDao(): DocUnitDetailDao
    abstract fun documentDao(): DocumentDao
    abstract fun documentPurposeDao(): DocumentPurposeDao
    abstract fun documentTypeDao(): DocumentTypeDao
    abstract fun locationDao(): LocationDao
    abstract fun locationFilterSettingsDao(): LocationFilterSettingsDao
    abstract fun objectsDeletedDao(): ObjectsDeletedDao
    abstract fun packageItemDao(): PackageItemDao
    abstract fun packItemDao(): PackItemDao
    abstract fun personDao(): PersonDao
    abstract fun photoDao(): PhotoDao
    abstract fun productDao(): ProductDao
    abstract fun unitDao(): UnitDao
    abstract fun tempRegTagsDao(): TempRegTagsDao
}
