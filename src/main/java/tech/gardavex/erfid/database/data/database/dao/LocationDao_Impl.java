/*
 * Reads and updates M3_LOCATION rows, including locations linked to a document through
 * M3_DOC_LOCATION. Queries are built as RoomSQLiteQuery objects and passed with
 * __entityCursorConverter_Location either to __list, which yields every row, or to __single, which
 * yields the first row and fails on none. The three update methods bind new RFID and/or Barcode
 * values into reusable statements and run them synchronously in a transaction, each also setting
 * Changed to 1. deleteAllItems and dropSequence return Completables that run only when subscribed.
 */
package tech.gardavex.erfid.database.data.database.dao;

import android.database.Cursor;
import androidx.arch.core.util.Function;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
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
import tech.gardavex.erfid.database.data.database.model.Location;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  // Like the other statements below, it is acquired per call and released in finally so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBarcodeItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRfidBarcodeItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRfidItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDropSequence;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateBarcodeItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE M3_LOCATION SET Barcode = ?, Changed = 1 WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRfidBarcodeItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE M3_LOCATION SET RFID = ?, Barcode = ?, Changed = 1 WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRfidItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE M3_LOCATION SET RFID = ?, Changed = 1 WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM M3_LOCATION";
        return _query;
      }
    };
    this.__preparedStmtOfDropSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name='M3_LOCATION'";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Location>> getItemsByDocId(final long docId) {
    // The INNER JOIN drops locations not linked to docId, and a location linked twice to the same
    // document appears twice. ORDER BY Id gives a stable order: links to 7 and 3 return 3, then 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT M3_LOCATION.* FROM M3_LOCATION INNER JOIN M3_DOC_LOCATION ON M3_LOCATION.Id = M3_DOC_LOCATION.LocationId WHERE M3_DOC_LOCATION.DocId = ? ORDER BY M3_LOCATION.Id", 1);
    _statement.bindLong(1, docId);
    return __list(_statement, LocationDao_Impl::__entityCursorConverter_Location);
  }

  @Override
  public Single<List<Location>> getItems() {
    // No ORDER BY, so rows come in whatever order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM M3_LOCATION", 0);
    return __list(_statement, LocationDao_Impl::__entityCursorConverter_Location);
  }

  @Override
  public void updateBarcodeItem(final long locId, final String barcode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBarcodeItem.acquire();
    // A null barcode clears the column to NULL rather than being skipped. A locId with no row
    // updates nothing and raises no error.
    if (barcode == null) _stmt.bindNull(1); else _stmt.bindString(1, barcode);
    _stmt.bindLong(2, locId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBarcodeItem.release(_stmt);
    }
  }

  @Override
  public void updateRfidBarcodeItem(final long locId, final String rfid, final String barcode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRfidBarcodeItem.acquire();
    // rfid binds at 1, barcode at 2 and locId at 3, matching the order of the SET clause; either
    // value may be null and then clears its column.
    if (rfid == null) _stmt.bindNull(1); else _stmt.bindString(1, rfid);
    if (barcode == null) _stmt.bindNull(2); else _stmt.bindString(2, barcode);
    _stmt.bindLong(3, locId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRfidBarcodeItem.release(_stmt);
    }
  }

  @Override
  public void updateRfidItem(final long locId, final String rfid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRfidItem.acquire();
    // Only RFID and Changed are written; Barcode keeps its stored value.
    if (rfid == null) _stmt.bindNull(1); else _stmt.bindString(1, rfid);
    _stmt.bindLong(2, locId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRfidItem.release(_stmt);
    }
  }

  @Override
  public Single<Location> getItemById(final Long locationId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM M3_LOCATION WHERE Id = ?", 1);
    // A null id binds NULL, and Id = NULL matches no row, so the Single then fails with
    // EmptyResultSetException.
    if (locationId == null) _statement.bindNull(1); else _statement.bindLong(1, locationId);
    return __single(_statement, LocationDao_Impl::__entityCursorConverter_Location);
  }

  @Override
  public Single<List<Location>> getLocationByIds(final List<Long> locationIds) {
    // Builds one ? per id, e.g. [3, 3, 8] gives IN (?,?,?). Duplicate ids still return location 3
    // once, because IN tests membership rather than joining. A null entry never matches.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM M3_LOCATION WHERE Id IN (");
    final int _inputSize = locationIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Long _item : locationIds) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return __list(_statement, LocationDao_Impl::__entityCursorConverter_Location);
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
          // Released in finally so the shared statement is reusable even after a failure.
          __db.endTransaction();
          __preparedStmtOfDeleteAllItems.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable dropSequence() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDropSequence.acquire();
        __db.beginTransaction();
        try {
          // New ids restart at 1 only once M3_LOCATION is empty; otherwise they continue after the
          // largest remaining id.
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

  // HasChildren is stored as a number and any nonzero value becomes true, e.g. 2 gives true and 0
  // gives false.
  private static Location __entityCursorConverter_Location(Cursor c) {
    return new Location(__long(c, "Id"), __long(c, "ParentId"), __long(c, "HasChildren") != 0, __string(c, "Name"), __string(c, "RFID"), __string(c, "Barcode"), __long(c, "Changed"));
  }

  // Each subscription re-runs the query and maps rows in cursor order. No rows gives an empty list
  // rather than an error.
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
        // The statement is returned to Room's pool only when the Callable is finalized, which
        // keeps it bound for repeated subscriptions.
        _statement.release();
      }
    });
  }

  // Only the first row is mapped and any further rows are ignored. An empty result, or a converter
  // returning null, throws EmptyResultSetException carrying the SQL text, which the Single emits
  // as an error.
  private <T> Single<T> __single(final RoomSQLiteQuery _statement, final Function<Cursor, T> _converter) {
    return RxRoom.createSingle(new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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

  // Returns null for SQL NULL, and throws when the cursor has no column of that name.
  private static Long __long(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getLong(_index);
  }

  private static String __string(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getString(_index);
  }

  // No type converters: Location columns map directly to longs and strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
