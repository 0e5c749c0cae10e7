/*
 * Stores, lists and deletes M3_PHOTO rows, each with an ObjId, ObjTypeName, an Image blob and
 * optional UserId and Changed values. addItem and delete run immediately on the calling thread,
 * each in its own transaction. getItems returns a Single built by __list that reads every row when
 * subscribed. delete removes a row only when ObjId, ObjTypeName and the exact Image bytes all
 * match, and deleteAllItems and dropSequence are Completables that do nothing until subscribed and
 * together empty the table and reset its AUTOINCREMENT counter.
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
import tech.gardavex.erfid.database.data.database.model.Photo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  // Shared insert adapter; its INSERT OR REPLACE lets a photo that clashes on a primary or unique
  // key overwrite the stored row.
  private final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDropSequence;

  public PhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `M3_PHOTO` (`ObjId`,`ObjTypeName`,`Image`,`UserId`,`Changed`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        stmt.bindLong(1, value.getObjId());
        // ObjTypeName and the Image on the next line are bound without null checks, so both must
        // be set on every Photo saved.
        stmt.bindString(2, value.getObjTypeName());
        stmt.bindBlob(3, value.getImage());
        // UserId and Changed are nullable numbers; null becomes SQL NULL.
        if (value.getUserId() == null) stmt.bindNull(4); else stmt.bindLong(4, value.getUserId());
        if (value.getChanged() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getChanged());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Image = ? compares blobs byte for byte, so an image with one differing byte or a
        // different length deletes nothing.
        final String _query = "DELETE FROM M3_PHOTO WHERE ObjId = ? AND ObjTypeName = ? AND Image = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM M3_PHOTO";
        return _query;
      }
    };
    this.__preparedStmtOfDropSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name='M3_PHOTO'";
        return _query;
      }
    };
  }

  @Override
  public void addItem(final Photo photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoto.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Photo>> getItems() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM M3_PHOTO", 0);
    // Image is read with getBlob directly, while UserId and Changed go through __long so a NULL
    // column gives null instead of 0.
    return __list(_statement, c -> new Photo(__long(c, "ObjId"), __string(c, "ObjTypeName"), c.getBlob(CursorUtil.getColumnIndexOrThrow(c, "Image")), __long(c, "UserId"), __long(c, "Changed")));
  }

  @Override
  public void delete(final long objId, final String objTypeName, final byte[] image) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, objId);
    // A null objTypeName or image binds NULL, and a comparison with NULL is never true, so the
    // call then deletes no row.
    if (objTypeName == null) _stmt.bindNull(2); else _stmt.bindString(2, objTypeName);
    if (image == null) _stmt.bindNull(3); else _stmt.bindBlob(3, image);
    __db.beginTransaction();
    try {
      // Zero matched rows is not an error; the method simply returns.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after the transaction ends lets the next delete reuse the compiled statement,
      // even after a failure.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Completable deleteAllItems() {
    // Deferred: the delete runs on each subscription, not when this method is called.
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
    // Also deferred; subscribe after deleteAllItems has completed so the reset counter applies to
    // an empty table.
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

  // Each subscription runs the query afresh and maps every row with _converter into a new list.
  private <T> Single<List<T>> __list(final RoomSQLiteQuery _statement, final Function<Cursor, T> _converter) {
    return RxRoom.createSingle(new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from getCount; an empty table gives an empty list of capacity 0.
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_converter.apply(_cursor));
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release waits for garbage collection of this Callable, so the Single can be subscribed
        // repeatedly with the same query.
        _statement.release();
      }
    });
  }

  // Boxed so a NULL column is returned as null rather than 0; an unknown column name throws.
  private static Long __long(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getLong(_index);
  }

  // Returns null for a NULL column; an unknown column name throws.
  private static String __string(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getString(_index);
  }

  // Empty: the long, string and blob columns here need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
