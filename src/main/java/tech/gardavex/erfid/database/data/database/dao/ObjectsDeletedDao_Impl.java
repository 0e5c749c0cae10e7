/*
 * Writes and clears rows of M3_OBJECTS_DELETED, each holding ObjId, ObjId0, an optional ObjIdGuid,
 * two optional text ids and a required ObjTypeName. Two insert adapters bind the same six columns
 * but differ on conflicts: add replaces a clashing row, while addItem(List) keeps the stored row
 * and skips the new one. Both inserts run at once on the calling thread inside a transaction,
 * whereas deleteAllItems and dropSequence return Completables that act only when subscribed. No
 * method reads rows back.
 */
package tech.gardavex.erfid.database.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import tech.gardavex.erfid.database.data.database.model.ObjectsDeleted;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ObjectsDeletedDao_Impl implements ObjectsDeletedDao {
  private final RoomDatabase __db;

  // Used by add: INSERT OR REPLACE, so a row clashing on a primary or unique key is removed and
  // this one written in its place.
  private final EntityInsertionAdapter<ObjectsDeleted> __insertionAdapterOfObjectsDeleted;

  // Used by addItem: INSERT OR IGNORE, so a clashing row stays as it is and the new one is dropped
  // without an error.
  private final EntityInsertionAdapter<ObjectsDeleted> __insertionAdapterOfObjectsDeleted_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDropSequence;

  public ObjectsDeletedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObjectsDeleted = new EntityInsertionAdapter<ObjectsDeleted>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `M3_OBJECTS_DELETED` (`ObjId`,`ObjId0`,`ObjIdGuid`,`ObjIdText0`,`ObjIdText1`,`ObjTypeName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObjectsDeleted value) {
        stmt.bindLong(1, value.getObjId());
        stmt.bindLong(2, value.getObjId0());
        // ObjIdGuid is bound as a number, with null stored as SQL NULL.
        if (value.getObjIdGuid() == null) stmt.bindNull(3); else stmt.bindLong(3, value.getObjIdGuid());
        if (value.getObjIdText0() == null) stmt.bindNull(4); else stmt.bindString(4, value.getObjIdText0());
        if (value.getObjIdText1() == null) stmt.bindNull(5); else stmt.bindString(5, value.getObjIdText1());
        // ObjTypeName is bound without a null check, so every entity passed in must carry one.
        stmt.bindString(6, value.getObjTypeName());
      }
    };
    this.__insertionAdapterOfObjectsDeleted_1 = new EntityInsertionAdapter<ObjectsDeleted>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `M3_OBJECTS_DELETED` (`ObjId`,`ObjId0`,`ObjIdGuid`,`ObjIdText0`,`ObjIdText1`,`ObjTypeName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObjectsDeleted value) {
        stmt.bindLong(1, value.getObjId());
        stmt.bindLong(2, value.getObjId0());
        if (value.getObjIdGuid() == null) stmt.bindNull(3); else stmt.bindLong(3, value.getObjIdGuid());
        if (value.getObjIdText0() == null) stmt.bindNull(4); else stmt.bindString(4, value.getObjIdText0());
        if (value.getObjIdText1() == null) stmt.bindNull(5); else stmt.bindString(5, value.getObjIdText1());
        stmt.bindString(6, value.getObjTypeName());
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM M3_OBJECTS_DELETED";
        return _query;
      }
    };
    this.__preparedStmtOfDropSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets the table's AUTOINCREMENT counter in sqlite_sequence, so ids restart from 1 once
        // deleteAllItems has emptied the table.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name='M3_OBJECTS_DELETED'";
        return _query;
      }
    };
  }

  @Override
  public void add(final ObjectsDeleted objectsDeleted) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfObjectsDeleted.insert(objectsDeleted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addItem(final List<ObjectsDeleted> objectsDeleted) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if any insert throws, none are committed. With a
      // list of three where one clashes with a stored row, two new rows are added and the old one
      // is unchanged.
      __insertionAdapterOfObjectsDeleted_1.insert(objectsDeleted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAllItems() {
    // Deferred until subscription; each fresh subscription deletes again.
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
          // Releasing after endTransaction returns the shared statement for the next call even
          // when the delete fails.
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

  // Empty: no column here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
