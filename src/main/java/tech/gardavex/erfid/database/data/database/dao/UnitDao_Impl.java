/*
 * Reads and writes the M3_UNIT table through Room and maps rows to Unit objects, or to wrappers
 * that also carry the unit's product, two persons, location, comment and photos. Most reads reuse
 * one SELECT that left-joins the related tables under prefixed aliases. They then pass the bound
 * query to __single, __list or __pagingSource, which run it and map rows with the cursor helpers
 * at the end. addItem, updateItem, deleteById and updateUnitById run at once on the calling
 * thread, each in its own transaction. The other results do no work until subscribed or loaded.
 */
package tech.gardavex.erfid.database.data.database.dao;

import android.database.Cursor;
import androidx.arch.core.util.Function;
import androidx.paging.PagingSource;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import tech.gardavex.erfid.database.data.database.model.Comment;
import tech.gardavex.erfid.database.data.database.model.Location;
import tech.gardavex.erfid.database.data.database.model.Person;
import tech.gardavex.erfid.database.data.database.model.Photo;
import tech.gardavex.erfid.database.data.database.model.Product;
import tech.gardavex.erfid.database.data.database.model.Unit;
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedInfo;
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedUnitMarking;
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedUnitOs;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitDao_Impl implements UnitDao {
  // Joined columns get prefixes: p_ for M3_PRODUCT, m_ for the person joined on RespPersonId, o_
  // for the one on OwnerId, and l_ for M3_LOCATION. Without the prefixes the two M3_PERSON joins,
  // and names shared with M3_UNIT such as Id, RFID, Barcode and Changed, would duplicate column
  // names, and the by-name lookups in __long and __string could read the wrong one.
  private static final String __embeddedColumns = "SELECT M3_UNIT.*, p.Id AS p_Id, p.ParentId AS p_ParentId, p.HasChildren AS p_HasChildren, p.Name AS p_Name, p.Barcode AS p_Barcode, p.Article AS p_Article, p.XMLConfig AS p_XMLConfig, p.Changed AS p_Changed, m.Id AS m_Id, m.Name AS m_Name, m.ClockNumber AS m_ClockNumber, m.Password AS m_Password, m.Type AS m_Type, m.Changed AS m_Changed, o.Id AS o_Id, o.Name AS o_Name, o.ClockNumber AS o_ClockNumber, o.Password AS o_Password, o.Type AS o_Type, o.Changed AS o_Changed, l.Id AS l_Id, l.ParentId AS l_ParentId, l.HasChildren AS l_HasChildren, l.Name AS l_Name, l.RFID AS l_RFID, l.Barcode AS l_Barcode, l.Changed AS l_Changed";

  // LEFT JOIN keeps a unit even when a foreign key is null or points at no row. The joined columns
  // then come back null, and the matching helper returns null for that part.
  private static final String __embeddedJoins = " FROM M3_UNIT LEFT JOIN M3_PRODUCT p ON p.Id = M3_UNIT.ProductId LEFT JOIN M3_PERSON m ON m.Id = M3_UNIT.RespPersonId LEFT JOIN M3_PERSON o ON o.Id = M3_UNIT.OwnerId LEFT JOIN M3_LOCATION l ON l.Id = M3_UNIT.LocationId";

  private static final String __embeddedSql = __embeddedColumns + __embeddedJoins;

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Unit> __insertionAdapterOfUnit;

  private final EntityDeletionOrUpdateAdapter<Unit> __updateAdapterOfUnit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnitById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDropSequence;

  public UnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting a unit whose Id already exists deletes the old row and
    // writes this one in its place. Bind indexes 1 to 20 must follow the column list order.
    // Nullable getters bind SQL NULL, while Id, Status, Package and Type are bound directly.
    this.__insertionAdapterOfUnit = new EntityInsertionAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `M3_UNIT` (`Id`,`ProductId`,`RFID`,`Barcode`,`Serial`,`LocationId`,`NewLocationId`,`RespPersonId`,`OwnerId`,`InventoryId`,`CustomStatus`,`Status`,`PurchaseDate`,`BalanceCost`,`AmortizationCost`,`Package`,`Type`,`UserId`,`TID`,`Changed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.getId());
        if (value.getProductId() == null) stmt.bindNull(2); else stmt.bindLong(2, value.getProductId());
        if (value.getRfid() == null) stmt.bindNull(3); else stmt.bindString(3, value.getRfid());
        if (value.getBarcode() == null) stmt.bindNull(4); else stmt.bindString(4, value.getBarcode());
        if (value.getSerial() == null) stmt.bindNull(5); else stmt.bindString(5, value.getSerial());
        if (value.getLocationId() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getLocationId());
        if (value.getNewLocationId() == null) stmt.bindNull(7); else stmt.bindLong(7, value.getNewLocationId());
        if (value.getRespPersonId() == null) stmt.bindNull(8); else stmt.bindLong(8, value.getRespPersonId());
        if (value.getOwnerId() == null) stmt.bindNull(9); else stmt.bindLong(9, value.getOwnerId());
        if (value.getInventoryId() == null) stmt.bindNull(10); else stmt.bindString(10, value.getInventoryId());
        if (value.getCustomStatus() == null) stmt.bindNull(11); else stmt.bindString(11, value.getCustomStatus());
        stmt.bindLong(12, value.getStatus());
        if (value.getPurchaseDate() == null) stmt.bindNull(13); else stmt.bindString(13, value.getPurchaseDate());
        if (value.getBalanceCost() == null) stmt.bindNull(14); else stmt.bindLong(14, value.getBalanceCost());
        if (value.getAmortizationCost() == null) stmt.bindNull(15); else stmt.bindLong(15, value.getAmortizationCost());
        stmt.bindLong(16, value.getPackagValue());
        stmt.bindLong(17, value.getType());
        if (value.getUserId() == null) stmt.bindNull(18); else stmt.bindLong(18, value.getUserId());
        if (value.getTid() == null) stmt.bindNull(19); else stmt.bindString(19, value.getTid());
        if (value.getChanged() == null) stmt.bindNull(20); else stmt.bindLong(20, value.getChanged());
      }
    };
    this.__updateAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with a uniqueness constraint held by another
        // row, SQLite deletes that other row instead of failing. Parameter 21 feeds the WHERE
        // clause.
        return "UPDATE OR REPLACE `M3_UNIT` SET `Id` = ?,`ProductId` = ?,`RFID` = ?,`Barcode` = ?,`Serial` = ?,`LocationId` = ?,`NewLocationId` = ?,`RespPersonId` = ?,`OwnerId` = ?,`InventoryId` = ?,`CustomStatus` = ?,`Status` = ?,`PurchaseDate` = ?,`BalanceCost` = ?,`AmortizationCost` = ?,`Package` = ?,`Type` = ?,`UserId` = ?,`TID` = ?,`Changed` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.getId());
        if (value.getProductId() == null) stmt.bindNull(2); else stmt.bindLong(2, value.getProductId());
        if (value.getRfid() == null) stmt.bindNull(3); else stmt.bindString(3, value.getRfid());
        if (value.getBarcode() == null) stmt.bindNull(4); else stmt.bindString(4, value.getBarcode());
        if (value.getSerial() == null) stmt.bindNull(5); else stmt.bindString(5, value.getSerial());
        if (value.getLocationId() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getLocationId());
        if (value.getNewLocationId() == null) stmt.bindNull(7); else stmt.bindLong(7, value.getNewLocationId());
        if (value.getRespPersonId() == null) stmt.bindNull(8); else stmt.bindLong(8, value.getRespPersonId());
        if (value.getOwnerId() == null) stmt.bindNull(9); else stmt.bindLong(9, value.getOwnerId());
        if (value.getInventoryId() == null) stmt.bindNull(10); else stmt.bindString(10, value.getInventoryId());
        if (value.getCustomStatus() == null) stmt.bindNull(11); else stmt.bindString(11, value.getCustomStatus());
        stmt.bindLong(12, value.getStatus());
        if (value.getPurchaseDate() == null) stmt.bindNull(13); else stmt.bindString(13, value.getPurchaseDate());
        if (value.getBalanceCost() == null) stmt.bindNull(14); else stmt.bindLong(14, value.getBalanceCost());
        if (value.getAmortizationCost() == null) stmt.bindNull(15); else stmt.bindLong(15, value.getAmortizationCost());
        stmt.bindLong(16, value.getPackagValue());
        stmt.bindLong(17, value.getType());
        if (value.getUserId() == null) stmt.bindNull(18); else stmt.bindLong(18, value.getUserId());
        if (value.getTid() == null) stmt.bindNull(19); else stmt.bindString(19, value.getTid());
        if (value.getChanged() == null) stmt.bindNull(20); else stmt.bindLong(20, value.getChanged());
        // The same Id is bound to both SET Id and WHERE Id, so the row's key never changes. A unit
        // whose Id is absent updates nothing.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM M3_UNIT WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnitById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the custom status is written, and Changed is forced to 1 whatever it held before.
        final String _query = "UPDATE M3_UNIT SET CustomStatus = ?, Changed = 1 WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM M3_UNIT";
        return _query;
      }
    };
    this.__preparedStmtOfDropSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has an effect only if sqlite_sequence holds a row for M3_UNIT. Otherwise zero rows
        // change and the Completable still completes.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name='M3_UNIT'";
        return _query;
      }
    };
  }

  @Override
  public PagingSource<Integer, EmbeddedUnitOs> getAll() {
    // There is no WHERE clause, so every unit is paged. The paging source adds LIMIT and OFFSET
    // for each page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql, 0);
    return __pagingSource(_statement);
  }

  @Override
  public Single<EmbeddedInfo> getInfoItem(final long id) {
    // LIMIT 1 keeps at most one row. An id that matches nothing makes __single fail the Single
    // with EmptyResultSetException rather than emit null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql + " WHERE M3_UNIT.Id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return __single(_statement, UnitDao_Impl::__embeddedInfo);
  }

  @Override
  public Single<Unit> getItemById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM M3_UNIT WHERE Id = ?", 1);
    _statement.bindLong(1, id);
    return __single(_statement, UnitDao_Impl::__entityCursorConverter_Unit);
  }

  @Override
  public Single<List<Unit>> getItems() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM M3_UNIT", 0);
    return __list(_statement, UnitDao_Impl::__entityCursorConverter_Unit);
  }

  @Override
  public Single<EmbeddedUnitMarking> getItemsMarkingEmbeddedById(final long id) {
    // Adds the comment columns and one more LEFT JOIN on M3_COMMENT, restricted to ObjTypeName
    // 'Unit'. Several comments would give one row each, and LIMIT 1 keeps only the first. With no
    // comment the c_ columns are null. The converter is an instance method because it also queries
    // photos through __db.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedColumns + ", c.ObjId AS c_ObjId, c.ObjTypeName AS c_ObjTypeName, c.Text AS c_Text, c.UserId AS c_UserId, c.Changed AS c_Changed" + __embeddedJoins + " LEFT JOIN M3_COMMENT c ON c.ObjId = M3_UNIT.Id AND c.ObjTypeName = 'Unit' WHERE M3_UNIT.Id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return __single(_statement, this::__embeddedUnitMarking);
  }

  @Override
  public Single<List<EmbeddedUnitOs>> getItemsOsEmbedded() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql, 0);
    return __list(_statement, UnitDao_Impl::__embeddedUnitOs);
  }

  @Override
  public Single<List<EmbeddedUnitOs>> getItemsOsEmbeddedUnitProduct() {
    // After the LEFT JOIN a missing product leaves p.Id null. This filter therefore drops units
    // without a matching M3_PRODUCT row, acting like an inner join on product.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql + " WHERE p.Id IS NOT NULL", 0);
    return __list(_statement, UnitDao_Impl::__embeddedUnitOs);
  }

  @Override
  public PagingSource<Integer, EmbeddedUnitOs> getFilteredItems(final String filter) {
    // All six placeholders get the same filter, giving a substring match on any of the six
    // columns. For example, "12" matches RFID "A12B" or a product named "X-12". A '%' or '_'
    // inside the filter acts as a LIKE wildcard, and a null filter makes every comparison NULL, so
    // nothing matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql + " WHERE M3_UNIT.RFID LIKE '%' || ? || '%' OR M3_UNIT.Barcode LIKE '%' || ? || '%' OR M3_UNIT.InventoryId LIKE '%' || ? || '%' OR M3_UNIT.Serial LIKE '%' || ? || '%' OR p.Name LIKE '%' || ? || '%' OR m.Name LIKE '%' || ? || '%'", 6);
    for (int _i = 1; _i <= 6; _i++) {
      if (filter == null) _statement.bindNull(_i); else _statement.bindString(_i, filter);
    }
    return __pagingSource(_statement);
  }

  @Override
  public Single<List<Unit>> getByBarcode(final String barcode) {
    // This is a prefix match: "AB" finds barcode "AB01" but not "XAB". SQLite's LIKE ignores ASCII
    // case by default.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM M3_UNIT WHERE Barcode LIKE ? || '%'", 1);
    if (barcode == null) _statement.bindNull(1); else _statement.bindString(1, barcode);
    return __list(_statement, UnitDao_Impl::__entityCursorConverter_Unit);
  }

  @Override
  public Single<List<Unit>> getByRfid(final String rfid) {
    // The same prefix match as getByBarcode, applied to RFID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM M3_UNIT WHERE RFID LIKE ? || '%'", 1);
    if (rfid == null) _statement.bindNull(1); else _statement.bindString(1, rfid);
    return __list(_statement, UnitDao_Impl::__entityCursorConverter_Unit);
  }

  @Override
  public Single<Boolean> isChanged() {
    // EXISTS always yields exactly one row holding 0 or 1. This Single therefore never hits the
    // empty-result error, and it emits true whenever M3_UNIT has any row at all, whatever the
    // Changed column holds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM M3_UNIT)", 0);
    return __single(_statement, c -> c.getInt(0) != 0);
  }

  @Override
  public void addItem(final Unit unit) {
    // The write runs synchronously on the calling thread in its own transaction. An exception
    // skips setTransactionSuccessful, so endTransaction rolls the insert back and the exception
    // reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnit.insert(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final Unit unit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the unit into the UPDATE and runs it. The count of affected rows it returns
      // is not used.
      __updateAdapterOfUnit.handle(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts, and the statement is released in finally even
    // if the delete throws. An id that is not present deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Single<List<EmbeddedUnitOs>> getDeviceFilteredItems(final String filter) {
    // The same value is bound twice for a prefix match on RFID or Barcode. For example, "E200"
    // matches any unit whose RFID or Barcode starts with E200.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql + " WHERE M3_UNIT.RFID LIKE ? || '%' OR M3_UNIT.Barcode LIKE ? || '%'", 2);
    if (filter == null) _statement.bindNull(1); else _statement.bindString(1, filter);
    if (filter == null) _statement.bindNull(2); else _statement.bindString(2, filter);
    return __list(_statement, UnitDao_Impl::__embeddedUnitOs);
  }

  @Override
  public Single<EmbeddedUnitOs> getDeviceFilteredItemBarcode(final String filter) {
    // Unlike the LIKE lookups, this uses exact equality. No matching barcode fails the Single with
    // EmptyResultSetException.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql + " WHERE M3_UNIT.Barcode = ? LIMIT 1", 1);
    if (filter == null) _statement.bindNull(1); else _statement.bindString(1, filter);
    return __single(_statement, UnitDao_Impl::__embeddedUnitOs);
  }

  @Override
  public Single<EmbeddedUnitOs> getDeviceFilteredItemRfid(final String filter) {
    // This is a substring match with LIMIT 1 and no ORDER BY. When several RFIDs contain the
    // filter, SQLite decides which unit comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql + " WHERE M3_UNIT.RFID LIKE '%' || ? || '%' LIMIT 1", 1);
    if (filter == null) _statement.bindNull(1); else _statement.bindString(1, filter);
    return __single(_statement, UnitDao_Impl::__embeddedUnitOs);
  }

  @Override
  public PagingSource<Integer, EmbeddedUnitOs> getFilteredItemsByList(final List<String> marks) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds "RFID IN (?,...) OR Barcode IN (?,...)" with one placeholder per mark in each list,
    // so a mark matches by exact RFID or exact Barcode. marks must not be null, because its size
    // is read directly.
    _stringBuilder.append(__embeddedSql + " WHERE M3_UNIT.RFID IN (");
    final int _inputSize = marks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR M3_UNIT.Barcode IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 2 * _inputSize);
    int _argIndex = 1;
    // Two passes bind the marks in list order twice. For ["A", "B"] the four arguments are A, B,
    // A, B: the RFID list is filled first, then the Barcode list.
    for (int _pass = 0; _pass < 2; _pass++) {
      for (String _item : marks) {
        if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
        _argIndex++;
      }
    }
    return __pagingSource(_statement);
  }

  @Override
  public Single<Long> getMaxId() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(Id) FROM M3_UNIT", 0);
    // MAX over an empty table still returns one row holding NULL. The converter turns that into
    // null, and __single then fails with EmptyResultSetException, so an empty table gives an
    // error, not a value.
    return __single(_statement, c -> c.isNull(0) ? null : c.getLong(0));
  }

  @Override
  public Completable deleteAllItems() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllItems.release(_stmt);
        }
      }
    });
  }

  @Override
  public PagingSource<Integer, EmbeddedUnitOs> getOnlyBarcode() {
    // NULLIF turns '' into NULL, so this keeps units whose RFID is either NULL or an empty string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql + " WHERE NULLIF(M3_UNIT.RFID, '') IS NULL", 0);
    return __pagingSource(_statement);
  }

  @Override
  public PagingSource<Integer, EmbeddedUnitOs> getOnlyRfid() {
    // The same test on Barcode: this keeps units that have no barcode, whether it is NULL or
    // empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql + " WHERE NULLIF(M3_UNIT.Barcode, '') IS NULL", 0);
    return __pagingSource(_statement);
  }

  @Override
  public PagingSource<Integer, EmbeddedUnitOs> getBarcodeAndRfid() {
    // Keeps only units whose RFID and Barcode are both non-null and non-empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql + " WHERE NOT (NULLIF(M3_UNIT.RFID, '') IS NULL) AND NOT (NULLIF(M3_UNIT.Barcode, '') IS NULL)", 0);
    return __pagingSource(_statement);
  }

  @Override
  public void updateUnitById(final long unitId, final String customStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnitById.acquire();
    // Argument 1 is the new CustomStatus, which may be null. Argument 2 is the unit Id in the
    // WHERE clause.
    if (customStatus == null) _stmt.bindNull(1); else _stmt.bindString(1, customStatus);
    _stmt.bindLong(2, unitId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnitById.release(_stmt);
    }
  }

  @Override
  public Completable dropSequence() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDropSequence.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDropSequence.release(_stmt);
        }
      }
    });
  }

  private PagingSource<Integer, EmbeddedUnitOs> __pagingSource(final RoomSQLiteQuery _statement) {
    // Room watches the four listed tables, and a write to any of them invalidates this source so
    // the pager reloads. Each page's rows are mapped by __embeddedUnitOs.
    return new LimitOffsetPagingSource<EmbeddedUnitOs>(_statement, __db, "M3_PRODUCT","M3_PERSON","M3_LOCATION","M3_UNIT") {
      @Override
      protected List<EmbeddedUnitOs> convertRows(Cursor _cursor) {
        final List<EmbeddedUnitOs> _result = new ArrayList<EmbeddedUnitOs>();
        while (_cursor.moveToNext()) {
          _result.add(__embeddedUnitOs(_cursor));
        }
        return _result;
      }
    };
  }

  private static Unit __entityCursorConverter_Unit(Cursor c) {
    // Columns are read by name, so this works both for SELECT * and for the joined query, where
    // M3_UNIT.* keeps plain names. A missing column makes getColumnIndexOrThrow throw. The
    // argument order must match the Unit constructor.
    return new Unit(__long(c, "Id"), __long(c, "ProductId"), __string(c, "RFID"), __string(c, "Barcode"), __string(c, "Serial"), __long(c, "LocationId"), __long(c, "NewLocationId"), __long(c, "RespPersonId"), __long(c, "OwnerId"), __string(c, "InventoryId"), __string(c, "CustomStatus"), __long(c, "Status"), __string(c, "PurchaseDate"), __long(c, "BalanceCost"), __long(c, "AmortizationCost"), __long(c, "Package"), __long(c, "Type"), __long(c, "UserId"), __string(c, "TID"), __long(c, "Changed"));
  }

  private static Product __product(Cursor c) {
    // A null p_Id means the LEFT JOIN found no product. Null is returned instead of a Product
    // holding only nulls.
    return __long(c, "p_Id") == null ? null : new Product(__long(c, "p_Id"), __long(c, "p_ParentId"), __long(c, "p_HasChildren"), __string(c, "p_Name"), __string(c, "p_Barcode"), __string(c, "p_Article"), __string(c, "p_XMLConfig"), __long(c, "p_Changed"));
  }

  private static Person __person(Cursor c, String p) {
    // The prefix selects which M3_PERSON join to read: "m_" reads m_Id, m_Name and so on, while
    // "o_" reads o_Id, o_Name and so on.
    return __long(c, p + "Id") == null ? null : new Person(__long(c, p + "Id"), __string(c, p + "Name"), __string(c, p + "ClockNumber"), __string(c, p + "Password"), __string(c, p + "Type"), __long(c, p + "Changed"));
  }

  private static Location __location(Cursor c) {
    // Unlike __product, this turns HasChildren into a boolean, with any nonzero value meaning
    // true.
    return __long(c, "l_Id") == null ? null : new Location(__long(c, "l_Id"), __long(c, "l_ParentId"), __long(c, "l_HasChildren") != 0, __string(c, "l_Name"), __string(c, "l_RFID"), __string(c, "l_Barcode"), __long(c, "l_Changed"));
  }

  // The unit comes from the plain columns and each related part from its prefixed columns. Any
  // related part may be null.
  private static EmbeddedUnitOs __embeddedUnitOs(Cursor c) {
    final EmbeddedUnitOs _item = new EmbeddedUnitOs();
    _item.unit = __entityCursorConverter_Unit(c);
    _item.setProduct(__product(c));
    _item.setPersonMol(__person(c, "m_"));
    _item.setPersonOwner(__person(c, "o_"));
    _item.setLocation(__location(c));
    return _item;
  }

  // Reads only the unit and product columns from the full joined row.
  private static EmbeddedInfo __embeddedInfo(Cursor c) {
    final EmbeddedInfo _item = new EmbeddedInfo();
    _item.unit = __entityCursorConverter_Unit(c);
    _item.setProduct(__product(c));
    return _item;
  }

  private EmbeddedUnitMarking __embeddedUnitMarking(Cursor c) {
    final EmbeddedUnitMarking _item = new EmbeddedUnitMarking();
    _item.unit = __entityCursorConverter_Unit(c);
    _item.setProduct(__product(c));
    _item.setPersonMol(__person(c, "m_"));
    _item.setPersonOwner(__person(c, "o_"));
    _item.setLocation(__location(c));
    _item.setComment(__long(c, "c_ObjId") == null ? null : new Comment(__long(c, "c_ObjId"), __string(c, "c_ObjTypeName"), __string(c, "c_Text"), __long(c, "c_UserId"), __long(c, "c_Changed")));
    // Photos come from a second query run right away on the same thread, keyed by the unit Id just
    // read. With no photos the list is empty, not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM M3_PHOTO WHERE ObjId = ? AND ObjTypeName = 'Unit'", 1);
    _statement.bindLong(1, _item.getUnit().getId());
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Photo> _photos = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _photos.add(new Photo(__long(_cursor, "ObjId"), __string(_cursor, "ObjTypeName"), _cursor.getBlob(CursorUtil.getColumnIndexOrThrow(_cursor, "Image")), __long(_cursor, "UserId"), __long(_cursor, "Changed")));
      }
      _item.setPhoto(_photos);
    } finally {
      // This statement serves a single query, so it is released here rather than in a finalize
      // hook as in __list and __single.
      _cursor.close();
      _statement.release();
    }
    return _item;
  }

  // RxRoom.createSingle runs the callable on each subscription, reusing the same bound statement.
  // An empty result gives an empty list, not an error.
  private <T> Single<List<T>> __list(final RoomSQLiteQuery _statement, final Function<Cursor, T> _converter) {
    return RxRoom.createSingle(new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_converter.apply(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room only when this callable is garbage collected, because it
        // must stay bound for every later subscription.
        _statement.release();
      }
    });
  }

  private <T> Single<T> __single(final RoomSQLiteQuery _statement, final Function<Cursor, T> _converter) {
    return RxRoom.createSingle(new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is read. Both an empty cursor and a converter that returns null, as
          // getMaxId does for NULL, end in EmptyResultSetException carrying the SQL text.
          final T _result = _cursor.moveToFirst() ? _converter.apply(_cursor) : null;
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Checks isNull first so SQL NULL becomes a Java null rather than whatever getLong would return
  // for NULL. The null checks in the mapping helpers depend on this.
  private static Long __long(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getLong(_index);
  }

  private static String __string(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getString(_index);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
