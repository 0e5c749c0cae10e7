/*
 * Keeps LOCATION_FILTER_SETTINGS rows, each an Id with a nullable Name, in the given Room
 * database. The constructor builds one insert adapter and three reusable statements, and every
 * method shares them for the object's lifetime. addItem and deleteLocationById run at once on the
 * calling thread, each in its own transaction. deleteAllItems and dropSequence return Completables
 * that touch the database only when subscribed. getItems passes a query and a row mapper to
 * __list, whose Single reads all rows in Id order on subscription, and running deleteAllItems
 * before dropSequence empties the table and then resets its AUTOINCREMENT counter so later
 * generated ids count from 1 again.
 */
package tech.gardavex.erfid.database.data.database.dao;

import android.database.Cursor;
import androidx.arch.core.util.Function;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import tech.gardavex.erfid.database.data.database.model.LocationFilterSettings;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationFilterSettingsDao_Impl implements LocationFilterSettingsDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that clashes with a stored one on a primary or unique key replaces it
  // instead of failing.
  private final EntityInsertionAdapter<LocationFilterSettings> __insertionAdapterOfLocationFilterSettings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDropSequence;

  public LocationFilterSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationFilterSettings = new EntityInsertionAdapter<LocationFilterSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LOCATION_FILTER_SETTINGS` (`Id`,`Name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationFilterSettings value) {
        // Bind indexes are 1-based and follow the column list in the query, so 1 is Id and 2 is
        // Name.
        stmt.bindLong(1, value.getId());
        // A null Name is stored as SQL NULL; bindString is only reached with a non-null value.
        if (value.getName() == null) stmt.bindNull(2); else stmt.bindString(2, value.getName());
      }
    };
    this.__preparedStmtOfDeleteLocationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LOCATION_FILTER_SETTINGS WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LOCATION_FILTER_SETTINGS";
        return _query;
      }
    };
    this.__preparedStmtOfDropSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // sqlite_sequence holds SQLite's last AUTOINCREMENT value per table; setting it to 0 makes
        // the next generated Id 1 once the table is empty, and if the table has no row there the
        // update changes nothing.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name='LOCATION_FILTER_SETTINGS'";
        return _query;
      }
    };
  }

  @Override
  public void addItem(final LocationFilterSettings locationFilterSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter and executes the insert.
      __insertionAdapterOfLocationFilterSettings.insert(locationFilterSettings);
      // If insert throws, this is skipped and endTransaction in the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocationById(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled DELETE; the release in the finally block lets the next
    // call reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationById.acquire();
    // An id with no matching row affects zero rows and is not an error.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocationById.release(_stmt);
    }
  }

  @Override
  public Single<List<LocationFilterSettings>> getItems() {
    // The 0 is the number of bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LOCATION_FILTER_SETTINGS ORDER BY Id", 0);
    // Columns are read by name; the Id goes through __long, which gives null for a NULL column
    // rather than 0.
    return __list(_statement, c -> new LocationFilterSettings(__long(c, "Id"), __string(c, "Name")));
  }

  @Override
  public Completable deleteAllItems() {
    // fromCallable defers the work: nothing is deleted until subscription, and each new
    // subscription runs the delete again.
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

  // Wraps a query in a Single that, on each subscription, runs it and maps every cursor row with
  // _converter; an empty result gives an empty list, not an error.
  private <T> Single<List<T>> __list(final RoomSQLiteQuery _statement, final Function<Cursor, T> _converter) {
    return RxRoom.createSingle(new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front, so 3 rows give capacity 3 with no regrowth.
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_converter.apply(_cursor));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when the converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when this Callable is garbage-collected, so the
        // same Single can be subscribed more than once.
        _statement.release();
      }
    });
  }

  // A boxed Long lets a NULL column come back as null where getLong alone would give 0; a name
  // absent from the result throws.
  private static Long __long(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getLong(_index);
  }

  private static String __string(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getString(_index);
  }

  // Empty: every column maps straight to a long or string, with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
