/*
 * Implements the app's Room database over SQLite, with twenty tables. createOpenHelper gives
 * RoomOpenHelper a delegate that creates, drops, opens and validates those tables, and
 * createInvalidationTracker registers the same table names so observers are told about writes to
 * them. Each time a connection opens, the delegate stores it, turns on foreign-key enforcement and
 * starts invalidation tracking, and only then runs user callbacks. clearAllTables empties every
 * table in one transaction, then checkpoints the write-ahead log and vacuums. The DAO getters each
 * build their implementation lazily, once per database instance, under a lock on the database, and
 * getRequiredTypeConverters maps each DAO to its converter classes.
 */
package tech.gardavex.erfid.database.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tech.gardavex.erfid.database.data.database.dao.BeetDao;
import tech.gardavex.erfid.database.data.database.dao.BeetDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.CheckTagDao;
import tech.gardavex.erfid.database.data.database.dao.CheckTagDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.CommentDao;
import tech.gardavex.erfid.database.data.database.dao.CommentDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.DocInvoiceDetailDao;
import tech.gardavex.erfid.database.data.database.dao.DocInvoiceDetailDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.DocLocationDao;
import tech.gardavex.erfid.database.data.database.dao.DocLocationDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.DocUnitDetailDao;
import tech.gardavex.erfid.database.data.database.dao.DocUnitDetailDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.DocUnitIllegalDao;
import tech.gardavex.erfid.database.data.database.dao.DocUnitIllegalDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.DocumentDao;
import tech.gardavex.erfid.database.data.database.dao.DocumentDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.DocumentPurposeDao;
import tech.gardavex.erfid.database.data.database.dao.DocumentPurposeDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.DocumentTypeDao;
import tech.gardavex.erfid.database.data.database.dao.DocumentTypeDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.LocationDao;
import tech.gardavex.erfid.database.data.database.dao.LocationDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.LocationFilterSettingsDao;
import tech.gardavex.erfid.database.data.database.dao.LocationFilterSettingsDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.ObjectsDeletedDao;
import tech.gardavex.erfid.database.data.database.dao.ObjectsDeletedDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.PackItemDao;
import tech.gardavex.erfid.database.data.database.dao.PackItemDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.PackageItemDao;
import tech.gardavex.erfid.database.data.database.dao.PackageItemDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.PersonDao;
import tech.gardavex.erfid.database.data.database.dao.PersonDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.PhotoDao;
import tech.gardavex.erfid.database.data.database.dao.PhotoDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.ProductDao;
import tech.gardavex.erfid.database.data.database.dao.ProductDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.TempRegTagsDao;
import tech.gardavex.erfid.database.data.database.dao.TempRegTagsDao_Impl;
import tech.gardavex.erfid.database.data.database.dao.UnitDao;
import tech.gardavex.erfid.database.data.database.dao.UnitDao_Impl;

/**
 * Concrete database class with one volatile slot per DAO. It passes itself to each DAO
 * implementation, so all DAOs share its open helper, its transactions and its invalidation
 * tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Every DAO field below starts null and is filled at most once by its getter. Because the field
  // is volatile, a reference written inside the synchronized block is seen fully constructed by
  // threads that read it on the unlocked fast path.
  private volatile BeetDao _beetDao;

  private volatile CheckTagDao _checkTagDao;

  private volatile CommentDao _commentDao;

  private volatile DocInvoiceDetailDao _docInvoiceDetailDao;

  private volatile DocLocationDao _docLocationDao;

  private volatile DocumentDao _documentDao;

  private volatile DocumentPurposeDao _documentPurposeDao;

  private volatile DocumentTypeDao _documentTypeDao;

  private volatile DocUnitDetailDao _docUnitDetailDao;

  private volatile DocUnitIllegalDao _docUnitIllegalDao;

  private volatile LocationDao _locationDao;

  private volatile ObjectsDeletedDao _objectsDeletedDao;

  private volatile PackageItemDao _packageItemDao;

  private volatile PackItemDao _packItemDao;

  private volatile PersonDao _personDao;

  private volatile PhotoDao _photoDao;

  private volatile ProductDao _productDao;

  private volatile TempRegTagsDao _tempRegTagsDao;

  private volatile UnitDao _unitDao;

  private volatile LocationFilterSettingsDao _locationFilterSettingsDao;

  // Builds the SQLite open helper. It wraps the schema delegate in a RoomOpenHelper callback, puts
  // that callback into a configuration together with the context and database name from
  // DatabaseConfiguration, and lets the configured factory create the helper. None of the delegate
  // methods below run until a connection is first requested from the helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings passed after the delegate are the
    // schema's identity hashes. The first one equals the value createAllTables stores in
    // room_master_table, and RoomOpenHelper compares the stored value with them on open. Any
    // change to a table definition here must therefore change the stored hash and the expected
    // hash together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Builds the whole schema on an empty database file. IF NOT EXISTS makes each statement a
      // no-op when the object already exists, so running it twice leaves data intact. Table order
      // does not matter to SQLite: a FOREIGN KEY may name a table created later, because
      // references are only checked when rows are written.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AutoID is the only AUTOINCREMENT key in the schema. SQLite records the highest AutoID in
        // sqlite_sequence and never reissues one, even after the newest row is deleted: with rows
        // 1 to 5, deleting 5 and inserting again gives 6, not 5.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_BEET` (`MobileID` TEXT NOT NULL, `RegDateTime` TEXT NOT NULL, `AutoID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Location` INTEGER NOT NULL, `NextID` INTEGER NOT NULL)");
        // The key is DeviceID alone, so a second row with the same DeviceID conflicts even when
        // its EPC and TID differ. ReleaseDate is stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_CHECK_TAG` (`DeviceID` TEXT NOT NULL, `EPC` TEXT NOT NULL, `TID` TEXT NOT NULL, `Status` INTEGER NOT NULL, `Issuer` TEXT, `Importer` TEXT, `ReleaseDate` INTEGER, `Reason` TEXT, `Receipt` TEXT, PRIMARY KEY(`DeviceID`))");
        // The key is ObjId alone and ObjTypeName is not part of it, so two rows with the same
        // ObjId and different ObjTypeName cannot both exist. M3_PHOTO follows the same rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_COMMENT` (`ObjId` INTEGER NOT NULL, `ObjTypeName` TEXT NOT NULL, `Text` TEXT, `UserId` INTEGER, `Changed` INTEGER, PRIMARY KEY(`ObjId`))");
        // The composite key (DocId, ProductId) allows one row per product per document. Both
        // foreign keys cascade on delete: removing M3_DOCUMENT row 7 removes every row here with
        // DocId 7, and removing a product removes its rows. This happens only while foreign_keys
        // is ON, which onOpen sets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_DOC_INVOICE_DETAIL` (`DocId` INTEGER NOT NULL, `ProductId` INTEGER NOT NULL, `Status` INTEGER, `QuantityExternal` INTEGER, `UserId` INTEGER, `Changed` INTEGER, PRIMARY KEY(`DocId`, `ProductId`), FOREIGN KEY(`DocId`) REFERENCES `M3_DOCUMENT`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`ProductId`) REFERENCES `M3_PRODUCT`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // DocId is the whole key, so a document maps to at most one LocationId here. The table
        // declares no foreign key, so deleting a document leaves its row in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_DOC_LOCATION` (`DocId` INTEGER NOT NULL, `LocationId` INTEGER NOT NULL, `Changed` INTEGER, PRIMARY KEY(`DocId`))");
        // M3_DOCUMENT is the parent of the two cascading detail tables. Its required non-key
        // columns are RefNum, DocTypeId and Status; DateCreated is TEXT and Changed is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_DOCUMENT` (`Id` INTEGER NOT NULL, `RefNum` TEXT NOT NULL, `DateCreated` TEXT, `DocTypeId` INTEGER NOT NULL, `PurposeId` INTEGER, `Status` INTEGER NOT NULL, `BarCode` TEXT, `UserId` INTEGER, `Changed` INTEGER, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_DOCUMENT_PURPOSE` (`Id` INTEGER NOT NULL, `Name` TEXT, `Changed` INTEGER, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_DOCUMENT_TYPE` (`Id` INTEGER NOT NULL, `Name` TEXT, `Changed` INTEGER, PRIMARY KEY(`Id`))");
        // Keyed by (DocId, UnitId), so a unit appears at most once per document. Rows cascade away
        // when either the parent document or the parent M3_UNIT row is deleted, under the same
        // foreign_keys condition as the invoice details.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_DOC_UNIT_DETAIL` (`DocId` INTEGER NOT NULL, `UnitId` INTEGER NOT NULL, `ProductId` INTEGER NOT NULL, `Status` INTEGER, `ReadDate` TEXT, `LocationId` INTEGER, `NewLocationId` INTEGER, `SequenceNumber` INTEGER, `RFID` TEXT, `TID` TEXT, `UserId` INTEGER, `Changed` INTEGER, PRIMARY KEY(`DocId`, `UnitId`), FOREIGN KEY(`DocId`) REFERENCES `M3_DOCUMENT`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`UnitId`) REFERENCES `M3_UNIT`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // DocId alone is the key, so at most one UnitId is recorded per document here. There are
        // no foreign keys, so rows stay when the document or the unit is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_DOC_UNIT_ILLEGAL` (`DocId` INTEGER NOT NULL, `UnitId` INTEGER NOT NULL, `ReadDate` INTEGER NOT NULL, PRIMARY KEY(`DocId`))");
        // ParentId is nullable and has no foreign key, so the database does not check that the
        // referenced Id exists. HasChildren is a NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_LOCATION` (`Id` INTEGER NOT NULL, `ParentId` INTEGER, `HasChildren` INTEGER NOT NULL, `Name` TEXT, `RFID` TEXT, `Barcode` TEXT, `Changed` INTEGER, PRIMARY KEY(`Id`))");
        // The composite key is (ObjId, ObjId0). ObjTypeName is required but not in the key, so
        // equal ObjId and ObjId0 pairs under different type names conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_OBJECTS_DELETED` (`ObjId` INTEGER NOT NULL, `ObjId0` INTEGER NOT NULL, `ObjIdGuid` INTEGER, `ObjIdText0` TEXT, `ObjIdText1` TEXT, `ObjTypeName` TEXT NOT NULL, PRIMARY KEY(`ObjId`, `ObjId0`))");
        // UnitID is the primary key, and RFID and Barcode get unique indexes right after the
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_PACKAGE_ITEM` (`UnitID` INTEGER NOT NULL, `ItemID` INTEGER NOT NULL, `Name` TEXT NOT NULL, `RFID` TEXT, `Barcode` TEXT, `Serial` TEXT, `Status` INTEGER NOT NULL, `CustomStatus` TEXT, `UserId` INTEGER, `Changed` INTEGER, PRIMARY KEY(`UnitID`))");
        // SQLite treats NULLs as distinct in a UNIQUE index. Many rows may have a null RFID, but a
        // second row with the same non-null RFID fails with a constraint error. ipackBarCode
        // applies the same rule to Barcode.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `iPackRFID` ON `M3_PACKAGE_ITEM` (`RFID`)");
        // Index names share one namespace across the whole SQLite schema, so names such as Unit,
        // UnitId and PackId cannot be reused by an index on another table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `Unit` ON `M3_PACKAGE_ITEM` (`UnitID`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ipackBarCode` ON `M3_PACKAGE_ITEM` (`Barcode`)");
        // PackId is the key. UnitId, ProductId and Amount are nullable, while Status is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_PACK_ITEM` (`PackId` INTEGER NOT NULL, `UnitId` INTEGER, `ProductId` INTEGER, `Amount` INTEGER, `Status` INTEGER NOT NULL, `UserId` INTEGER, `Changed` INTEGER, PRIMARY KEY(`PackId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `UnitId` ON `M3_PACK_ITEM` (`UnitId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `PackId` ON `M3_PACK_ITEM` (`PackId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_PERSON` (`Id` INTEGER NOT NULL, `Name` TEXT, `ClockNumber` TEXT, `Password` TEXT, `Type` TEXT, `Changed` INTEGER, PRIMARY KEY(`Id`))");
        // Image is a NOT NULL BLOB, so a photo row cannot be inserted without image bytes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_PHOTO` (`ObjId` INTEGER NOT NULL, `ObjTypeName` TEXT NOT NULL, `Image` BLOB NOT NULL, `UserId` INTEGER, `Changed` INTEGER, PRIMARY KEY(`ObjId`))");
        // As in M3_LOCATION, ParentId is nullable with no foreign key. Barcode gets a non-unique
        // index, so several products may share one barcode.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_PRODUCT` (`Id` INTEGER NOT NULL, `ParentId` INTEGER, `HasChildren` INTEGER NOT NULL, `Name` TEXT, `Barcode` TEXT, `Article` TEXT, `XMLConfig` TEXT, `Changed` INTEGER, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `_iproductBarcode` ON `M3_PRODUCT` (`Barcode`)");
        // RFID is the TEXT primary key. ProductId and Status are required; UnitId, Serial and
        // ShortRFID are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_TEMP_REG_TAGS` (`RFID` TEXT NOT NULL, `Serial` TEXT, `Status` INTEGER NOT NULL, `ProductId` INTEGER NOT NULL, `UnitId` INTEGER, `ShortRFID` TEXT, PRIMARY KEY(`RFID`))");
        // M3_UNIT is the parent that M3_DOC_UNIT_DETAIL.UnitId references. It has twenty columns,
        // of which Id, Status, Package and Type are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M3_UNIT` (`Id` INTEGER NOT NULL, `ProductId` INTEGER, `RFID` TEXT, `Barcode` TEXT, `Serial` TEXT, `LocationId` INTEGER, `NewLocationId` INTEGER, `RespPersonId` INTEGER, `OwnerId` INTEGER, `InventoryId` TEXT, `CustomStatus` TEXT, `Status` INTEGER NOT NULL, `PurchaseDate` TEXT, `BalanceCost` INTEGER, `AmortizationCost` INTEGER, `Package` INTEGER NOT NULL, `Type` INTEGER NOT NULL, `UserId` INTEGER, `TID` TEXT, `Changed` INTEGER, PRIMARY KEY(`Id`))");
        // Barcode is unique among units, but RFID (iunitRFID) is not. Two units with the same RFID
        // are accepted, two with the same Barcode are not, and any number of units may have a null
        // Barcode.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `iunitBarcode` ON `M3_UNIT` (`Barcode`)");
        // LocationId and NewLocationId each have their own index, so filters on either column can
        // use an index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `iunitLocationId` ON `M3_UNIT` (`LocationId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `unitSerial` ON `M3_UNIT` (`Serial`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `iunitRFID` ON `M3_UNIT` (`RFID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `iunitNewLocationId` ON `M3_UNIT` (`NewLocationId`)");
        // The only table without the M3_ prefix. It holds just Id and an optional Name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LOCATION_FILTER_SETTINGS` (`Id` INTEGER NOT NULL, `Name` TEXT, PRIMARY KEY(`Id`))");
        // room_master_table holds the schema identity that RoomOpenHelper reads back.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so repeating the insert
        // overwrites it instead of adding another. The stored string must equal the first hash
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c29c1030fc6dfe5dd232501b17e9c65')");
      }

      // Removes every schema table for a destructive migration. SQLite drops a table's indexes
      // along with it, so no DROP INDEX is needed. Registered callbacks get onDestructiveMigration
      // only after all drops succeed; if any DROP throws, they are skipped.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `M3_BEET`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_CHECK_TAG`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_COMMENT`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_DOC_INVOICE_DETAIL`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_DOC_LOCATION`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_DOCUMENT`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_DOCUMENT_PURPOSE`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_DOCUMENT_TYPE`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_DOC_UNIT_DETAIL`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_DOC_UNIT_ILLEGAL`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_LOCATION`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_OBJECTS_DELETED`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_PACKAGE_ITEM`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_PACK_ITEM`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_PERSON`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_PHOTO`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_PRODUCT`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_TEMP_REG_TAGS`");
        _db.execSQL("DROP TABLE IF EXISTS `M3_UNIT`");
        _db.execSQL("DROP TABLE IF EXISTS `LOCATION_FILTER_SETTINGS`");
        // mCallbacks comes from the superclass and is null when no callback was added, hence the
        // same guard in onCreate and onOpen. Callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database. It only forwards to the registered
      // callbacks, so any initial rows must come from them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, including right after creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before anything else, so the superclass holds the live database
        // when the later steps and callbacks use it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up invalidation tracking on this connection, so writes to the tables named in
        // createInvalidationTracker are reported to observers.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, so they already see foreign keys enforced and tracking
        // active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and drops any full-text-search sync triggers, so migration steps
      // can alter tables. This schema declares no FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS triggers or views to rebuild after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live schema table by table against the definitions below and returns at the
      // first difference, so the message names only that table and later tables go unchecked. For
      // example, if M3_UNIT lacked its TID column, the eighteen earlier tables would pass, M3_UNIT
      // would fail with its Expected and Found dumps, and LOCATION_FILTER_SETTINGS would not be
      // read. RoomOpenHelper fails the open on a false result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The number passed to each HashMap is only an initial capacity equal to the column count;
        // it does not limit the number of entries.
        final HashMap<String, TableInfo.Column> _columnsM3Beet = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // when the column is not part of it), default value, and where the definition came from.
        _columnsM3Beet.put("MobileID", new TableInfo.Column("MobileID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Beet.put("RegDateTime", new TableInfo.Column("RegDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // AutoID is primary-key position 1. TableInfo.Column has no autoincrement field, so the
        // AUTOINCREMENT keyword is not among the things compared.
        _columnsM3Beet.put("AutoID", new TableInfo.Column("AutoID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Beet.put("Location", new TableInfo.Column("Location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Beet.put("NextID", new TableInfo.Column("NextID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets with capacity 0, because this table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3Beet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3Beet = new HashSet<TableInfo.Index>(0);
        // The expected TableInfo combines the name, columns, foreign keys and indices for the
        // equality check.
        final TableInfo _infoM3Beet = new TableInfo("M3_BEET", _columnsM3Beet, _foreignKeysM3Beet, _indicesM3Beet);
        // TableInfo.read fetches the table's actual columns, foreign keys and indices from the
        // open database.
        final TableInfo _existingM3Beet = TableInfo.read(_db, "M3_BEET");
        // Equality compares columns and foreign keys, and also indices when both sides carry them,
        // so a difference in any of these fails the table.
        if (! _infoM3Beet.equals(_existingM3Beet)) {
          // The message pairs the table name with its entity class and prints both structures, so
          // the mismatch can be compared from the log.
          return new RoomOpenHelper.ValidationResult(false, "M3_BEET(tech.gardavex.erfid.database.data.database.model.Beet).\n"
                  + " Expected:\n" + _infoM3Beet + "\n"
                  + " Found:\n" + _existingM3Beet);
        }
        // DeviceID is primary-key position 1 and the only key column. The nullable TEXT and
        // INTEGER columns have their not-null flag set to false.
        final HashMap<String, TableInfo.Column> _columnsM3CheckTag = new HashMap<String, TableInfo.Column>(9);
        _columnsM3CheckTag.put("DeviceID", new TableInfo.Column("DeviceID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3CheckTag.put("EPC", new TableInfo.Column("EPC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3CheckTag.put("TID", new TableInfo.Column("TID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3CheckTag.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3CheckTag.put("Issuer", new TableInfo.Column("Issuer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3CheckTag.put("Importer", new TableInfo.Column("Importer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3CheckTag.put("ReleaseDate", new TableInfo.Column("ReleaseDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3CheckTag.put("Reason", new TableInfo.Column("Reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3CheckTag.put("Receipt", new TableInfo.Column("Receipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3CheckTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3CheckTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3CheckTag = new TableInfo("M3_CHECK_TAG", _columnsM3CheckTag, _foreignKeysM3CheckTag, _indicesM3CheckTag);
        final TableInfo _existingM3CheckTag = TableInfo.read(_db, "M3_CHECK_TAG");
        if (! _infoM3CheckTag.equals(_existingM3CheckTag)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_CHECK_TAG(tech.gardavex.erfid.database.data.database.model.CheckTag).\n"
                  + " Expected:\n" + _infoM3CheckTag + "\n"
                  + " Found:\n" + _existingM3CheckTag);
        }
        // ObjId is the single key column at position 1, matching PRIMARY KEY(`ObjId`) in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsM3Comment = new HashMap<String, TableInfo.Column>(5);
        _columnsM3Comment.put("ObjId", new TableInfo.Column("ObjId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Comment.put("ObjTypeName", new TableInfo.Column("ObjTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Comment.put("Text", new TableInfo.Column("Text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Comment.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Comment.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3Comment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3Comment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3Comment = new TableInfo("M3_COMMENT", _columnsM3Comment, _foreignKeysM3Comment, _indicesM3Comment);
        final TableInfo _existingM3Comment = TableInfo.read(_db, "M3_COMMENT");
        if (! _infoM3Comment.equals(_existingM3Comment)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_COMMENT(tech.gardavex.erfid.database.data.database.model.Comment).\n"
                  + " Expected:\n" + _infoM3Comment + "\n"
                  + " Found:\n" + _existingM3Comment);
        }
        final HashMap<String, TableInfo.Column> _columnsM3DocInvoiceDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsM3DocInvoiceDetail.put("DocId", new TableInfo.Column("DocId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // For a composite key, the positions give the column order inside PRIMARY KEY. DocId is 1
        // and ProductId is 2, matching PRIMARY KEY(`DocId`, `ProductId`); swapping the positions
        // would fail validation.
        _columnsM3DocInvoiceDetail.put("ProductId", new TableInfo.Column("ProductId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocInvoiceDetail.put("Status", new TableInfo.Column("Status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocInvoiceDetail.put("QuantityExternal", new TableInfo.Column("QuantityExternal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocInvoiceDetail.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocInvoiceDetail.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two expected foreign keys, one per parent table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3DocInvoiceDetail = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are parent table, on-delete action, on-update action, child columns
        // and parent columns. CASCADE is therefore the delete rule and NO ACTION the update rule,
        // as in the CREATE statement.
        _foreignKeysM3DocInvoiceDetail.add(new TableInfo.ForeignKey("M3_DOCUMENT", "CASCADE", "NO ACTION", Arrays.asList("DocId"), Arrays.asList("Id")));
        _foreignKeysM3DocInvoiceDetail.add(new TableInfo.ForeignKey("M3_PRODUCT", "CASCADE", "NO ACTION", Arrays.asList("ProductId"), Arrays.asList("Id")));
        final HashSet<TableInfo.Index> _indicesM3DocInvoiceDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3DocInvoiceDetail = new TableInfo("M3_DOC_INVOICE_DETAIL", _columnsM3DocInvoiceDetail, _foreignKeysM3DocInvoiceDetail, _indicesM3DocInvoiceDetail);
        final TableInfo _existingM3DocInvoiceDetail = TableInfo.read(_db, "M3_DOC_INVOICE_DETAIL");
        if (! _infoM3DocInvoiceDetail.equals(_existingM3DocInvoiceDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_DOC_INVOICE_DETAIL(tech.gardavex.erfid.database.data.database.model.DocInvoiceDetail).\n"
                  + " Expected:\n" + _infoM3DocInvoiceDetail + "\n"
                  + " Found:\n" + _existingM3DocInvoiceDetail);
        }
        // Three columns with DocId as the single key. LocationId is required and Changed is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsM3DocLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsM3DocLocation.put("DocId", new TableInfo.Column("DocId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocLocation.put("LocationId", new TableInfo.Column("LocationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocLocation.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3DocLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3DocLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3DocLocation = new TableInfo("M3_DOC_LOCATION", _columnsM3DocLocation, _foreignKeysM3DocLocation, _indicesM3DocLocation);
        final TableInfo _existingM3DocLocation = TableInfo.read(_db, "M3_DOC_LOCATION");
        if (! _infoM3DocLocation.equals(_existingM3DocLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_DOC_LOCATION(tech.gardavex.erfid.database.data.database.model.DocLocation).\n"
                  + " Expected:\n" + _infoM3DocLocation + "\n"
                  + " Found:\n" + _existingM3DocLocation);
        }
        // Mirrors the CREATE statement. RefNum, DocTypeId and Status are the required non-key
        // columns.
        final HashMap<String, TableInfo.Column> _columnsM3Document = new HashMap<String, TableInfo.Column>(9);
        _columnsM3Document.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Document.put("RefNum", new TableInfo.Column("RefNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Document.put("DateCreated", new TableInfo.Column("DateCreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Document.put("DocTypeId", new TableInfo.Column("DocTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Document.put("PurposeId", new TableInfo.Column("PurposeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Document.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Document.put("BarCode", new TableInfo.Column("BarCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Document.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Document.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3Document = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3Document = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3Document = new TableInfo("M3_DOCUMENT", _columnsM3Document, _foreignKeysM3Document, _indicesM3Document);
        final TableInfo _existingM3Document = TableInfo.read(_db, "M3_DOCUMENT");
        if (! _infoM3Document.equals(_existingM3Document)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_DOCUMENT(tech.gardavex.erfid.database.data.database.model.Document).\n"
                  + " Expected:\n" + _infoM3Document + "\n"
                  + " Found:\n" + _existingM3Document);
        }
        // Document purposes and document types have the same three-column shape but are validated
        // as separate tables.
        final HashMap<String, TableInfo.Column> _columnsM3DocumentPurpose = new HashMap<String, TableInfo.Column>(3);
        _columnsM3DocumentPurpose.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocumentPurpose.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocumentPurpose.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3DocumentPurpose = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3DocumentPurpose = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3DocumentPurpose = new TableInfo("M3_DOCUMENT_PURPOSE", _columnsM3DocumentPurpose, _foreignKeysM3DocumentPurpose, _indicesM3DocumentPurpose);
        final TableInfo _existingM3DocumentPurpose = TableInfo.read(_db, "M3_DOCUMENT_PURPOSE");
        if (! _infoM3DocumentPurpose.equals(_existingM3DocumentPurpose)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_DOCUMENT_PURPOSE(tech.gardavex.erfid.database.data.database.model.DocumentPurpose).\n"
                  + " Expected:\n" + _infoM3DocumentPurpose + "\n"
                  + " Found:\n" + _existingM3DocumentPurpose);
        }
        final HashMap<String, TableInfo.Column> _columnsM3DocumentType = new HashMap<String, TableInfo.Column>(3);
        _columnsM3DocumentType.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocumentType.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocumentType.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3DocumentType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3DocumentType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3DocumentType = new TableInfo("M3_DOCUMENT_TYPE", _columnsM3DocumentType, _foreignKeysM3DocumentType, _indicesM3DocumentType);
        final TableInfo _existingM3DocumentType = TableInfo.read(_db, "M3_DOCUMENT_TYPE");
        if (! _infoM3DocumentType.equals(_existingM3DocumentType)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_DOCUMENT_TYPE(tech.gardavex.erfid.database.data.database.model.DocumentType).\n"
                  + " Expected:\n" + _infoM3DocumentType + "\n"
                  + " Found:\n" + _existingM3DocumentType);
        }
        // Twelve columns with a two-part key: DocId at position 1, then UnitId at position 2.
        final HashMap<String, TableInfo.Column> _columnsM3DocUnitDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsM3DocUnitDetail.put("DocId", new TableInfo.Column("DocId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitDetail.put("UnitId", new TableInfo.Column("UnitId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitDetail.put("ProductId", new TableInfo.Column("ProductId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitDetail.put("Status", new TableInfo.Column("Status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitDetail.put("ReadDate", new TableInfo.Column("ReadDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitDetail.put("LocationId", new TableInfo.Column("LocationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitDetail.put("NewLocationId", new TableInfo.Column("NewLocationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitDetail.put("SequenceNumber", new TableInfo.Column("SequenceNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitDetail.put("RFID", new TableInfo.Column("RFID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitDetail.put("TID", new TableInfo.Column("TID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitDetail.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitDetail.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Cascades from both M3_DOCUMENT and M3_UNIT, matching the two FOREIGN KEY clauses in
        // createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3DocUnitDetail = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysM3DocUnitDetail.add(new TableInfo.ForeignKey("M3_DOCUMENT", "CASCADE", "NO ACTION", Arrays.asList("DocId"), Arrays.asList("Id")));
        _foreignKeysM3DocUnitDetail.add(new TableInfo.ForeignKey("M3_UNIT", "CASCADE", "NO ACTION", Arrays.asList("UnitId"), Arrays.asList("Id")));
        final HashSet<TableInfo.Index> _indicesM3DocUnitDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3DocUnitDetail = new TableInfo("M3_DOC_UNIT_DETAIL", _columnsM3DocUnitDetail, _foreignKeysM3DocUnitDetail, _indicesM3DocUnitDetail);
        final TableInfo _existingM3DocUnitDetail = TableInfo.read(_db, "M3_DOC_UNIT_DETAIL");
        if (! _infoM3DocUnitDetail.equals(_existingM3DocUnitDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_DOC_UNIT_DETAIL(tech.gardavex.erfid.database.data.database.model.DocUnitDetail).\n"
                  + " Expected:\n" + _infoM3DocUnitDetail + "\n"
                  + " Found:\n" + _existingM3DocUnitDetail);
        }
        // DocId is the only key column; UnitId and ReadDate are required but not part of the key.
        final HashMap<String, TableInfo.Column> _columnsM3DocUnitIllegal = new HashMap<String, TableInfo.Column>(3);
        _columnsM3DocUnitIllegal.put("DocId", new TableInfo.Column("DocId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3DocUnitIllegal.put("UnitId", new TableInfo.Column("UnitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ReadDate is INTEGER here, while M3_DOC_UNIT_DETAIL declares its ReadDate as TEXT. Each
        // is checked against its own table's declared type.
        _columnsM3DocUnitIllegal.put("ReadDate", new TableInfo.Column("ReadDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3DocUnitIllegal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3DocUnitIllegal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3DocUnitIllegal = new TableInfo("M3_DOC_UNIT_ILLEGAL", _columnsM3DocUnitIllegal, _foreignKeysM3DocUnitIllegal, _indicesM3DocUnitIllegal);
        final TableInfo _existingM3DocUnitIllegal = TableInfo.read(_db, "M3_DOC_UNIT_ILLEGAL");
        if (! _infoM3DocUnitIllegal.equals(_existingM3DocUnitIllegal)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_DOC_UNIT_ILLEGAL(tech.gardavex.erfid.database.data.database.model.DocUnitIllegal).\n"
                  + " Expected:\n" + _infoM3DocUnitIllegal + "\n"
                  + " Found:\n" + _existingM3DocUnitIllegal);
        }
        // ParentId is nullable and HasChildren is required, with Id as the sole key.
        final HashMap<String, TableInfo.Column> _columnsM3Location = new HashMap<String, TableInfo.Column>(7);
        _columnsM3Location.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Location.put("ParentId", new TableInfo.Column("ParentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Location.put("HasChildren", new TableInfo.Column("HasChildren", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Location.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Location.put("RFID", new TableInfo.Column("RFID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Location.put("Barcode", new TableInfo.Column("Barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Location.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3Location = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3Location = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3Location = new TableInfo("M3_LOCATION", _columnsM3Location, _foreignKeysM3Location, _indicesM3Location);
        final TableInfo _existingM3Location = TableInfo.read(_db, "M3_LOCATION");
        if (! _infoM3Location.equals(_existingM3Location)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_LOCATION(tech.gardavex.erfid.database.data.database.model.Location).\n"
                  + " Expected:\n" + _infoM3Location + "\n"
                  + " Found:\n" + _existingM3Location);
        }
        final HashMap<String, TableInfo.Column> _columnsM3ObjectsDeleted = new HashMap<String, TableInfo.Column>(6);
        // ObjId and ObjId0 take positions 1 and 2 in that order, matching the composite key
        // declared for this table.
        _columnsM3ObjectsDeleted.put("ObjId", new TableInfo.Column("ObjId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3ObjectsDeleted.put("ObjId0", new TableInfo.Column("ObjId0", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3ObjectsDeleted.put("ObjIdGuid", new TableInfo.Column("ObjIdGuid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3ObjectsDeleted.put("ObjIdText0", new TableInfo.Column("ObjIdText0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3ObjectsDeleted.put("ObjIdText1", new TableInfo.Column("ObjIdText1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3ObjectsDeleted.put("ObjTypeName", new TableInfo.Column("ObjTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3ObjectsDeleted = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3ObjectsDeleted = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3ObjectsDeleted = new TableInfo("M3_OBJECTS_DELETED", _columnsM3ObjectsDeleted, _foreignKeysM3ObjectsDeleted, _indicesM3ObjectsDeleted);
        final TableInfo _existingM3ObjectsDeleted = TableInfo.read(_db, "M3_OBJECTS_DELETED");
        if (! _infoM3ObjectsDeleted.equals(_existingM3ObjectsDeleted)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_OBJECTS_DELETED(tech.gardavex.erfid.database.data.database.model.ObjectsDeleted).\n"
                  + " Expected:\n" + _infoM3ObjectsDeleted + "\n"
                  + " Found:\n" + _existingM3ObjectsDeleted);
        }
        // Column names are map keys, so the spelling UnitID, with a capital D, must match the live
        // table's declared name exactly.
        final HashMap<String, TableInfo.Column> _columnsM3PackageItem = new HashMap<String, TableInfo.Column>(10);
        _columnsM3PackageItem.put("UnitID", new TableInfo.Column("UnitID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackageItem.put("ItemID", new TableInfo.Column("ItemID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackageItem.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackageItem.put("RFID", new TableInfo.Column("RFID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackageItem.put("Barcode", new TableInfo.Column("Barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackageItem.put("Serial", new TableInfo.Column("Serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackageItem.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackageItem.put("CustomStatus", new TableInfo.Column("CustomStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackageItem.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackageItem.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3PackageItem = new HashSet<TableInfo.ForeignKey>(0);
        // Three expected indices. Index arguments are name, unique flag, columns and sort orders.
        final HashSet<TableInfo.Index> _indicesM3PackageItem = new HashSet<TableInfo.Index>(3);
        // iPackRFID and ipackBarCode are unique and Unit is not; each flag must match the live
        // index.
        _indicesM3PackageItem.add(new TableInfo.Index("iPackRFID", true, Arrays.asList("RFID"), Arrays.asList("ASC")));
        _indicesM3PackageItem.add(new TableInfo.Index("Unit", false, Arrays.asList("UnitID"), Arrays.asList("ASC")));
        _indicesM3PackageItem.add(new TableInfo.Index("ipackBarCode", true, Arrays.asList("Barcode"), Arrays.asList("ASC")));
        final TableInfo _infoM3PackageItem = new TableInfo("M3_PACKAGE_ITEM", _columnsM3PackageItem, _foreignKeysM3PackageItem, _indicesM3PackageItem);
        final TableInfo _existingM3PackageItem = TableInfo.read(_db, "M3_PACKAGE_ITEM");
        if (! _infoM3PackageItem.equals(_existingM3PackageItem)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_PACKAGE_ITEM(tech.gardavex.erfid.database.data.database.model.PackageItem).\n"
                  + " Expected:\n" + _infoM3PackageItem + "\n"
                  + " Found:\n" + _existingM3PackageItem);
        }
        // PackId is the key at position 1, and Status is the only other required column.
        final HashMap<String, TableInfo.Column> _columnsM3PackItem = new HashMap<String, TableInfo.Column>(7);
        _columnsM3PackItem.put("PackId", new TableInfo.Column("PackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackItem.put("UnitId", new TableInfo.Column("UnitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackItem.put("ProductId", new TableInfo.Column("ProductId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackItem.put("Amount", new TableInfo.Column("Amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackItem.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackItem.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3PackItem.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3PackItem = new HashSet<TableInfo.ForeignKey>(0);
        // Two non-unique indices, on UnitId and PackId.
        final HashSet<TableInfo.Index> _indicesM3PackItem = new HashSet<TableInfo.Index>(2);
        _indicesM3PackItem.add(new TableInfo.Index("UnitId", false, Arrays.asList("UnitId"), Arrays.asList("ASC")));
        _indicesM3PackItem.add(new TableInfo.Index("PackId", false, Arrays.asList("PackId"), Arrays.asList("ASC")));
        final TableInfo _infoM3PackItem = new TableInfo("M3_PACK_ITEM", _columnsM3PackItem, _foreignKeysM3PackItem, _indicesM3PackItem);
        final TableInfo _existingM3PackItem = TableInfo.read(_db, "M3_PACK_ITEM");
        if (! _infoM3PackItem.equals(_existingM3PackItem)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_PACK_ITEM(tech.gardavex.erfid.database.data.database.model.PackItem).\n"
                  + " Expected:\n" + _infoM3PackItem + "\n"
                  + " Found:\n" + _existingM3PackItem);
        }
        // Every column except the Id key is nullable.
        final HashMap<String, TableInfo.Column> _columnsM3Person = new HashMap<String, TableInfo.Column>(6);
        _columnsM3Person.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Person.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Person.put("ClockNumber", new TableInfo.Column("ClockNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Person.put("Password", new TableInfo.Column("Password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Person.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Person.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3Person = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3Person = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3Person = new TableInfo("M3_PERSON", _columnsM3Person, _foreignKeysM3Person, _indicesM3Person);
        final TableInfo _existingM3Person = TableInfo.read(_db, "M3_PERSON");
        if (! _infoM3Person.equals(_existingM3Person)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_PERSON(tech.gardavex.erfid.database.data.database.model.Person).\n"
                  + " Expected:\n" + _infoM3Person + "\n"
                  + " Found:\n" + _existingM3Person);
        }
        final HashMap<String, TableInfo.Column> _columnsM3Photo = new HashMap<String, TableInfo.Column>(5);
        _columnsM3Photo.put("ObjId", new TableInfo.Column("ObjId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Photo.put("ObjTypeName", new TableInfo.Column("ObjTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Image is the only BLOB column in the schema, and it is required.
        _columnsM3Photo.put("Image", new TableInfo.Column("Image", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Photo.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Photo.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3Photo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3Photo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3Photo = new TableInfo("M3_PHOTO", _columnsM3Photo, _foreignKeysM3Photo, _indicesM3Photo);
        final TableInfo _existingM3Photo = TableInfo.read(_db, "M3_PHOTO");
        if (! _infoM3Photo.equals(_existingM3Photo)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_PHOTO(tech.gardavex.erfid.database.data.database.model.Photo).\n"
                  + " Expected:\n" + _infoM3Photo + "\n"
                  + " Found:\n" + _existingM3Photo);
        }
        // Eight columns with Id as key and HasChildren as the only required non-key column.
        final HashMap<String, TableInfo.Column> _columnsM3Product = new HashMap<String, TableInfo.Column>(8);
        _columnsM3Product.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Product.put("ParentId", new TableInfo.Column("ParentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Product.put("HasChildren", new TableInfo.Column("HasChildren", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Product.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Product.put("Barcode", new TableInfo.Column("Barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Product.put("Article", new TableInfo.Column("Article", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Product.put("XMLConfig", new TableInfo.Column("XMLConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Product.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3Product = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3Product = new HashSet<TableInfo.Index>(1);
        // A single non-unique index on Barcode.
        _indicesM3Product.add(new TableInfo.Index("_iproductBarcode", false, Arrays.asList("Barcode"), Arrays.asList("ASC")));
        final TableInfo _infoM3Product = new TableInfo("M3_PRODUCT", _columnsM3Product, _foreignKeysM3Product, _indicesM3Product);
        final TableInfo _existingM3Product = TableInfo.read(_db, "M3_PRODUCT");
        if (! _infoM3Product.equals(_existingM3Product)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_PRODUCT(tech.gardavex.erfid.database.data.database.model.Product).\n"
                  + " Expected:\n" + _infoM3Product + "\n"
                  + " Found:\n" + _existingM3Product);
        }
        // RFID is a TEXT primary key at position 1.
        final HashMap<String, TableInfo.Column> _columnsM3TempRegTags = new HashMap<String, TableInfo.Column>(6);
        _columnsM3TempRegTags.put("RFID", new TableInfo.Column("RFID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3TempRegTags.put("Serial", new TableInfo.Column("Serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3TempRegTags.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3TempRegTags.put("ProductId", new TableInfo.Column("ProductId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3TempRegTags.put("UnitId", new TableInfo.Column("UnitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3TempRegTags.put("ShortRFID", new TableInfo.Column("ShortRFID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3TempRegTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3TempRegTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3TempRegTags = new TableInfo("M3_TEMP_REG_TAGS", _columnsM3TempRegTags, _foreignKeysM3TempRegTags, _indicesM3TempRegTags);
        final TableInfo _existingM3TempRegTags = TableInfo.read(_db, "M3_TEMP_REG_TAGS");
        if (! _infoM3TempRegTags.equals(_existingM3TempRegTags)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_TEMP_REG_TAGS(tech.gardavex.erfid.database.data.database.model.TempRegTags).\n"
                  + " Expected:\n" + _infoM3TempRegTags + "\n"
                  + " Found:\n" + _existingM3TempRegTags);
        }
        // The largest table, twenty columns, keyed by Id.
        final HashMap<String, TableInfo.Column> _columnsM3Unit = new HashMap<String, TableInfo.Column>(20);
        _columnsM3Unit.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("ProductId", new TableInfo.Column("ProductId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("RFID", new TableInfo.Column("RFID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("Barcode", new TableInfo.Column("Barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("Serial", new TableInfo.Column("Serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("LocationId", new TableInfo.Column("LocationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("NewLocationId", new TableInfo.Column("NewLocationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("RespPersonId", new TableInfo.Column("RespPersonId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("OwnerId", new TableInfo.Column("OwnerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("InventoryId", new TableInfo.Column("InventoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("CustomStatus", new TableInfo.Column("CustomStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("PurchaseDate", new TableInfo.Column("PurchaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("BalanceCost", new TableInfo.Column("BalanceCost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("AmortizationCost", new TableInfo.Column("AmortizationCost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("Package", new TableInfo.Column("Package", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("TID", new TableInfo.Column("TID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3Unit.put("Changed", new TableInfo.Column("Changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3Unit = new HashSet<TableInfo.ForeignKey>(0);
        // Five expected indices; only iunitBarcode is unique.
        final HashSet<TableInfo.Index> _indicesM3Unit = new HashSet<TableInfo.Index>(5);
        _indicesM3Unit.add(new TableInfo.Index("iunitBarcode", true, Arrays.asList("Barcode"), Arrays.asList("ASC")));
        _indicesM3Unit.add(new TableInfo.Index("iunitLocationId", false, Arrays.asList("LocationId"), Arrays.asList("ASC")));
        _indicesM3Unit.add(new TableInfo.Index("unitSerial", false, Arrays.asList("Serial"), Arrays.asList("ASC")));
        _indicesM3Unit.add(new TableInfo.Index("iunitRFID", false, Arrays.asList("RFID"), Arrays.asList("ASC")));
        _indicesM3Unit.add(new TableInfo.Index("iunitNewLocationId", false, Arrays.asList("NewLocationId"), Arrays.asList("ASC")));
        final TableInfo _infoM3Unit = new TableInfo("M3_UNIT", _columnsM3Unit, _foreignKeysM3Unit, _indicesM3Unit);
        final TableInfo _existingM3Unit = TableInfo.read(_db, "M3_UNIT");
        if (! _infoM3Unit.equals(_existingM3Unit)) {
          return new RoomOpenHelper.ValidationResult(false, "M3_UNIT(tech.gardavex.erfid.database.data.database.model.Unit).\n"
                  + " Expected:\n" + _infoM3Unit + "\n"
                  + " Found:\n" + _existingM3Unit);
        }
        // LOCATION_FILTER_SETTINGS is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsLOCATIONFILTERSETTINGS = new HashMap<String, TableInfo.Column>(2);
        _columnsLOCATIONFILTERSETTINGS.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCATIONFILTERSETTINGS.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLOCATIONFILTERSETTINGS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLOCATIONFILTERSETTINGS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLOCATIONFILTERSETTINGS = new TableInfo("LOCATION_FILTER_SETTINGS", _columnsLOCATIONFILTERSETTINGS, _foreignKeysLOCATIONFILTERSETTINGS, _indicesLOCATIONFILTERSETTINGS);
        final TableInfo _existingLOCATIONFILTERSETTINGS = TableInfo.read(_db, "LOCATION_FILTER_SETTINGS");
        if (! _infoLOCATIONFILTERSETTINGS.equals(_existingLOCATIONFILTERSETTINGS)) {
          return new RoomOpenHelper.ValidationResult(false, "LOCATION_FILTER_SETTINGS(tech.gardavex.erfid.database.data.database.model.LocationFilterSettings).\n"
                  + " Expected:\n" + _infoLOCATIONFILTERSETTINGS + "\n"
                  + " Found:\n" + _existingLOCATIONFILTERSETTINGS);
        }
        // Reached only when all twenty tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c29c1030fc6dfe5dd232501b17e9c65", "d1017d532d584fdab9d2023e26dbb634");
    // The configuration carries the context, the database name and the RoomOpenHelper callback
    // that drives creation, migration, validation and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from DatabaseConfiguration, so the concrete helper type is chosen by the
    // builder, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes the tracker reports to observers. The shadow-table and view maps
  // are empty because the schema declares no FTS tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Contains the same twenty names that createAllTables creates. A new table must be added both
    // there and here for observers to track it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "M3_BEET","M3_CHECK_TAG","M3_COMMENT","M3_DOC_INVOICE_DETAIL","M3_DOC_LOCATION","M3_DOCUMENT","M3_DOCUMENT_PURPOSE","M3_DOCUMENT_TYPE","M3_DOC_UNIT_DETAIL","M3_DOC_UNIT_ILLEGAL","M3_LOCATION","M3_OBJECTS_DELETED","M3_PACKAGE_ITEM","M3_PACK_ITEM","M3_PERSON","M3_PHOTO","M3_PRODUCT","M3_TEMP_REG_TAGS","M3_UNIT","LOCATION_FILTER_SETTINGS");
  }

  // Deletes all rows from every table and keeps the schema. assertNotMainThread throws on the main
  // thread unless main-thread queries were allowed.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Gets the writable connection, opening the database first if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // LOLLIPOP is API level 21. Devices at or above it defer foreign-key checks; older ones switch
    // enforcement off instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys postpones checks until commit and resets when the transaction ends, so
      // the delete order below cannot trip an intermediate violation. Deleting M3_DOCUMENT before
      // M3_DOC_UNIT_DETAIL is therefore allowed, and its cascade removes the child rows anyway.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Each DELETE also succeeds on an empty table. The order follows the table list rather than
      // parent-child order, which the foreign-key handling above permits.
      _db.execSQL("DELETE FROM `M3_BEET`");
      _db.execSQL("DELETE FROM `M3_CHECK_TAG`");
      _db.execSQL("DELETE FROM `M3_COMMENT`");
      _db.execSQL("DELETE FROM `M3_DOC_INVOICE_DETAIL`");
      _db.execSQL("DELETE FROM `M3_DOC_LOCATION`");
      _db.execSQL("DELETE FROM `M3_DOCUMENT`");
      _db.execSQL("DELETE FROM `M3_DOCUMENT_PURPOSE`");
      _db.execSQL("DELETE FROM `M3_DOCUMENT_TYPE`");
      _db.execSQL("DELETE FROM `M3_DOC_UNIT_DETAIL`");
      _db.execSQL("DELETE FROM `M3_DOC_UNIT_ILLEGAL`");
      _db.execSQL("DELETE FROM `M3_LOCATION`");
      _db.execSQL("DELETE FROM `M3_OBJECTS_DELETED`");
      _db.execSQL("DELETE FROM `M3_PACKAGE_ITEM`");
      _db.execSQL("DELETE FROM `M3_PACK_ITEM`");
      _db.execSQL("DELETE FROM `M3_PERSON`");
      _db.execSQL("DELETE FROM `M3_PHOTO`");
      _db.execSQL("DELETE FROM `M3_PRODUCT`");
      _db.execSQL("DELETE FROM `M3_TEMP_REG_TAGS`");
      _db.execSQL("DELETE FROM `M3_UNIT`");
      _db.execSQL("DELETE FROM `LOCATION_FILTER_SETTINGS`");
      // Marks the transaction for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls back every deletion.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the deletes succeeded, before the cleanup steps that
      // cannot run inside one.
      super.endTransaction();
      // Re-enables enforcement on older devices, undoing the FALSE set before the transaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full write-ahead-log checkpoint copies the log back into the main file. The returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still
      // open. If clearAllTables was called inside a caller's transaction, endTransaction above
      // closes only the inner level and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation declares, so the
  // superclass can match them against the converters given to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO, twenty in all, keyed by the interface class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BeetDao.class, BeetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckTagDao.class, CheckTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocInvoiceDetailDao.class, DocInvoiceDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocLocationDao.class, DocLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentPurposeDao.class, DocumentPurposeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentTypeDao.class, DocumentTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocUnitDetailDao.class, DocUnitDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocUnitIllegalDao.class, DocUnitIllegalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObjectsDeletedDao.class, ObjectsDeletedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PackageItemDao.class, PackageItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PackItemDao.class, PackItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonDao.class, PersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoDao.class, PhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TempRegTagsDao.class, TempRegTagsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitDao.class, UnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationFilterSettingsDao.class, LocationFilterSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration specs are declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so this class adds no automatic migrations; the spec map argument is
  // not read.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns the shared BeetDao and creates it on first use. The first null check reads the
  // volatile field without locking, so later calls cost one read. The second check inside
  // synchronized(this) stops two threads that both saw null from creating two instances.
  @Override
  public BeetDao beetDao() {
    if (_beetDao != null) {
      return _beetDao;
    } else {
      // Locking on the database instance means first-time creation in any getter briefly waits on
      // first-time creation in every other getter.
      synchronized(this) {
        if(_beetDao == null) {
          _beetDao = new BeetDao_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the stored instance whichever thread
        // created it.
        return _beetDao;
      }
    }
  }

  // Same double-checked creation as beetDao: one CheckTagDao_Impl per database, constructed with
  // this database as its owner.
  @Override
  public CheckTagDao checkTagDao() {
    if (_checkTagDao != null) {
      return _checkTagDao;
    } else {
      synchronized(this) {
        if(_checkTagDao == null) {
          _checkTagDao = new CheckTagDao_Impl(this);
        }
        return _checkTagDao;
      }
    }
  }

  // CommentDao is created on the first call and reused afterwards; concurrent first calls receive
  // the same instance.
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  // One DocInvoiceDetailDao_Impl per database, created lazily under the database lock like the
  // other DAOs.
  @Override
  public DocInvoiceDetailDao docInvoiceDetailDao() {
    if (_docInvoiceDetailDao != null) {
      return _docInvoiceDetailDao;
    } else {
      synchronized(this) {
        if(_docInvoiceDetailDao == null) {
          _docInvoiceDetailDao = new DocInvoiceDetailDao_Impl(this);
        }
        return _docInvoiceDetailDao;
      }
    }
  }

  // Lazily creates and caches the DocLocationDao, with the unlocked fast path once it exists.
  @Override
  public DocLocationDao docLocationDao() {
    if (_docLocationDao != null) {
      return _docLocationDao;
    } else {
      synchronized(this) {
        if(_docLocationDao == null) {
          _docLocationDao = new DocLocationDao_Impl(this);
        }
        return _docLocationDao;
      }
    }
  }

  // DocumentDao is built once, bound to this database, and returned on every later call without
  // locking.
  @Override
  public DocumentDao documentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }

  // Same lazy, locked creation for DocumentPurposeDao; the inner null check prevents a duplicate
  // instance.
  @Override
  public DocumentPurposeDao documentPurposeDao() {
    if (_documentPurposeDao != null) {
      return _documentPurposeDao;
    } else {
      synchronized(this) {
        if(_documentPurposeDao == null) {
          _documentPurposeDao = new DocumentPurposeDao_Impl(this);
        }
        return _documentPurposeDao;
      }
    }
  }

  // DocumentTypeDao follows the same creation pattern and is bound to this database instance.
  @Override
  public DocumentTypeDao documentTypeDao() {
    if (_documentTypeDao != null) {
      return _documentTypeDao;
    } else {
      synchronized(this) {
        if(_documentTypeDao == null) {
          _documentTypeDao = new DocumentTypeDao_Impl(this);
        }
        return _documentTypeDao;
      }
    }
  }

  // Creates DocUnitDetailDao_Impl at most once per database and then returns the cached reference.
  @Override
  public DocUnitDetailDao docUnitDetailDao() {
    if (_docUnitDetailDao != null) {
      return _docUnitDetailDao;
    } else {
      synchronized(this) {
        if(_docUnitDetailDao == null) {
          _docUnitDetailDao = new DocUnitDetailDao_Impl(this);
        }
        return _docUnitDetailDao;
      }
    }
  }

  // DocUnitIllegalDao is created on demand under synchronized(this) and cached in its volatile
  // field.
  @Override
  public DocUnitIllegalDao docUnitIllegalDao() {
    if (_docUnitIllegalDao != null) {
      return _docUnitIllegalDao;
    } else {
      synchronized(this) {
        if(_docUnitIllegalDao == null) {
          _docUnitIllegalDao = new DocUnitIllegalDao_Impl(this);
        }
        return _docUnitIllegalDao;
      }
    }
  }

  // One LocationDao per database, created on first request and shared by all callers.
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  // Lazily builds ObjectsDeletedDao_Impl; later calls skip the lock because the field is already
  // set.
  @Override
  public ObjectsDeletedDao objectsDeletedDao() {
    if (_objectsDeletedDao != null) {
      return _objectsDeletedDao;
    } else {
      synchronized(this) {
        if(_objectsDeletedDao == null) {
          _objectsDeletedDao = new ObjectsDeletedDao_Impl(this);
        }
        return _objectsDeletedDao;
      }
    }
  }

  // PackageItemDao is created once under the database lock and then read without locking.
  @Override
  public PackageItemDao packageItemDao() {
    if (_packageItemDao != null) {
      return _packageItemDao;
    } else {
      synchronized(this) {
        if(_packageItemDao == null) {
          _packageItemDao = new PackageItemDao_Impl(this);
        }
        return _packageItemDao;
      }
    }
  }

  // Same double-checked pattern for PackItemDao; its own field keeps it separate from
  // PackageItemDao.
  @Override
  public PackItemDao packItemDao() {
    if (_packItemDao != null) {
      return _packItemDao;
    } else {
      synchronized(this) {
        if(_packItemDao == null) {
          _packItemDao = new PackItemDao_Impl(this);
        }
        return _packItemDao;
      }
    }
  }

  // PersonDao is created on first use and reused for the life of this database object.
  @Override
  public PersonDao personDao() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  // One PhotoDao_Impl per database, built lazily with this database as its owner.
  @Override
  public PhotoDao photoDao() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  // ProductDao is created once; the second null check inside the lock prevents a duplicate when
  // two threads race.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Lazily creates TempRegTagsDao and returns the cached instance on later calls.
  @Override
  public TempRegTagsDao tempRegTagsDao() {
    if (_tempRegTagsDao != null) {
      return _tempRegTagsDao;
    } else {
      synchronized(this) {
        if(_tempRegTagsDao == null) {
          _tempRegTagsDao = new TempRegTagsDao_Impl(this);
        }
        return _tempRegTagsDao;
      }
    }
  }

  // UnitDao follows the same lazy, locked creation and is shared by all callers of this database.
  @Override
  public UnitDao unitDao() {
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized(this) {
        if(_unitDao == null) {
          _unitDao = new UnitDao_Impl(this);
        }
        return _unitDao;
      }
    }
  }

  // The last DAO getter: one LocationFilterSettingsDao_Impl per database, created on first use
  // under the same lock as the others.
  @Override
  public LocationFilterSettingsDao locationFilterSettingsDao() {
    if (_locationFilterSettingsDao != null) {
      return _locationFilterSettingsDao;
    } else {
      synchronized(this) {
        if(_locationFilterSettingsDao == null) {
          _locationFilterSettingsDao = new LocationFilterSettingsDao_Impl(this);
        }
        return _locationFilterSettingsDao;
      }
    }
  }
}
