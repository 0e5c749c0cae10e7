/*
 * Reads and writes rows of the M3_DOC_UNIT_DETAIL table through Room and assembles them with
 * related unit, location, product, person, comment and photo rows. Writes go through an insertion
 * adapter, an update adapter and six shared statements, each inside a database transaction. Reads
 * bind a pooled query at call time and return an RxJava Single or a LimitOffsetPagingSource. Most
 * reads walk their cursor twice. The first pass gathers foreign keys into LongSparseArray maps,
 * the private fetch methods fill those maps with IN queries, and the second pass builds results
 * from the rows and the filled maps. Paging pages are first copied by __rewindable so that they
 * can be rewound.
 */
package tech.gardavex.erfid.database.data.database.dao;

import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.collection.LongSparseArray;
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
import tech.gardavex.erfid.database.data.database.model.DocUnitDetail;
import tech.gardavex.erfid.database.data.database.model.Location;
import tech.gardavex.erfid.database.data.database.model.Person;
import tech.gardavex.erfid.database.data.database.model.Photo;
import tech.gardavex.erfid.database.data.database.model.Product;
import tech.gardavex.erfid.database.data.database.model.Unit;
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocUnitDetailInventory;
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocUnitDetailOs;
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocUnitDetailPhoto;
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedUnitOs;
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedUnitPhoto;

/**
 * Implements DocUnitDetailDao over the single RoomDatabase passed to the constructor, and every
 * adapter, shared statement and query below runs against that instance. Write methods other than
 * the two Completable ones run synchronously on the calling thread and first check that no
 * suspending transaction is open. Read methods bind their arguments when called and defer the
 * database work until the returned Single is subscribed or the PagingSource loads a page.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocUnitDetailDao_Impl implements DocUnitDetailDao {
  // Shared by all adapters and statements. beginTransaction, setTransactionSuccessful and
  // endTransaction on it bracket every write, and every read here, including the nested relation
  // fetches, is run against it.
  private final RoomDatabase __db;

  // Turns a DocUnitDetail into one INSERT OR REPLACE. Used by addItem and addItems, which supply
  // the enclosing transaction.
  private final EntityInsertionAdapter<DocUnitDetail> __insertionAdapterOfDocUnitDetail;

  // Turns a DocUnitDetail into an UPDATE keyed by the object's own DocId and UnitId. Used only by
  // updateItem.
  private final EntityDeletionOrUpdateAdapter<DocUnitDetail> __updateAdapterOfDocUnitDetail;

  // Each SharedSQLiteStatement holds one compiled statement that is reused between calls. A method
  // acquires it, binds its arguments, executes it and must release it afterwards so the next
  // caller can reuse it instead of compiling another. This one empties the table for
  // deleteAllItems.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  // Backs deleteById. Its statement matches rows on both ProductId and DocId, bound in that order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Backs deleteByProductIdUnitId, which matches ProductId first and then UnitId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductIdUnitId;

  // Backs deleteByUnitId, which removes the rows for one unit across every document.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUnitId;

  // Backs updateByDocIdUnitId, which rewrites Status, TID and UserId of one row and marks it
  // changed.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByDocIdUnitId;

  // Backs dropSequence. It touches SQLite's sqlite_sequence bookkeeping table, not
  // M3_DOC_UNIT_DETAIL itself.
  private final SharedSQLiteStatement __preparedStmtOfDropSequence;

  // Wires the adapters and shared statements to the database. No SQL is compiled or run here; each
  // createQuery is asked for its text only when its adapter or statement first needs a compiled
  // statement.
  public DocUnitDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocUnitDetail = new EntityInsertionAdapter<DocUnitDetail>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete an existing row that clashes on the primary key or
        // a unique index and then insert this one. addItem and addItems therefore behave as
        // upserts, and every column, nulls included, takes the new object's values. The twelve
        // placeholders follow the order that bind fills, from DocId at 1 to Changed at 12.
        return "INSERT OR REPLACE INTO `M3_DOC_UNIT_DETAIL` (`DocId`,`UnitId`,`ProductId`,`Status`,`ReadDate`,`LocationId`,`NewLocationId`,`SequenceNumber`,`RFID`,`TID`,`UserId`,`Changed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocUnitDetail value) {
        // DocId, UnitId and ProductId come from primitive getters and are bound directly. The
        // remaining nine columns come from nullable getters and need the null checks below.
        stmt.bindLong(1, value.getDocId());
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getProductId());
        // A null boxed Long passed to bindLong would be unboxed and throw NullPointerException.
        // Each nullable column is therefore tested first and bound as SQL NULL when absent.
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStatus());
        }
        if (value.getReadDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReadDate());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocationId());
        }
        if (value.getNewLocationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNewLocationId());
        }
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSequenceNumber());
        }
        if (value.getRfid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRfid());
        }
        if (value.getTid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserId());
        }
        if (value.getChanged() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getChanged());
        }
      }
    };
    this.__updateAdapterOfDocUnitDetail = new EntityDeletionOrUpdateAdapter<DocUnitDetail>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites every column of the row that has the same DocId and UnitId.
        // Positions 13 and 14 take the key from the same object that supplies DocId and UnitId at
        // 1 and 2, so the key never changes. For docId 5 and unitId 9 the statement reads SET
        // DocId = 5, UnitId = 9, … WHERE DocId = 5 AND UnitId = 9. When no row has that key,
        // nothing is written, unlike with the insertion adapter.
        return "UPDATE OR REPLACE `M3_DOC_UNIT_DETAIL` SET `DocId` = ?,`UnitId` = ?,`ProductId` = ?,`Status` = ?,`ReadDate` = ?,`LocationId` = ?,`NewLocationId` = ?,`SequenceNumber` = ?,`RFID` = ?,`TID` = ?,`UserId` = ?,`Changed` = ? WHERE `DocId` = ? AND `UnitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocUnitDetail value) {
        // Positions 1 to 12 bind exactly as in the insertion adapter. A change to the column list
        // has to be made in both bind methods and in both SQL strings.
        stmt.bindLong(1, value.getDocId());
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getProductId());
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStatus());
        }
        if (value.getReadDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReadDate());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocationId());
        }
        if (value.getNewLocationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNewLocationId());
        }
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSequenceNumber());
        }
        if (value.getRfid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRfid());
        }
        if (value.getTid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserId());
        }
        if (value.getChanged() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getChanged());
        }
        // The WHERE key is bound last, at 13 and 14, after the twelve SET values.
        stmt.bindLong(13, value.getDocId());
        stmt.bindLong(14, value.getUnitId());
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, whatever its document.
        final String _query = "DELETE FROM M3_DOC_UNIT_DETAIL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats == and = alike, so this is a plain equality test on both columns. A row is
        // deleted only when ProductId and DocId both match.
        final String _query = "DELETE FROM M3_DOC_UNIT_DETAIL WHERE ProductId = ? AND DocId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductIdUnitId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the previous statement, but scoped by unit instead of document. A unit
        // listed in several documents loses its row in each of them when the product also matches.
        final String _query = "DELETE FROM M3_DOC_UNIT_DETAIL WHERE ProductId = ? AND UnitId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUnitId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for the unit, whatever its document or product.
        final String _query = "DELETE FROM M3_DOC_UNIT_DETAIL WHERE UnitId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByDocIdUnitId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite resolves column names without regard to case, so status, tid, userId, docId and
        // unitId address the Status, TID, UserId, DocId and UnitId columns. Changed is set to the
        // literal 1 on every call. ReadDate, both location columns and SequenceNumber are left as
        // they are.
        final String _query = "UPDATE M3_DOC_UNIT_DETAIL SET status=?, tid=?, userId=?, changed=1 WHERE docId=? AND unitId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDropSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // sqlite_sequence keeps the highest AUTOINCREMENT value handed out per table. For an
        // AUTOINCREMENT key, SQLite picks one more than the larger of this stored value and the
        // table's current largest rowid. Resetting it to 0 therefore restarts numbering at 1 only
        // once the table is empty, for example after deleteAllItems. If no row names this table,
        // the update changes nothing.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name='M3_DOC_UNIT_DETAIL'";
        return _query;
      }
    };
  }

  @Override
  public void addItem(final DocUnitDetail docUnitDetail) {
    // Throws IllegalStateException when a suspending transaction is open, so this blocking insert
    // is not mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The transaction makes the insert atomic. If it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the work back.
    try {
      __insertionAdapterOfDocUnitDetail.insert(docUnitDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addItems(final List<DocUnitDetail> docUnitDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in the one transaction opened above. An exception part-way
      // through rolls back the rows already inserted in this call, and an empty list commits an
      // empty transaction.
      __insertionAdapterOfDocUnitDetail.insert(docUnitDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final DocUnitDetail docUnitDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded. Updating an object whose
      // key has no row is therefore silent.
      __updateAdapterOfDocUnitDetail.handle(docUnitDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAllItems() {
    // Completable.fromCallable defers the work: nothing is deleted until subscription, and each
    // new subscription deletes again. The statement is acquired inside call, so it is held only
    // while the delete runs, and the finally block returns it even when the delete throws.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, and that count is not passed
          // on.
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

  // Deletes the rows whose ProductId and DocId both match, in its own transaction, on the calling
  // thread.
  @Override
  public void deleteById(final long productId, final long docId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens. The finally block
    // ends the transaction and then releases the statement, on success and on failure alike.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, docId);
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
  public void deleteByProductIdUnitId(final long productId, final long unitId) {
    __db.assertNotSuspendingTransaction();
    // Arguments go in placeholder order, productId at 1 and unitId at 2. Swapping them would
    // silently match other rows, because both are plain longs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductIdUnitId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, unitId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProductIdUnitId.release(_stmt);
    }
  }

  // Removes all rows for one unit in a single transaction. When the unit has no detail rows, zero
  // rows change and nothing is reported.
  @Override
  public void deleteByUnitId(final long unitId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUnitId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unitId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUnitId.release(_stmt);
    }
  }

  @Override
  public void updateByDocIdUnitId(final long docId, final long unitId, final long status,
      final String tid, final long userId) {
    // The SQL puts the SET values before the WHERE key, so arguments bind in a different order
    // from the parameter list: status at 1, tid at 2, userId at 3, then docId at 4 and unitId at
    // 5.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByDocIdUnitId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null tid stores SQL NULL in TID, clearing any earlier value rather than keeping it.
    if (tid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tid);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, docId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, unitId);
    __db.beginTransaction();
    try {
      // If no row has this docId and unitId, nothing changes and no error is raised. The Changed
      // flag is set only on a row that exists.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByDocIdUnitId.release(_stmt);
    }
  }

  @Override
  public Completable dropSequence() {
    // Deferred like deleteAllItems. The reset runs on each subscription, with the statement
    // acquired and released inside call.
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

  // Returns the rows whose LocationId is in the given list and whose Status is not 3, as plain
  // DocUnitDetail objects with no relations loaded.
  @Override
  public Single<List<DocUnitDetail>> getItemsByLocationAndStatus(final List<Long> locationIds) {
    // The SQL text depends on the list size, so it is assembled on each call. For locationIds [4,
    // 7] it becomes … WHERE LocationId IN (?,?) AND Status != 3, with 2 arguments. An empty list
    // yields IN (), which SQLite accepts and which matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM M3_DOC_UNIT_DETAIL WHERE LocationId IN (");
    final int _inputSize = locationIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Status != 3 evaluates to NULL, not true, when Status is NULL. Rows with no Status are
    // therefore left out along with those whose Status is 3.
    _stringBuilder.append(") AND Status != 3");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The pooled statement is acquired and bound now, on the calling thread, so later changes to
    // locationIds do not reach the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : locationIds) {
      // A null id binds SQL NULL. LocationId IN (NULL) is never true, so a null entry matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // RxRoom.createSingle runs call when the Single is subscribed. With no matching row it emits
    // an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<DocUnitDetail>>() {
      @Override
      public List<DocUnitDetail> call() throws Exception {
        // The false flag asks DBUtil not to copy the cursor, because this method reads it once,
        // front to back.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. getColumnIndexOrThrow throws
          // IllegalArgumentException when a column is missing, for example after a schema change
          // that renamed it.
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
          final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
          final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
          // getCount sizes the list up front, so the loop below adds rows without regrowing it.
          final List<DocUnitDetail> _result = new ArrayList<DocUnitDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DocUnitDetail _item;
            final long _tmpDocId;
            _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final Long _tmpStatus;
            // getLong cannot report NULL, so each nullable column is checked first. An absent
            // Status then reaches DocUnitDetail as null rather than as a number.
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            final String _tmpReadDate;
            if (_cursor.isNull(_cursorIndexOfReadDate)) {
              _tmpReadDate = null;
            } else {
              _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
            }
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final Long _tmpNewLocationId;
            if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
              _tmpNewLocationId = null;
            } else {
              _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
            }
            final Long _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
            }
            final String _tmpRfid;
            if (_cursor.isNull(_cursorIndexOfRfid)) {
              _tmpRfid = null;
            } else {
              _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
            }
            final String _tmpTid;
            if (_cursor.isNull(_cursorIndexOfTid)) {
              _tmpTid = null;
            } else {
              _tmpTid = _cursor.getString(_cursorIndexOfTid);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpChanged;
            if (_cursor.isNull(_cursorIndexOfChanged)) {
              _tmpChanged = null;
            } else {
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
            }
            // Arguments follow DocUnitDetail's constructor order, which is the same order the
            // insertion adapter uses for the columns.
            _item = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released when the callable is garbage-collected, not when the
        // Single completes. Every subscription to the same Single therefore reruns the query with
        // the arguments bound at call time.
        _statement.release();
      }
    });
  }

  // Returns every row of one document, wrapped with its unit, location and comment. The Single
  // emits an empty list when the document has no rows.
  @Override
  public Single<List<EmbeddedDocUnitDetailInventory>> getEmbeddedByDocId(final long docId) {
    final String _sql = "SELECT * FROM M3_DOC_UNIT_DETAIL WHERE DocId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, docId);
    return RxRoom.createSingle(new Callable<List<EmbeddedDocUnitDetailInventory>>() {
      @Override
      public List<EmbeddedDocUnitDetailInventory> call() throws Exception {
        // The copying flag is true here because the cursor is walked twice, once to gather keys
        // and once to build results. The single-pass read above passes false.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
          final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
          final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
          // The maps start with keys only and null values, and the fetch methods fill in the
          // values in place. Each map therefore carries both the key set for its IN query and the
          // lookup table for the second pass.
          final LongSparseArray<EmbeddedUnitOs> _collectionUnit = new LongSparseArray<EmbeddedUnitOs>();
          final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
          final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
          // LongSparseArray keeps one entry per key, so repeated ids collapse. Rows with UnitId
          // 10, 10 and 12 produce the keys 10 and 12 and an IN list of two placeholders.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
            _collectionUnit.put(_tmpKey, null);
            final long _tmpKey_1;
            // A row without LocationId adds nothing to the location map. The 0 written to the
            // local key is a placeholder and is not looked up.
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpKey_1 = 0;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationId);
              _collectionLocation.put(_tmpKey_1, null);
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
            // Comments are keyed by the unit id, so the comment fetch looks for M3_COMMENT rows
            // whose ObjId equals one of these unit ids.
            _collectionComment.put(_tmpKey_2, null);
          }
          // Moving to -1, before the first row, lets the second loop's first moveToNext land on
          // row 0 again. Without it the loop would start past the end and return an empty list.
          _cursor.moveToPosition(-1);
          // All three relation queries finish before any result is built, so the second pass only
          // does map lookups. A key with no matching row keeps its null value.
          __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_collectionUnit);
          __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
          __fetchRelationshipM3COMMENTAstechDcloudErfidDatabaseDataDatabaseModelComment(_collectionComment);
          final List<EmbeddedDocUnitDetailInventory> _result = new ArrayList<EmbeddedDocUnitDetailInventory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmbeddedDocUnitDetailInventory _item;
            final DocUnitDetail _tmpEntity;
            // The entity is null only when all twelve columns are NULL. A row with any non-null
            // column, for example only DocId, is built normally.
            if (_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReadDate) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChanged)) {
              _tmpEntity = null;
            } else {
              final long _tmpDocId;
              _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
              final long _tmpUnitId;
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
              final long _tmpProductId;
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
              final Long _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
              }
              final String _tmpReadDate;
              if (_cursor.isNull(_cursorIndexOfReadDate)) {
                _tmpReadDate = null;
              } else {
                _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
              }
              final Long _tmpLocationId;
              if (_cursor.isNull(_cursorIndexOfLocationId)) {
                _tmpLocationId = null;
              } else {
                _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
              }
              final Long _tmpNewLocationId;
              if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
                _tmpNewLocationId = null;
              } else {
                _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
              }
              final Long _tmpSequenceNumber;
              if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
                _tmpSequenceNumber = null;
              } else {
                _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
              }
              final String _tmpRfid;
              if (_cursor.isNull(_cursorIndexOfRfid)) {
                _tmpRfid = null;
              } else {
                _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
              }
              final String _tmpTid;
              if (_cursor.isNull(_cursorIndexOfTid)) {
                _tmpTid = null;
              } else {
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
              }
              final Long _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              }
              final Long _tmpChanged;
              if (_cursor.isNull(_cursorIndexOfChanged)) {
                _tmpChanged = null;
              } else {
                _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
              }
              _tmpEntity = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
            }
            final EmbeddedUnitOs _tmpUnitOs;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfUnitId);
            // Null when no M3_UNIT row has this id, because its map entry kept the placeholder
            // null.
            _tmpUnitOs = _collectionUnit.get(_tmpKey_3);
            final Location _tmpLocation;
            final long _tmpKey_4;
            // Without a LocationId, the location stays null and the map is not consulted.
            // Otherwise it is null only if M3_LOCATION has no row with that id.
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpKey_4 = 0;
              _tmpLocation = null;
            } else {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfLocationId);
              _tmpLocation = _collectionLocation.get(_tmpKey_4);
            }
            final Comment _tmpComment;
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfUnitId);
            _tmpComment = _collectionComment.get(_tmpKey_5);
            // docUnitDetail is assigned as a field, while the related objects go through setters.
            // The list keeps the cursor's row order, and the SQL has no ORDER BY.
            _item = new EmbeddedDocUnitDetailInventory();
            _item.docUnitDetail = _tmpEntity;
            _item.setUnit(_tmpUnitOs);
            _item.setLocation(_tmpLocation);
            _item.setComment(_tmpComment);
            _result.add(_item);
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

  // Pages the rows of one document together with their unit and location. LimitOffsetPagingSource
  // runs the bound query with a LIMIT and OFFSET per page and hands each page's cursor to
  // convertRows. It invalidates itself when any of the five listed tables changes, so edits to
  // units, products, persons or locations also refresh the list.
  @Override
  public PagingSource<Integer, EmbeddedDocUnitDetailOs> getPagingById(final long docId) {
    final String _sql = "SELECT * FROM M3_DOC_UNIT_DETAIL WHERE DocId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The query is bound once here and reused for every page the source loads.
    _statement.bindLong(_argIndex, docId);
    return new LimitOffsetPagingSource<EmbeddedDocUnitDetailOs>(_statement, __db, "M3_PRODUCT","M3_PERSON","M3_LOCATION","M3_UNIT","M3_DOC_UNIT_DETAIL") {
      @Override
      protected List<EmbeddedDocUnitDetailOs> convertRows(Cursor _cursor) {
        // Every later read in convertRows, including the column lookups, goes to the copy. Each
        // cell there is a String or null, so integer columns read with getLong must hold integer
        // text; a stored value such as 1.5 would make the parse throw.
        _cursor = __rewindable(_cursor);
        final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
        final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
        final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
        final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
        final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
        final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
        final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        // There is no comment map here, because EmbeddedDocUnitDetailOs takes only a unit and a
        // location. A page therefore costs at most two relation queries at this level, plus the
        // ones the unit fetch runs for its own relations.
        final LongSparseArray<EmbeddedUnitOs> _collectionUnit = new LongSparseArray<EmbeddedUnitOs>();
        final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
        // With a page of 20 rows covering 15 distinct units, the unit fetch receives 15 keys and
        // runs one IN query with 15 placeholders.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
          _collectionUnit.put(_tmpKey, null);
          final long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_1 = 0;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationId);
            _collectionLocation.put(_tmpKey_1, null);
          }
        }
        // Rewinding works because the copy from __rewindable is a MatrixCursor, which can move to
        // any position.
        _cursor.moveToPosition(-1);
        __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_collectionUnit);
        __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
        final List<EmbeddedDocUnitDetailOs> _result = new ArrayList<EmbeddedDocUnitDetailOs>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EmbeddedDocUnitDetailOs _item;
          final DocUnitDetail _tmpEntity;
          if (_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReadDate) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChanged)) {
            _tmpEntity = null;
          } else {
            final long _tmpDocId;
            _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            final String _tmpReadDate;
            if (_cursor.isNull(_cursorIndexOfReadDate)) {
              _tmpReadDate = null;
            } else {
              _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
            }
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final Long _tmpNewLocationId;
            if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
              _tmpNewLocationId = null;
            } else {
              _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
            }
            final Long _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
            }
            final String _tmpRfid;
            if (_cursor.isNull(_cursorIndexOfRfid)) {
              _tmpRfid = null;
            } else {
              _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
            }
            final String _tmpTid;
            if (_cursor.isNull(_cursorIndexOfTid)) {
              _tmpTid = null;
            } else {
              _tmpTid = _cursor.getString(_cursorIndexOfTid);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpChanged;
            if (_cursor.isNull(_cursorIndexOfChanged)) {
              _tmpChanged = null;
            } else {
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
            }
            _tmpEntity = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
          }
          final EmbeddedUnitOs _tmpUnitOs;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
          // Both lookups read only the maps filled above, so no query runs inside this loop.
          _tmpUnitOs = _collectionUnit.get(_tmpKey_2);
          final Location _tmpLocation;
          final long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_3 = 0;
            _tmpLocation = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocationId);
            _tmpLocation = _collectionLocation.get(_tmpKey_3);
          }
          _item = new EmbeddedDocUnitDetailOs();
          _item.docUnitDetail = _tmpEntity;
          _item.setUnit(_tmpUnitOs);
          _item.setLocation(_tmpLocation);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Finds the first row of one document whose unit's RFID contains the filter text, and returns it
  // with its unit and location. The filter is wrapped as '%' || ? || '%', so filter AB becomes the
  // pattern %AB%. LIKE compares ASCII letters without regard to case, so E2ab1 matches too. A null
  // filter makes the whole pattern NULL, no row matches, and the Single fails with
  // EmptyResultSetException.
  @Override
  public Single<EmbeddedDocUnitDetailOs> getFilteredItemRfid(final long docId,
      final String filter) {
    // The INNER JOIN drops any detail row whose UnitId has no M3_UNIT row. SELECT * returns the
    // columns of both tables, so several column names occur twice in the cursor.
    final String _sql = "SELECT * FROM M3_DOC_UNIT_DETAIL INNER JOIN M3_UNIT ON M3_UNIT.Id=M3_DOC_UNIT_DETAIL.UnitId WHERE M3_UNIT.Id AND M3_UNIT.RFID LIKE '%' || ? || '%' AND DocId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    // docId is the second placeholder because DocId = ? comes after the LIKE in the SQL.
    _statement.bindLong(_argIndex, docId);
    return RxRoom.createSingle(new Callable<EmbeddedDocUnitDetailOs>() {
      @Override
      public EmbeddedDocUnitDetailOs call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
          final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
          final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
          // These names exist in both joined tables. The second set of indices feeds the all-null
          // test and the discarded reads below.
          final int _cursorIndexOfProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfRfid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
          final int _cursorIndexOfLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
          final int _cursorIndexOfNewLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
          final int _cursorIndexOfStatus1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfTid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
          final int _cursorIndexOfChanged1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
          final LongSparseArray<EmbeddedUnitOs> _collectionUnit = new LongSparseArray<EmbeddedUnitOs>();
          final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
          // The key pass walks every matching row even though only the first becomes the result,
          // so the relation queries cover all matches.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
            _collectionUnit.put(_tmpKey, null);
            final long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpKey_1 = 0;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationId);
              _collectionLocation.put(_tmpKey_1, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_collectionUnit);
          __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
          final EmbeddedDocUnitDetailOs _result;
          // Only the first row is turned into a result; with three units whose RFID contains the
          // filter, the other two are dropped. moveToFirst returns false on an empty cursor, which
          // leads to the exception below.
          if(_cursor.moveToFirst()) {
            final EmbeddedDocUnitDetailOs _item;
            final DocUnitDetail _tmpEntity;
            // The join condition requires M3_DOC_UNIT_DETAIL.UnitId to equal a unit Id, so that
            // column is non-NULL in every row the join returns.
            if (_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReadDate) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfProductId1) && _cursor.isNull(_cursorIndexOfRfid1) && _cursor.isNull(_cursorIndexOfLocationId1) && _cursor.isNull(_cursorIndexOfNewLocationId1) && _cursor.isNull(_cursorIndexOfStatus1) && _cursor.isNull(_cursorIndexOfUserId1) && _cursor.isNull(_cursorIndexOfTid1) && _cursor.isNull(_cursorIndexOfChanged1)) {
              _tmpEntity = null;
            } else {
              final long _tmpDocId;
              _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
              final long _tmpUnitId;
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
              final long _tmpProductId;
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
              final Long _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
              }
              final String _tmpReadDate;
              if (_cursor.isNull(_cursorIndexOfReadDate)) {
                _tmpReadDate = null;
              } else {
                _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
              }
              final Long _tmpLocationId;
              if (_cursor.isNull(_cursorIndexOfLocationId)) {
                _tmpLocationId = null;
              } else {
                _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
              }
              final Long _tmpNewLocationId;
              if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
                _tmpNewLocationId = null;
              } else {
                _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
              }
              final Long _tmpSequenceNumber;
              if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
                _tmpSequenceNumber = null;
              } else {
                _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
              }
              final String _tmpRfid;
              if (_cursor.isNull(_cursorIndexOfRfid)) {
                _tmpRfid = null;
              } else {
                _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
              }
              final String _tmpTid;
              if (_cursor.isNull(_cursorIndexOfTid)) {
                _tmpTid = null;
              } else {
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
              }
              final Long _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              }
              final Long _tmpChanged;
              if (_cursor.isNull(_cursorIndexOfChanged)) {
                _tmpChanged = null;
              } else {
                _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
              }
              // the duplicate joined columns are read but their values are not used
              _cursor.getLong(_cursorIndexOfProductId1);
              if (!_cursor.isNull(_cursorIndexOfRfid1)) {
                _cursor.getString(_cursorIndexOfRfid1);
              }
              if (!_cursor.isNull(_cursorIndexOfLocationId1)) {
                _cursor.getLong(_cursorIndexOfLocationId1);
              }
              if (!_cursor.isNull(_cursorIndexOfNewLocationId1)) {
                _cursor.getLong(_cursorIndexOfNewLocationId1);
              }
              if (!_cursor.isNull(_cursorIndexOfStatus1)) {
                _cursor.getLong(_cursorIndexOfStatus1);
              }
              if (!_cursor.isNull(_cursorIndexOfUserId1)) {
                _cursor.getLong(_cursorIndexOfUserId1);
              }
              if (!_cursor.isNull(_cursorIndexOfTid1)) {
                _cursor.getString(_cursorIndexOfTid1);
              }
              if (!_cursor.isNull(_cursorIndexOfChanged1)) {
                _cursor.getLong(_cursorIndexOfChanged1);
              }
              _tmpEntity = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
            }
            final EmbeddedUnitOs _tmpUnitOs;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
            _tmpUnitOs = _collectionUnit.get(_tmpKey_2);
            final Location _tmpLocation;
            final long _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpKey_3 = 0;
              _tmpLocation = null;
            } else {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocationId);
              _tmpLocation = _collectionLocation.get(_tmpKey_3);
            }
            _item = new EmbeddedDocUnitDetailOs();
            _item.docUnitDetail = _tmpEntity;
            _item.setUnit(_tmpUnitOs);
            _item.setLocation(_tmpLocation);
            _result = _item;
          } else  {
            _result = null;
          }
          // A Single cannot emit null, so an empty cursor is reported as EmptyResultSetException
          // carrying the SQL text. Subscribers see it as an error, not as an empty value.
          if(_result == null) {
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

  // Same as getFilteredItemRfid, except that the substring test runs on M3_UNIT.Barcode. A null
  // filter or no match fails the Single with EmptyResultSetException, and when several units
  // match, only the first row returned is used.
  @Override
  public Single<EmbeddedDocUnitDetailOs> getFilteredItemBarcode(final long docId,
      final String filter) {
    // With filter 123, Barcode LIKE '%' || ? || '%' matches barcodes such as 0012345. An empty
    // filter gives the pattern %%, which matches every non-NULL barcode in the document.
    final String _sql = "SELECT * FROM M3_DOC_UNIT_DETAIL INNER JOIN M3_UNIT ON M3_UNIT.Id=M3_DOC_UNIT_DETAIL.UnitId WHERE M3_UNIT.Barcode LIKE '%' || ? || '%' AND DocId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, docId);
    return RxRoom.createSingle(new Callable<EmbeddedDocUnitDetailOs>() {
      @Override
      public EmbeddedDocUnitDetailOs call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
          final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
          final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
          final int _cursorIndexOfProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfRfid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
          final int _cursorIndexOfLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
          final int _cursorIndexOfNewLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
          final int _cursorIndexOfStatus1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfTid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
          final int _cursorIndexOfChanged1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
          final LongSparseArray<EmbeddedUnitOs> _collectionUnit = new LongSparseArray<EmbeddedUnitOs>();
          final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
            _collectionUnit.put(_tmpKey, null);
            final long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpKey_1 = 0;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationId);
              _collectionLocation.put(_tmpKey_1, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_collectionUnit);
          __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
          final EmbeddedDocUnitDetailOs _result;
          // As with the RFID variant, relation maps were filled for every match, but only the row
          // under the cursor after moveToFirst is assembled.
          if(_cursor.moveToFirst()) {
            final EmbeddedDocUnitDetailOs _item;
            final DocUnitDetail _tmpEntity;
            if (_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReadDate) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfProductId1) && _cursor.isNull(_cursorIndexOfRfid1) && _cursor.isNull(_cursorIndexOfLocationId1) && _cursor.isNull(_cursorIndexOfNewLocationId1) && _cursor.isNull(_cursorIndexOfStatus1) && _cursor.isNull(_cursorIndexOfUserId1) && _cursor.isNull(_cursorIndexOfTid1) && _cursor.isNull(_cursorIndexOfChanged1)) {
              _tmpEntity = null;
            } else {
              final long _tmpDocId;
              _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
              final long _tmpUnitId;
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
              final long _tmpProductId;
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
              final Long _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
              }
              final String _tmpReadDate;
              if (_cursor.isNull(_cursorIndexOfReadDate)) {
                _tmpReadDate = null;
              } else {
                _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
              }
              final Long _tmpLocationId;
              if (_cursor.isNull(_cursorIndexOfLocationId)) {
                _tmpLocationId = null;
              } else {
                _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
              }
              final Long _tmpNewLocationId;
              if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
                _tmpNewLocationId = null;
              } else {
                _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
              }
              final Long _tmpSequenceNumber;
              if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
                _tmpSequenceNumber = null;
              } else {
                _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
              }
              final String _tmpRfid;
              if (_cursor.isNull(_cursorIndexOfRfid)) {
                _tmpRfid = null;
              } else {
                _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
              }
              final String _tmpTid;
              if (_cursor.isNull(_cursorIndexOfTid)) {
                _tmpTid = null;
              } else {
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
              }
              final Long _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              }
              final Long _tmpChanged;
              if (_cursor.isNull(_cursorIndexOfChanged)) {
                _tmpChanged = null;
              } else {
                _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
              }
              // the duplicate joined columns are read but their values are not used
              _cursor.getLong(_cursorIndexOfProductId1);
              if (!_cursor.isNull(_cursorIndexOfRfid1)) {
                _cursor.getString(_cursorIndexOfRfid1);
              }
              if (!_cursor.isNull(_cursorIndexOfLocationId1)) {
                _cursor.getLong(_cursorIndexOfLocationId1);
              }
              if (!_cursor.isNull(_cursorIndexOfNewLocationId1)) {
                _cursor.getLong(_cursorIndexOfNewLocationId1);
              }
              if (!_cursor.isNull(_cursorIndexOfStatus1)) {
                _cursor.getLong(_cursorIndexOfStatus1);
              }
              if (!_cursor.isNull(_cursorIndexOfUserId1)) {
                _cursor.getLong(_cursorIndexOfUserId1);
              }
              if (!_cursor.isNull(_cursorIndexOfTid1)) {
                _cursor.getString(_cursorIndexOfTid1);
              }
              if (!_cursor.isNull(_cursorIndexOfChanged1)) {
                _cursor.getLong(_cursorIndexOfChanged1);
              }
              _tmpEntity = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
            }
            final EmbeddedUnitOs _tmpUnitOs;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
            _tmpUnitOs = _collectionUnit.get(_tmpKey_2);
            final Location _tmpLocation;
            final long _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpKey_3 = 0;
              _tmpLocation = null;
            } else {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocationId);
              _tmpLocation = _collectionLocation.get(_tmpKey_3);
            }
            _item = new EmbeddedDocUnitDetailOs();
            _item.docUnitDetail = _tmpEntity;
            _item.setUnit(_tmpUnitOs);
            _item.setLocation(_tmpLocation);
            _result = _item;
          } else  {
            _result = null;
          }
          if(_result == null) {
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

  // Pages the rows of one document whose unit matches the filter in any of six text fields. The
  // LEFT OUTER JOINs keep units that have no product or responsible person. For those, the product
  // or person name is NULL, so that one condition is simply false while the other five still
  // apply.
  @Override
  public PagingSource<Integer, EmbeddedDocUnitDetailOs> getFilteredItems(final long docId,
      final String filter) {
    // Six LIKE tests are ORed inside the parentheses and then ANDed with DocId, so a row matches
    // when any field contains the filter. For filter ab, a unit with Serial XAB9 matches, since
    // ASCII letters compare without regard to case. An empty filter gives %%, which matches every
    // row where at least one of the six fields is non-NULL.
    final String _sql = "SELECT * FROM M3_DOC_UNIT_DETAIL INNER JOIN M3_UNIT ON M3_UNIT.Id=M3_DOC_UNIT_DETAIL.UnitId LEFT OUTER JOIN M3_PRODUCT ON M3_UNIT.ProductId = M3_PRODUCT.Id LEFT OUTER JOIN M3_PERSON ON M3_UNIT.RespPersonId = M3_PERSON.Id WHERE (M3_UNIT.RFID LIKE '%' || ? || '%' or M3_UNIT.Barcode LIKE '%' || ? || '%' or M3_UNIT.InventoryId LIKE '%' || ? || '%' or M3_UNIT.Serial LIKE '%' || ? || '%' or M3_PRODUCT.Name LIKE '%' || ? || '%' or M3_PERSON.Name LIKE '%' || ? || '%') AND DocId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // The same filter is bound six times: positions 1 to 6 are RFID, Barcode, InventoryId, Serial,
    // product name and person name, in that order. A null filter makes every test NULL, so the
    // page comes back empty.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 4;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 5;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 6;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 7;
    // docId takes position 7, matching the last placeholder in the SQL.
    _statement.bindLong(_argIndex, docId);
    // The product and person tables are in the invalidation list. That matters here because the
    // filter reads their names, so renaming a product can change which rows qualify.
    return new LimitOffsetPagingSource<EmbeddedDocUnitDetailOs>(_statement, __db, "M3_PRODUCT","M3_PERSON","M3_LOCATION","M3_UNIT","M3_DOC_UNIT_DETAIL") {
      @Override
      protected List<EmbeddedDocUnitDetailOs> convertRows(Cursor _cursor) {
        _cursor = __rewindable(_cursor);
        final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
        final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
        final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
        final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
        final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
        final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
        final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final int _cursorIndexOfProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
        final int _cursorIndexOfRfid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
        final int _cursorIndexOfLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
        final int _cursorIndexOfNewLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
        final int _cursorIndexOfStatus1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
        final int _cursorIndexOfTid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
        final int _cursorIndexOfChanged1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final int _cursorIndexOfChanged2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final int _cursorIndexOfChanged3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final LongSparseArray<EmbeddedUnitOs> _collectionUnit = new LongSparseArray<EmbeddedUnitOs>();
        final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
        // Keys come from UnitId and LocationId, as in the other paging sources. The joined product
        // and person columns serve only the filter and play no part in building the result.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
          _collectionUnit.put(_tmpKey, null);
          final long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_1 = 0;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationId);
            _collectionLocation.put(_tmpKey_1, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_collectionUnit);
        __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
        final List<EmbeddedDocUnitDetailOs> _result = new ArrayList<EmbeddedDocUnitDetailOs>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EmbeddedDocUnitDetailOs _item;
          final DocUnitDetail _tmpEntity;
          if (_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReadDate) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfProductId1) && _cursor.isNull(_cursorIndexOfRfid1) && _cursor.isNull(_cursorIndexOfLocationId1) && _cursor.isNull(_cursorIndexOfNewLocationId1) && _cursor.isNull(_cursorIndexOfStatus1) && _cursor.isNull(_cursorIndexOfUserId1) && _cursor.isNull(_cursorIndexOfTid1) && _cursor.isNull(_cursorIndexOfChanged1) && _cursor.isNull(_cursorIndexOfChanged2) && _cursor.isNull(_cursorIndexOfChanged3)) {
            _tmpEntity = null;
          } else {
            final long _tmpDocId;
            _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            final String _tmpReadDate;
            if (_cursor.isNull(_cursorIndexOfReadDate)) {
              _tmpReadDate = null;
            } else {
              _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
            }
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final Long _tmpNewLocationId;
            if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
              _tmpNewLocationId = null;
            } else {
              _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
            }
            final Long _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
            }
            final String _tmpRfid;
            if (_cursor.isNull(_cursorIndexOfRfid)) {
              _tmpRfid = null;
            } else {
              _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
            }
            final String _tmpTid;
            if (_cursor.isNull(_cursorIndexOfTid)) {
              _tmpTid = null;
            } else {
              _tmpTid = _cursor.getString(_cursorIndexOfTid);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpChanged;
            if (_cursor.isNull(_cursorIndexOfChanged)) {
              _tmpChanged = null;
            } else {
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
            }
            // the duplicate joined columns are read but their values are not used
            _cursor.getLong(_cursorIndexOfProductId1);
            if (!_cursor.isNull(_cursorIndexOfRfid1)) {
              _cursor.getString(_cursorIndexOfRfid1);
            }
            if (!_cursor.isNull(_cursorIndexOfLocationId1)) {
              _cursor.getLong(_cursorIndexOfLocationId1);
            }
            if (!_cursor.isNull(_cursorIndexOfNewLocationId1)) {
              _cursor.getLong(_cursorIndexOfNewLocationId1);
            }
            if (!_cursor.isNull(_cursorIndexOfStatus1)) {
              _cursor.getLong(_cursorIndexOfStatus1);
            }
            if (!_cursor.isNull(_cursorIndexOfUserId1)) {
              _cursor.getLong(_cursorIndexOfUserId1);
            }
            if (!_cursor.isNull(_cursorIndexOfTid1)) {
              _cursor.getString(_cursorIndexOfTid1);
            }
            if (!_cursor.isNull(_cursorIndexOfChanged1)) {
              _cursor.getLong(_cursorIndexOfChanged1);
            }
            if (!_cursor.isNull(_cursorIndexOfChanged2)) {
              _cursor.getLong(_cursorIndexOfChanged2);
            }
            if (!_cursor.isNull(_cursorIndexOfChanged3)) {
              _cursor.getLong(_cursorIndexOfChanged3);
            }
            _tmpEntity = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
          }
          final EmbeddedUnitOs _tmpUnitOs;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
          _tmpUnitOs = _collectionUnit.get(_tmpKey_2);
          final Location _tmpLocation;
          final long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_3 = 0;
            _tmpLocation = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocationId);
            _tmpLocation = _collectionLocation.get(_tmpKey_3);
          }
          _item = new EmbeddedDocUnitDetailOs();
          _item.docUnitDetail = _tmpEntity;
          _item.setUnit(_tmpUnitOs);
          _item.setLocation(_tmpLocation);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages the rows of one document whose unit's RFID or Barcode exactly equals one of the given
  // marks; there is no substring matching. Each mark is tested against both columns, so a list
  // that mixes RFID values and barcodes finds units by either.
  @Override
  public PagingSource<Integer, EmbeddedDocUnitDetailOs> getFilteredItemsByList(final long docId,
      final List<String> marks) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For marks [A, B, C] the SQL becomes … RFID IN (?,?,?) or M3_UNIT.Barcode IN (?,?,?)) AND
    // DocId = ?, with 3 + 3 + 1 = 7 arguments. An empty list gives two empty IN lists, so the page
    // is empty.
    _stringBuilder.append("SELECT * FROM M3_DOC_UNIT_DETAIL INNER JOIN M3_UNIT ON M3_UNIT.Id=M3_DOC_UNIT_DETAIL.UnitId WHERE (M3_UNIT.RFID IN (");
    final int _inputSize = marks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") or M3_UNIT.Barcode IN (");
    final int _inputSize_1 = marks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) AND DocId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : marks) {
      // A null mark binds SQL NULL, which never matches inside IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Restarting at 1 + n places the second copy of the marks at positions n + 1 to 2n, which is 4
    // to 6 in the example, whatever value the first loop left in the counter.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : marks) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // docId goes last, at 2n + 1, which is 7 for three marks.
    _argIndex = 1 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, docId);
    return new LimitOffsetPagingSource<EmbeddedDocUnitDetailOs>(_statement, __db, "M3_PRODUCT","M3_PERSON","M3_LOCATION","M3_UNIT","M3_DOC_UNIT_DETAIL") {
      @Override
      protected List<EmbeddedDocUnitDetailOs> convertRows(Cursor _cursor) {
        // The page copy is made before any column lookup, because the lookups and both passes
        // below must read from a cursor that can be rewound.
        _cursor = __rewindable(_cursor);
        final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
        final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
        final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
        final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
        final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
        final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
        final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final int _cursorIndexOfProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
        final int _cursorIndexOfRfid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
        final int _cursorIndexOfLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
        final int _cursorIndexOfNewLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
        final int _cursorIndexOfStatus1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
        final int _cursorIndexOfTid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
        final int _cursorIndexOfChanged1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final LongSparseArray<EmbeddedUnitOs> _collectionUnit = new LongSparseArray<EmbeddedUnitOs>();
        final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
          _collectionUnit.put(_tmpKey, null);
          final long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_1 = 0;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationId);
            _collectionLocation.put(_tmpKey_1, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_collectionUnit);
        __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
        final List<EmbeddedDocUnitDetailOs> _result = new ArrayList<EmbeddedDocUnitDetailOs>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EmbeddedDocUnitDetailOs _item_2;
          final DocUnitDetail _tmpEntity;
          if (_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReadDate) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfProductId1) && _cursor.isNull(_cursorIndexOfRfid1) && _cursor.isNull(_cursorIndexOfLocationId1) && _cursor.isNull(_cursorIndexOfNewLocationId1) && _cursor.isNull(_cursorIndexOfStatus1) && _cursor.isNull(_cursorIndexOfUserId1) && _cursor.isNull(_cursorIndexOfTid1) && _cursor.isNull(_cursorIndexOfChanged1)) {
            _tmpEntity = null;
          } else {
            final long _tmpDocId;
            _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            final String _tmpReadDate;
            if (_cursor.isNull(_cursorIndexOfReadDate)) {
              _tmpReadDate = null;
            } else {
              _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
            }
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final Long _tmpNewLocationId;
            if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
              _tmpNewLocationId = null;
            } else {
              _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
            }
            final Long _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
            }
            final String _tmpRfid;
            if (_cursor.isNull(_cursorIndexOfRfid)) {
              _tmpRfid = null;
            } else {
              _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
            }
            final String _tmpTid;
            if (_cursor.isNull(_cursorIndexOfTid)) {
              _tmpTid = null;
            } else {
              _tmpTid = _cursor.getString(_cursorIndexOfTid);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpChanged;
            if (_cursor.isNull(_cursorIndexOfChanged)) {
              _tmpChanged = null;
            } else {
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
            }
            // the duplicate joined columns are read but their values are not used
            _cursor.getLong(_cursorIndexOfProductId1);
            if (!_cursor.isNull(_cursorIndexOfRfid1)) {
              _cursor.getString(_cursorIndexOfRfid1);
            }
            if (!_cursor.isNull(_cursorIndexOfLocationId1)) {
              _cursor.getLong(_cursorIndexOfLocationId1);
            }
            if (!_cursor.isNull(_cursorIndexOfNewLocationId1)) {
              _cursor.getLong(_cursorIndexOfNewLocationId1);
            }
            if (!_cursor.isNull(_cursorIndexOfStatus1)) {
              _cursor.getLong(_cursorIndexOfStatus1);
            }
            if (!_cursor.isNull(_cursorIndexOfUserId1)) {
              _cursor.getLong(_cursorIndexOfUserId1);
            }
            if (!_cursor.isNull(_cursorIndexOfTid1)) {
              _cursor.getString(_cursorIndexOfTid1);
            }
            if (!_cursor.isNull(_cursorIndexOfChanged1)) {
              _cursor.getLong(_cursorIndexOfChanged1);
            }
            _tmpEntity = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
          }
          final EmbeddedUnitOs _tmpUnitOs;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
          _tmpUnitOs = _collectionUnit.get(_tmpKey_2);
          final Location _tmpLocation;
          final long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_3 = 0;
            _tmpLocation = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocationId);
            _tmpLocation = _collectionLocation.get(_tmpKey_3);
          }
          _item_2 = new EmbeddedDocUnitDetailOs();
          _item_2.docUnitDetail = _tmpEntity;
          _item_2.setUnit(_tmpUnitOs);
          _item_2.setLocation(_tmpLocation);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  // Pages the rows of one document whose unit has both a non-empty RFID and a non-empty Barcode.
  @Override
  public PagingSource<Integer, EmbeddedDocUnitDetailOs> getBarcodeAndRfid(final long docId) {
    // NULLIF(x, '') turns an empty string into NULL, so NULLIF(x, '') IS NULL is true for both
    // NULL and ''. Negating it keeps only non-empty values: a unit with RFID E2 and Barcode '' is
    // left out, and so is one whose RFID is NULL.
    final String _sql = "SELECT * FROM M3_DOC_UNIT_DETAIL INNER JOIN M3_UNIT ON M3_UNIT.Id=M3_DOC_UNIT_DETAIL.UnitId WHERE NOT (NULLIF (M3_UNIT.RFID, '') IS NULL) AND NOT (NULLIF (M3_UNIT.Barcode, '') IS NULL) AND DocId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, docId);
    return new LimitOffsetPagingSource<EmbeddedDocUnitDetailOs>(_statement, __db, "M3_PRODUCT","M3_PERSON","M3_LOCATION","M3_UNIT","M3_DOC_UNIT_DETAIL") {
      @Override
      protected List<EmbeddedDocUnitDetailOs> convertRows(Cursor _cursor) {
        _cursor = __rewindable(_cursor);
        final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
        final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
        final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
        final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
        final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
        final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
        final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final int _cursorIndexOfProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
        final int _cursorIndexOfRfid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
        final int _cursorIndexOfLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
        final int _cursorIndexOfNewLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
        final int _cursorIndexOfStatus1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
        final int _cursorIndexOfTid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
        final int _cursorIndexOfChanged1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final LongSparseArray<EmbeddedUnitOs> _collectionUnit = new LongSparseArray<EmbeddedUnitOs>();
        final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
          _collectionUnit.put(_tmpKey, null);
          final long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_1 = 0;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationId);
            _collectionLocation.put(_tmpKey_1, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_collectionUnit);
        __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
        final List<EmbeddedDocUnitDetailOs> _result = new ArrayList<EmbeddedDocUnitDetailOs>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EmbeddedDocUnitDetailOs _item;
          final DocUnitDetail _tmpEntity;
          if (_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReadDate) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfProductId1) && _cursor.isNull(_cursorIndexOfRfid1) && _cursor.isNull(_cursorIndexOfLocationId1) && _cursor.isNull(_cursorIndexOfNewLocationId1) && _cursor.isNull(_cursorIndexOfStatus1) && _cursor.isNull(_cursorIndexOfUserId1) && _cursor.isNull(_cursorIndexOfTid1) && _cursor.isNull(_cursorIndexOfChanged1)) {
            _tmpEntity = null;
          } else {
            final long _tmpDocId;
            _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            final String _tmpReadDate;
            if (_cursor.isNull(_cursorIndexOfReadDate)) {
              _tmpReadDate = null;
            } else {
              _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
            }
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final Long _tmpNewLocationId;
            if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
              _tmpNewLocationId = null;
            } else {
              _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
            }
            final Long _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
            }
            final String _tmpRfid;
            if (_cursor.isNull(_cursorIndexOfRfid)) {
              _tmpRfid = null;
            } else {
              _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
            }
            final String _tmpTid;
            if (_cursor.isNull(_cursorIndexOfTid)) {
              _tmpTid = null;
            } else {
              _tmpTid = _cursor.getString(_cursorIndexOfTid);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpChanged;
            if (_cursor.isNull(_cursorIndexOfChanged)) {
              _tmpChanged = null;
            } else {
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
            }
            // the duplicate joined columns are read but their values are not used
            _cursor.getLong(_cursorIndexOfProductId1);
            if (!_cursor.isNull(_cursorIndexOfRfid1)) {
              _cursor.getString(_cursorIndexOfRfid1);
            }
            if (!_cursor.isNull(_cursorIndexOfLocationId1)) {
              _cursor.getLong(_cursorIndexOfLocationId1);
            }
            if (!_cursor.isNull(_cursorIndexOfNewLocationId1)) {
              _cursor.getLong(_cursorIndexOfNewLocationId1);
            }
            if (!_cursor.isNull(_cursorIndexOfStatus1)) {
              _cursor.getLong(_cursorIndexOfStatus1);
            }
            if (!_cursor.isNull(_cursorIndexOfUserId1)) {
              _cursor.getLong(_cursorIndexOfUserId1);
            }
            if (!_cursor.isNull(_cursorIndexOfTid1)) {
              _cursor.getString(_cursorIndexOfTid1);
            }
            if (!_cursor.isNull(_cursorIndexOfChanged1)) {
              _cursor.getLong(_cursorIndexOfChanged1);
            }
            _tmpEntity = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
          }
          final EmbeddedUnitOs _tmpUnitOs;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
          _tmpUnitOs = _collectionUnit.get(_tmpKey_2);
          final Location _tmpLocation;
          final long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_3 = 0;
            _tmpLocation = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocationId);
            _tmpLocation = _collectionLocation.get(_tmpKey_3);
          }
          _item = new EmbeddedDocUnitDetailOs();
          _item.docUnitDetail = _tmpEntity;
          _item.setUnit(_tmpUnitOs);
          _item.setLocation(_tmpLocation);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages the rows of one document whose unit's Barcode is NULL or empty. RFID is not tested, so a
  // unit lacking both values is included here.
  @Override
  public PagingSource<Integer, EmbeddedDocUnitDetailOs> getOnlyRfid(final long docId) {
    // The NULLIF test is the same as in getBarcodeAndRfid but without the NOT, so a blank barcode
    // selects the row.
    final String _sql = "SELECT * FROM M3_DOC_UNIT_DETAIL INNER JOIN M3_UNIT ON M3_UNIT.Id=M3_DOC_UNIT_DETAIL.UnitId WHERE NULLIF (M3_UNIT.Barcode, '') IS NULL AND DocId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, docId);
    return new LimitOffsetPagingSource<EmbeddedDocUnitDetailOs>(_statement, __db, "M3_PRODUCT","M3_PERSON","M3_LOCATION","M3_UNIT","M3_DOC_UNIT_DETAIL") {
      @Override
      protected List<EmbeddedDocUnitDetailOs> convertRows(Cursor _cursor) {
        _cursor = __rewindable(_cursor);
        final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
        final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
        final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
        final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
        final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
        final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
        final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final int _cursorIndexOfProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
        final int _cursorIndexOfRfid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
        final int _cursorIndexOfLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
        final int _cursorIndexOfNewLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
        final int _cursorIndexOfStatus1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
        final int _cursorIndexOfTid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
        final int _cursorIndexOfChanged1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final LongSparseArray<EmbeddedUnitOs> _collectionUnit = new LongSparseArray<EmbeddedUnitOs>();
        final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
          _collectionUnit.put(_tmpKey, null);
          final long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_1 = 0;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationId);
            _collectionLocation.put(_tmpKey_1, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_collectionUnit);
        __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
        final List<EmbeddedDocUnitDetailOs> _result = new ArrayList<EmbeddedDocUnitDetailOs>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EmbeddedDocUnitDetailOs _item;
          final DocUnitDetail _tmpEntity;
          if (_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReadDate) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfProductId1) && _cursor.isNull(_cursorIndexOfRfid1) && _cursor.isNull(_cursorIndexOfLocationId1) && _cursor.isNull(_cursorIndexOfNewLocationId1) && _cursor.isNull(_cursorIndexOfStatus1) && _cursor.isNull(_cursorIndexOfUserId1) && _cursor.isNull(_cursorIndexOfTid1) && _cursor.isNull(_cursorIndexOfChanged1)) {
            _tmpEntity = null;
          } else {
            final long _tmpDocId;
            _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            final String _tmpReadDate;
            if (_cursor.isNull(_cursorIndexOfReadDate)) {
              _tmpReadDate = null;
            } else {
              _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
            }
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final Long _tmpNewLocationId;
            if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
              _tmpNewLocationId = null;
            } else {
              _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
            }
            final Long _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
            }
            final String _tmpRfid;
            if (_cursor.isNull(_cursorIndexOfRfid)) {
              _tmpRfid = null;
            } else {
              _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
            }
            final String _tmpTid;
            if (_cursor.isNull(_cursorIndexOfTid)) {
              _tmpTid = null;
            } else {
              _tmpTid = _cursor.getString(_cursorIndexOfTid);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpChanged;
            if (_cursor.isNull(_cursorIndexOfChanged)) {
              _tmpChanged = null;
            } else {
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
            }
            // the duplicate joined columns are read but their values are not used
            _cursor.getLong(_cursorIndexOfProductId1);
            if (!_cursor.isNull(_cursorIndexOfRfid1)) {
              _cursor.getString(_cursorIndexOfRfid1);
            }
            if (!_cursor.isNull(_cursorIndexOfLocationId1)) {
              _cursor.getLong(_cursorIndexOfLocationId1);
            }
            if (!_cursor.isNull(_cursorIndexOfNewLocationId1)) {
              _cursor.getLong(_cursorIndexOfNewLocationId1);
            }
            if (!_cursor.isNull(_cursorIndexOfStatus1)) {
              _cursor.getLong(_cursorIndexOfStatus1);
            }
            if (!_cursor.isNull(_cursorIndexOfUserId1)) {
              _cursor.getLong(_cursorIndexOfUserId1);
            }
            if (!_cursor.isNull(_cursorIndexOfTid1)) {
              _cursor.getString(_cursorIndexOfTid1);
            }
            if (!_cursor.isNull(_cursorIndexOfChanged1)) {
              _cursor.getLong(_cursorIndexOfChanged1);
            }
            _tmpEntity = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
          }
          final EmbeddedUnitOs _tmpUnitOs;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
          _tmpUnitOs = _collectionUnit.get(_tmpKey_2);
          final Location _tmpLocation;
          final long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_3 = 0;
            _tmpLocation = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocationId);
            _tmpLocation = _collectionLocation.get(_tmpKey_3);
          }
          _item = new EmbeddedDocUnitDetailOs();
          _item.docUnitDetail = _tmpEntity;
          _item.setUnit(_tmpUnitOs);
          _item.setLocation(_tmpLocation);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages the rows of one document whose unit's RFID is NULL or empty, mirroring getOnlyRfid. A
  // unit with neither value appears in both lists, while getBarcodeAndRfid covers units that have
  // both.
  @Override
  public PagingSource<Integer, EmbeddedDocUnitDetailOs> getOnlyBarcode(final long docId) {
    final String _sql = "SELECT * FROM M3_DOC_UNIT_DETAIL INNER JOIN M3_UNIT ON M3_UNIT.Id=M3_DOC_UNIT_DETAIL.UnitId WHERE NULLIF (M3_UNIT.RFID, '') IS NULL AND DocId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, docId);
    return new LimitOffsetPagingSource<EmbeddedDocUnitDetailOs>(_statement, __db, "M3_PRODUCT","M3_PERSON","M3_LOCATION","M3_UNIT","M3_DOC_UNIT_DETAIL") {
      @Override
      protected List<EmbeddedDocUnitDetailOs> convertRows(Cursor _cursor) {
        _cursor = __rewindable(_cursor);
        final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
        final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
        final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
        final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
        final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
        final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
        final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final int _cursorIndexOfProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
        final int _cursorIndexOfRfid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
        final int _cursorIndexOfLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
        final int _cursorIndexOfNewLocationId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
        final int _cursorIndexOfStatus1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
        final int _cursorIndexOfTid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
        final int _cursorIndexOfChanged1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
        final LongSparseArray<EmbeddedUnitOs> _collectionUnit = new LongSparseArray<EmbeddedUnitOs>();
        final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
          _collectionUnit.put(_tmpKey, null);
          final long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_1 = 0;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationId);
            _collectionLocation.put(_tmpKey_1, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_collectionUnit);
        __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
        final List<EmbeddedDocUnitDetailOs> _result = new ArrayList<EmbeddedDocUnitDetailOs>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EmbeddedDocUnitDetailOs _item;
          final DocUnitDetail _tmpEntity;
          if (_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReadDate) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfProductId1) && _cursor.isNull(_cursorIndexOfRfid1) && _cursor.isNull(_cursorIndexOfLocationId1) && _cursor.isNull(_cursorIndexOfNewLocationId1) && _cursor.isNull(_cursorIndexOfStatus1) && _cursor.isNull(_cursorIndexOfUserId1) && _cursor.isNull(_cursorIndexOfTid1) && _cursor.isNull(_cursorIndexOfChanged1)) {
            _tmpEntity = null;
          } else {
            final long _tmpDocId;
            _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            final String _tmpReadDate;
            if (_cursor.isNull(_cursorIndexOfReadDate)) {
              _tmpReadDate = null;
            } else {
              _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
            }
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final Long _tmpNewLocationId;
            if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
              _tmpNewLocationId = null;
            } else {
              _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
            }
            final Long _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
            }
            final String _tmpRfid;
            if (_cursor.isNull(_cursorIndexOfRfid)) {
              _tmpRfid = null;
            } else {
              _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
            }
            final String _tmpTid;
            if (_cursor.isNull(_cursorIndexOfTid)) {
              _tmpTid = null;
            } else {
              _tmpTid = _cursor.getString(_cursorIndexOfTid);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpChanged;
            if (_cursor.isNull(_cursorIndexOfChanged)) {
              _tmpChanged = null;
            } else {
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
            }
            // the duplicate joined columns are read but their values are not used
            _cursor.getLong(_cursorIndexOfProductId1);
            if (!_cursor.isNull(_cursorIndexOfRfid1)) {
              _cursor.getString(_cursorIndexOfRfid1);
            }
            if (!_cursor.isNull(_cursorIndexOfLocationId1)) {
              _cursor.getLong(_cursorIndexOfLocationId1);
            }
            if (!_cursor.isNull(_cursorIndexOfNewLocationId1)) {
              _cursor.getLong(_cursorIndexOfNewLocationId1);
            }
            if (!_cursor.isNull(_cursorIndexOfStatus1)) {
              _cursor.getLong(_cursorIndexOfStatus1);
            }
            if (!_cursor.isNull(_cursorIndexOfUserId1)) {
              _cursor.getLong(_cursorIndexOfUserId1);
            }
            if (!_cursor.isNull(_cursorIndexOfTid1)) {
              _cursor.getString(_cursorIndexOfTid1);
            }
            if (!_cursor.isNull(_cursorIndexOfChanged1)) {
              _cursor.getLong(_cursorIndexOfChanged1);
            }
            _tmpEntity = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
          }
          final EmbeddedUnitOs _tmpUnitOs;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
          _tmpUnitOs = _collectionUnit.get(_tmpKey_2);
          final Location _tmpLocation;
          final long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_3 = 0;
            _tmpLocation = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocationId);
            _tmpLocation = _collectionLocation.get(_tmpKey_3);
          }
          _item = new EmbeddedDocUnitDetailOs();
          _item.docUnitDetail = _tmpEntity;
          _item.setUnit(_tmpUnitOs);
          _item.setLocation(_tmpLocation);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns the rows of one document limited to the given unit ids, each with its unit, location
  // and comment, as a Single that emits a possibly empty list.
  @Override
  public Single<List<EmbeddedDocUnitDetailInventory>> getEmbeddedListByDocId(final List<Long> unitIds,
      final long docId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // docId precedes the IN list in the SQL, so it binds at 1 and the unit ids at 2 to n + 1. For
    // unitIds [3, 8] that means docId at 1, 3 at 2 and 8 at 3, with an argument count of 3.
    _stringBuilder.append("SELECT * FROM M3_DOC_UNIT_DETAIL WHERE DocId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND UnitId IN (");
    final int _inputSize = unitIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, docId);
    _argIndex = 2;
    for (Long _item : unitIds) {
      // A null id binds SQL NULL and matches no row. An empty list gives IN () and an empty
      // result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<EmbeddedDocUnitDetailInventory>>() {
      @Override
      public List<EmbeddedDocUnitDetailInventory> call() throws Exception {
        // The cursor is read twice, so the copying flag is true, as in getEmbeddedByDocId, which
        // this method mirrors apart from the WHERE clause.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
          final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
          final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
          final LongSparseArray<EmbeddedUnitOs> _collectionUnit = new LongSparseArray<EmbeddedUnitOs>();
          final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
          final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
            _collectionUnit.put(_tmpKey, null);
            final long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpKey_1 = 0;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationId);
              _collectionLocation.put(_tmpKey_1, null);
            }
            // The comment map uses the same UnitId value as the unit map, so both are filled from
            // one column of each row.
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
            _collectionComment.put(_tmpKey_2, null);
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_collectionUnit);
          __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
          // The comment fetch runs last. Like the others, its map values are replaced in place and
          // stay null for units without a comment row.
          __fetchRelationshipM3COMMENTAstechDcloudErfidDatabaseDataDatabaseModelComment(_collectionComment);
          final List<EmbeddedDocUnitDetailInventory> _result = new ArrayList<EmbeddedDocUnitDetailInventory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmbeddedDocUnitDetailInventory _item;
            final DocUnitDetail _tmpEntity;
            if (_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReadDate) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChanged)) {
              _tmpEntity = null;
            } else {
              final long _tmpDocId;
              _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
              final long _tmpUnitId;
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
              final long _tmpProductId;
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
              final Long _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
              }
              final String _tmpReadDate;
              if (_cursor.isNull(_cursorIndexOfReadDate)) {
                _tmpReadDate = null;
              } else {
                _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
              }
              final Long _tmpLocationId;
              if (_cursor.isNull(_cursorIndexOfLocationId)) {
                _tmpLocationId = null;
              } else {
                _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
              }
              final Long _tmpNewLocationId;
              if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
                _tmpNewLocationId = null;
              } else {
                _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
              }
              final Long _tmpSequenceNumber;
              if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
                _tmpSequenceNumber = null;
              } else {
                _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
              }
              final String _tmpRfid;
              if (_cursor.isNull(_cursorIndexOfRfid)) {
                _tmpRfid = null;
              } else {
                _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
              }
              final String _tmpTid;
              if (_cursor.isNull(_cursorIndexOfTid)) {
                _tmpTid = null;
              } else {
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
              }
              final Long _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              }
              final Long _tmpChanged;
              if (_cursor.isNull(_cursorIndexOfChanged)) {
                _tmpChanged = null;
              } else {
                _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
              }
              _tmpEntity = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
            }
            final EmbeddedUnitOs _tmpUnitOs;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfUnitId);
            _tmpUnitOs = _collectionUnit.get(_tmpKey_3);
            final Location _tmpLocation;
            final long _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpKey_4 = 0;
              _tmpLocation = null;
            } else {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfLocationId);
              _tmpLocation = _collectionLocation.get(_tmpKey_4);
            }
            final Comment _tmpComment;
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfUnitId);
            _tmpComment = _collectionComment.get(_tmpKey_5);
            // EmbeddedDocUnitDetailInventory also receives the comment, which sets these inventory
            // reads apart from the paging sources that build EmbeddedDocUnitDetailOs.
            _item = new EmbeddedDocUnitDetailInventory();
            _item.docUnitDetail = _tmpEntity;
            _item.setUnit(_tmpUnitOs);
            _item.setLocation(_tmpLocation);
            _item.setComment(_tmpComment);
            _result.add(_item);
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

  // Returns the first detail row for one unit across all documents, with the unit and its photos,
  // comment, product, persons and location. When the unit occurs in several documents, the first
  // row the query returns is used. When it occurs in none, the Single fails with
  // EmptyResultSetException.
  @Override
  public Single<EmbeddedDocUnitDetailPhoto> getEmbeddedPhotoByUnitId(final long unitId) {
    final String _sql = "SELECT * FROM M3_DOC_UNIT_DETAIL WHERE UnitId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    return RxRoom.createSingle(new Callable<EmbeddedDocUnitDetailPhoto>() {
      @Override
      public EmbeddedDocUnitDetailPhoto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadDate");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
          final int _cursorIndexOfNewLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NewLocationId");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
          final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "RFID");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "TID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "Changed");
          // Every row here shares the same UnitId, so this map ends up with at most one key,
          // however many documents list the unit.
          final LongSparseArray<EmbeddedUnitPhoto> _collectionUnit = new LongSparseArray<EmbeddedUnitPhoto>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
            _collectionUnit.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          // This one call fans out. After reading M3_UNIT, it runs its own queries for product,
          // the two person roles, photos, location and comment before returning.
          __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitPhoto(_collectionUnit);
          final EmbeddedDocUnitDetailPhoto _result;
          // Only the first row becomes the result, even though the map was filled from all of
          // them.
          if(_cursor.moveToFirst()) {
            final EmbeddedDocUnitDetailPhoto _item;
            final DocUnitDetail _tmpEntity;
            if (_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReadDate) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChanged)) {
              _tmpEntity = null;
            } else {
              final long _tmpDocId;
              _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
              final long _tmpUnitId;
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
              final long _tmpProductId;
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
              final Long _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
              }
              final String _tmpReadDate;
              if (_cursor.isNull(_cursorIndexOfReadDate)) {
                _tmpReadDate = null;
              } else {
                _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
              }
              final Long _tmpLocationId;
              if (_cursor.isNull(_cursorIndexOfLocationId)) {
                _tmpLocationId = null;
              } else {
                _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
              }
              final Long _tmpNewLocationId;
              if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
                _tmpNewLocationId = null;
              } else {
                _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
              }
              final Long _tmpSequenceNumber;
              if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
                _tmpSequenceNumber = null;
              } else {
                _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
              }
              final String _tmpRfid;
              if (_cursor.isNull(_cursorIndexOfRfid)) {
                _tmpRfid = null;
              } else {
                _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
              }
              final String _tmpTid;
              if (_cursor.isNull(_cursorIndexOfTid)) {
                _tmpTid = null;
              } else {
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
              }
              final Long _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              }
              final Long _tmpChanged;
              if (_cursor.isNull(_cursorIndexOfChanged)) {
                _tmpChanged = null;
              } else {
                _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
              }
              _tmpEntity = new DocUnitDetail(_tmpDocId,_tmpUnitId,_tmpProductId,_tmpStatus,_tmpReadDate,_tmpLocationId,_tmpNewLocationId,_tmpSequenceNumber,_tmpRfid,_tmpTid,_tmpUserId,_tmpChanged);
            }
            final EmbeddedUnitPhoto _tmpUnitPhoto;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfUnitId);
            // The unit comes from the map and is null if the unit id has no M3_UNIT row.
            _tmpUnitPhoto = _collectionUnit.get(_tmpKey_1);
            _item = new EmbeddedDocUnitDetailPhoto();
            _item.docUnitDetail = _tmpEntity;
            _item.setUnit(_tmpUnitPhoto);
            _result = _item;
          } else  {
            _result = null;
          }
          // As in the other single-row reads, an empty cursor becomes an EmptyResultSetException,
          // because a Single cannot carry null.
          if(_result == null) {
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

  // Room 2.8 hands pages over on a forward-only cursor that reads every column as text. This copy
  // can be rewound for the second pass; its getLong parses the text.
  private static Cursor __rewindable(Cursor _cursor) {
    // The copy keeps the source's column names and order, so the name lookups in convertRows
    // resolve to the same positions they would in the source.
    final MatrixCursor _copy = new MatrixCursor(_cursor.getColumnNames());
    // Copies from the source's current position to its end and leaves the source past its last
    // row; on a fresh page cursor that means every row. The whole page is held in memory as
    // Strings while convertRows runs.
    while (_cursor.moveToNext()) {
      final Object[] _row = new Object[_cursor.getColumnCount()];
      for (int _i = 0; _i < _row.length; _i++) {
        // A NULL cell is stored as Java null, so isNull on the copy still reports it and the
        // nullable fields come out as null.
        _row[_i] = _cursor.isNull(_i) ? null : _cursor.getString(_i);
      }
      _copy.addRow(_row);
    }
    return _copy;
  }

  // Returns an empty list because none of the column types mapped in this class needs a
  // TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a map of product ids to Product in place. Each key present in M3_PRODUCT gets its row,
  // and every other key keeps a null value. Callers put the keys in with null values, call this
  // method, and then read the values.
  private void __fetchRelationshipM3PRODUCTAstechDcloudErfidDatabaseDataDatabaseModelProduct(
      final LongSparseArray<Product> _map) {
    // An empty key set needs no query and leaves the map as it is.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches and merge the results
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied into chunks of MAX_BIND_PARAMETER_CNT, which is 999. With 2100 keys the
      // method recurses with 999, 999 and then 102 keys, and putAll copies each chunk's filled
      // values back. Each chunk fits the limit, so the recursion goes only one level deep.
      LongSparseArray<Product> _tmpInnerMap = new LongSparseArray<Product>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipM3PRODUCTAstechDcloudErfidDatabaseDataDatabaseModelProduct(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Product>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The final partial chunk, 102 keys in the example, is fetched here. It is skipped when the
      // key count is an exact multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipM3PRODUCTAstechDcloudErfidDatabaseDataDatabaseModelProduct(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed column list lets the indices below be constants instead of name lookups, so
    // reordering it means changing those indices as well.
    _stringBuilder.append("SELECT `Id`,`ParentId`,`HasChildren`,`Name`,`Barcode`,`Article`,`XMLConfig`,`Changed` FROM `M3_PRODUCT` WHERE `Id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A single pass is enough here, so the copying flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor has no Id column, the method returns with every value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "Id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfHasChildren = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfBarcode = 4;
      final int _cursorIndexOfArticle = 5;
      final int _cursorIndexOfXmlConfig = 6;
      final int _cursorIndexOfChanged = 7;
      while(_cursor.moveToNext()) {
        // Rows with a NULL Id are skipped, since they cannot match any requested key.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey limits the map to the requested keys, and put then replaces the null
        // placeholder with the built Product.
        if (_map.containsKey(_tmpKey)) {
          final Product _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          final long _tmpHasChildren;
          _tmpHasChildren = _cursor.getLong(_cursorIndexOfHasChildren);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpArticle;
          if (_cursor.isNull(_cursorIndexOfArticle)) {
            _tmpArticle = null;
          } else {
            _tmpArticle = _cursor.getString(_cursorIndexOfArticle);
          }
          final String _tmpXmlConfig;
          if (_cursor.isNull(_cursorIndexOfXmlConfig)) {
            _tmpXmlConfig = null;
          } else {
            _tmpXmlConfig = _cursor.getString(_cursorIndexOfXmlConfig);
          }
          final Long _tmpChanged;
          if (_cursor.isNull(_cursorIndexOfChanged)) {
            _tmpChanged = null;
          } else {
            _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
          }
          _item_1 = new Product(_tmpId,_tmpParentId,_tmpHasChildren,_tmpName,_tmpBarcode,_tmpArticle,_tmpXmlConfig,_tmpChanged);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Performs the same in-place fill for persons. The unit fetches call it twice, once with
  // RespPersonId keys and once with OwnerId keys, so a person referenced both ways is read by both
  // queries into separate maps.
  private void __fetchRelationshipM3PERSONAstechDcloudErfidDatabaseDataDatabaseModelPerson(
      final LongSparseArray<Person> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches and merge the results
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Person> _tmpInnerMap = new LongSparseArray<Person>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipM3PERSONAstechDcloudErfidDatabaseDataDatabaseModelPerson(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Person>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipM3PERSONAstechDcloudErfidDatabaseDataDatabaseModelPerson(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column positions 0 to 5 below follow this SELECT list.
    _stringBuilder.append("SELECT `Id`,`Name`,`ClockNumber`,`Password`,`Type`,`Changed` FROM `M3_PERSON` WHERE `Id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "Id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfClockNumber = 2;
      final int _cursorIndexOfPassword = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfChanged = 5;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Person _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpClockNumber;
          if (_cursor.isNull(_cursorIndexOfClockNumber)) {
            _tmpClockNumber = null;
          } else {
            _tmpClockNumber = _cursor.getString(_cursorIndexOfClockNumber);
          }
          final String _tmpPassword;
          if (_cursor.isNull(_cursorIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Long _tmpChanged;
          if (_cursor.isNull(_cursorIndexOfChanged)) {
            _tmpChanged = null;
          } else {
            _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
          }
          _item_1 = new Person(_tmpId,_tmpName,_tmpClockNumber,_tmpPassword,_tmpType,_tmpChanged);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Performs the same in-place fill for locations. It is called both for the detail rows'
  // LocationId and, from the unit fetches, for each unit's own LocationId, each time with its own
  // map.
  private void __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(
      final LongSparseArray<Location> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches and merge the results
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Location> _tmpInnerMap = new LongSparseArray<Location>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Location>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `Id`,`ParentId`,`HasChildren`,`Name`,`RFID`,`Barcode`,`Changed` FROM `M3_LOCATION` WHERE `Id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "Id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfHasChildren = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfRfid = 4;
      final int _cursorIndexOfBarcode = 5;
      final int _cursorIndexOfChanged = 6;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Location _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          final boolean _tmpHasChildren;
          final int _tmp;
          // HasChildren is stored as an integer. Any nonzero value, such as 1 or 2, becomes true,
          // and 0 becomes false.
          _tmp = _cursor.getInt(_cursorIndexOfHasChildren);
          _tmpHasChildren = _tmp != 0;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpRfid;
          if (_cursor.isNull(_cursorIndexOfRfid)) {
            _tmpRfid = null;
          } else {
            _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
          }
          final String _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          final Long _tmpChanged;
          if (_cursor.isNull(_cursorIndexOfChanged)) {
            _tmpChanged = null;
          } else {
            _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
          }
          _item_1 = new Location(_tmpId,_tmpParentId,_tmpHasChildren,_tmpName,_tmpRfid,_tmpBarcode,_tmpChanged);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of unit ids to EmbeddedUnitOs in place, pairing each M3_UNIT row with its product,
  // responsible person, owner and location. It uses the same two-pass pattern as the reads above:
  // gather the foreign keys, run one relation fetch per kind, then build each entry from the row
  // and the filled maps.
  private void __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(
      final LongSparseArray<EmbeddedUnitOs> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches and merge the results
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EmbeddedUnitOs> _tmpInnerMap = new LongSparseArray<EmbeddedUnitOs>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EmbeddedUnitOs>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitOs(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The indices used below, from 0 for Id to 19 for Changed, depend on this exact column order,
    // including the raw positions 1, 5, 7 and 8 in the key pass.
    _stringBuilder.append("SELECT `Id`,`ProductId`,`RFID`,`Barcode`,`Serial`,`LocationId`,`NewLocationId`,`RespPersonId`,`OwnerId`,`InventoryId`,`CustomStatus`,`Status`,`PurchaseDate`,`BalanceCost`,`AmortizationCost`,`Package`,`Type`,`UserId`,`TID`,`Changed` FROM `M3_UNIT` WHERE `Id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copying flag is true because the cursor is walked twice, once for keys and once for
    // building.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "Id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<Product> _collectionProduct = new LongSparseArray<Product>();
      final LongSparseArray<Person> _collectionPersonMol = new LongSparseArray<Person>();
      final LongSparseArray<Person> _collectionPersonOwner = new LongSparseArray<Person>();
      final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
      // Raw positions pick out the foreign keys: 1 is ProductId, 7 RespPersonId, 8 OwnerId and 5
      // LocationId. A NULL key is skipped, so only references that are present get queried.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(1)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(1);
          _collectionProduct.put(_tmpKey, null);
        }
        if (!_cursor.isNull(7)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(7);
          _collectionPersonMol.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(8)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(8);
          _collectionPersonOwner.put(_tmpKey_2, null);
        }
        if (!_cursor.isNull(5)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(5);
          _collectionLocation.put(_tmpKey_3, null);
        }
      }
      // The cursor is rewound before the nested fetches so the building loop can start again from
      // row 0. The nested fetches run their own queries and do not move this cursor.
      _cursor.moveToPosition(-1);
      // Each nested call issues its own query, so filling the units for one page can run up to
      // four more queries here, plus extra batches when a key set is large.
      __fetchRelationshipM3PRODUCTAstechDcloudErfidDatabaseDataDatabaseModelProduct(_collectionProduct);
      __fetchRelationshipM3PERSONAstechDcloudErfidDatabaseDataDatabaseModelPerson(_collectionPersonMol);
      __fetchRelationshipM3PERSONAstechDcloudErfidDatabaseDataDatabaseModelPerson(_collectionPersonOwner);
      __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfRfid = 2;
      final int _cursorIndexOfBarcode = 3;
      final int _cursorIndexOfSerial = 4;
      final int _cursorIndexOfLocationId = 5;
      final int _cursorIndexOfNewLocationId = 6;
      final int _cursorIndexOfRespPersonId = 7;
      final int _cursorIndexOfOwnerId = 8;
      final int _cursorIndexOfInventoryId = 9;
      final int _cursorIndexOfCustomStatus = 10;
      final int _cursorIndexOfStatus = 11;
      final int _cursorIndexOfPurchaseDate = 12;
      final int _cursorIndexOfBalanceCost = 13;
      final int _cursorIndexOfAmortizationCost = 14;
      final int _cursorIndexOfPackage = 15;
      final int _cursorIndexOfType = 16;
      final int _cursorIndexOfUserId = 17;
      final int _cursorIndexOfTid = 18;
      final int _cursorIndexOfChanged = 19;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Id is read without an isNull check, and a key not in the requested map is ignored.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final EmbeddedUnitOs _item_1;
          final Unit _tmpUnit;
          // The Unit is null only when all twenty columns are NULL. Otherwise it is built, even if
          // most fields are absent.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfRespPersonId) && _cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfInventoryId) && _cursor.isNull(_cursorIndexOfCustomStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPurchaseDate) && _cursor.isNull(_cursorIndexOfBalanceCost) && _cursor.isNull(_cursorIndexOfAmortizationCost) && _cursor.isNull(_cursorIndexOfPackage) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfChanged)) {
            _tmpUnit = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            final String _tmpRfid;
            if (_cursor.isNull(_cursorIndexOfRfid)) {
              _tmpRfid = null;
            } else {
              _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpSerial;
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final Long _tmpNewLocationId;
            if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
              _tmpNewLocationId = null;
            } else {
              _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
            }
            final Long _tmpRespPersonId;
            if (_cursor.isNull(_cursorIndexOfRespPersonId)) {
              _tmpRespPersonId = null;
            } else {
              _tmpRespPersonId = _cursor.getLong(_cursorIndexOfRespPersonId);
            }
            final Long _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            }
            final String _tmpInventoryId;
            if (_cursor.isNull(_cursorIndexOfInventoryId)) {
              _tmpInventoryId = null;
            } else {
              _tmpInventoryId = _cursor.getString(_cursorIndexOfInventoryId);
            }
            final String _tmpCustomStatus;
            if (_cursor.isNull(_cursorIndexOfCustomStatus)) {
              _tmpCustomStatus = null;
            } else {
              _tmpCustomStatus = _cursor.getString(_cursorIndexOfCustomStatus);
            }
            final long _tmpStatus;
            // Status, Package and Type are primitive longs in Unit and are read with getLong
            // without a null check, unlike the nullable columns around them.
            _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            final String _tmpPurchaseDate;
            if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
              _tmpPurchaseDate = null;
            } else {
              _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
            }
            final Long _tmpBalanceCost;
            if (_cursor.isNull(_cursorIndexOfBalanceCost)) {
              _tmpBalanceCost = null;
            } else {
              _tmpBalanceCost = _cursor.getLong(_cursorIndexOfBalanceCost);
            }
            final Long _tmpAmortizationCost;
            if (_cursor.isNull(_cursorIndexOfAmortizationCost)) {
              _tmpAmortizationCost = null;
            } else {
              _tmpAmortizationCost = _cursor.getLong(_cursorIndexOfAmortizationCost);
            }
            final long _tmpPackage;
            _tmpPackage = _cursor.getLong(_cursorIndexOfPackage);
            final long _tmpType;
            _tmpType = _cursor.getLong(_cursorIndexOfType);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpTid;
            if (_cursor.isNull(_cursorIndexOfTid)) {
              _tmpTid = null;
            } else {
              _tmpTid = _cursor.getString(_cursorIndexOfTid);
            }
            final Long _tmpChanged;
            if (_cursor.isNull(_cursorIndexOfChanged)) {
              _tmpChanged = null;
            } else {
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
            }
            _tmpUnit = new Unit(_tmpId,_tmpProductId,_tmpRfid,_tmpBarcode,_tmpSerial,_tmpLocationId,_tmpNewLocationId,_tmpRespPersonId,_tmpOwnerId,_tmpInventoryId,_tmpCustomStatus,_tmpStatus,_tmpPurchaseDate,_tmpBalanceCost,_tmpAmortizationCost,_tmpPackage,_tmpType,_tmpUserId,_tmpTid,_tmpChanged);
          }
          final Product _tmpProduct;
          final long _tmpKey_1;
          // A NULL foreign key gives a null related object without a map lookup. A key missing
          // from its table also gives null, through the map's placeholder.
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpKey_1 = 0;
            _tmpProduct = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfProductId);
            _tmpProduct = _collectionProduct.get(_tmpKey_1);
          }
          final Person _tmpPersonMol;
          final long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfRespPersonId)) {
            _tmpKey_2 = 0;
            _tmpPersonMol = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfRespPersonId);
            _tmpPersonMol = _collectionPersonMol.get(_tmpKey_2);
          }
          final Person _tmpPersonOwner;
          final long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpKey_3 = 0;
            _tmpPersonOwner = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfOwnerId);
            _tmpPersonOwner = _collectionPersonOwner.get(_tmpKey_3);
          }
          final Location _tmpLocation;
          final long _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_4 = 0;
            _tmpLocation = null;
          } else {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfLocationId);
            _tmpLocation = _collectionLocation.get(_tmpKey_4);
          }
          // unit is set as a field and the four relations through setters. put then replaces the
          // placeholder for this unit id.
          _item_1 = new EmbeddedUnitOs();
          _item_1.unit = _tmpUnit;
          _item_1.setProduct(_tmpProduct);
          _item_1.setPersonMol(_tmpPersonMol);
          _item_1.setPersonOwner(_tmpPersonOwner);
          _item_1.setLocation(_tmpLocation);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of object ids to Comment in place from M3_COMMENT, matching on ObjId alone. If
  // several comment rows share one ObjId, each put replaces the previous value, so the last row
  // read is kept.
  private void __fetchRelationshipM3COMMENTAstechDcloudErfidDatabaseDataDatabaseModelComment(
      final LongSparseArray<Comment> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches and merge the results
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Comment> _tmpInnerMap = new LongSparseArray<Comment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipM3COMMENTAstechDcloudErfidDatabaseDataDatabaseModelComment(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Comment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipM3COMMENTAstechDcloudErfidDatabaseDataDatabaseModelComment(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The positions 0 to 4 below follow this column list.
    _stringBuilder.append("SELECT `ObjId`,`ObjTypeName`,`Text`,`UserId`,`Changed` FROM `M3_COMMENT` WHERE `ObjId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ObjId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfObjId = 0;
      final int _cursorIndexOfObjTypeName = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfUserId = 3;
      final int _cursorIndexOfChanged = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Comment _item_1;
          final long _tmpObjId;
          _tmpObjId = _cursor.getLong(_cursorIndexOfObjId);
          final String _tmpObjTypeName;
          if (_cursor.isNull(_cursorIndexOfObjTypeName)) {
            _tmpObjTypeName = null;
          } else {
            _tmpObjTypeName = _cursor.getString(_cursorIndexOfObjTypeName);
          }
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final Long _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          final Long _tmpChanged;
          if (_cursor.isNull(_cursorIndexOfChanged)) {
            _tmpChanged = null;
          } else {
            _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
          }
          _item_1 = new Comment(_tmpObjId,_tmpObjTypeName,_tmpText,_tmpUserId,_tmpChanged);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends Photo rows from M3_PHOTO to lists held as the map's values, matching on ObjId. Unlike
  // the other fetches, the values are lists created by the caller and every matching row is added,
  // so a unit with three photos gets a list of three in cursor order.
  private void __fetchRelationshipM3PHOTOAstechDcloudErfidDatabaseDataDatabaseModelPhoto(
      final LongSparseArray<ArrayList<Photo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches; the lists are filled in place
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Photo>> _tmpInnerMap = new LongSparseArray<ArrayList<Photo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The chunk map holds the same ArrayList objects as the outer map, taken with valueAt.
        // Rows added during the recursive call therefore land in the caller's lists, and no putAll
        // follows.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipM3PHOTOAstechDcloudErfidDatabaseDataDatabaseModelPhoto(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Photo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipM3PHOTOAstechDcloudErfidDatabaseDataDatabaseModelPhoto(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ObjId`,`ObjTypeName`,`Image`,`UserId`,`Changed` FROM `M3_PHOTO` WHERE `ObjId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ObjId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfObjId = 0;
      final int _cursorIndexOfObjTypeName = 1;
      final int _cursorIndexOfImage = 2;
      final int _cursorIndexOfUserId = 3;
      final int _cursorIndexOfChanged = 4;
      while(_cursor.moveToNext()) {
        // get returns null for an ObjId that was not requested, and such rows are skipped.
        final ArrayList<Photo> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Photo _item_1;
          final long _tmpObjId;
          _tmpObjId = _cursor.getLong(_cursorIndexOfObjId);
          final String _tmpObjTypeName;
          if (_cursor.isNull(_cursorIndexOfObjTypeName)) {
            _tmpObjTypeName = null;
          } else {
            _tmpObjTypeName = _cursor.getString(_cursorIndexOfObjTypeName);
          }
          final byte[] _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            // The image is read as raw bytes with getBlob, and a NULL image leaves the field null.
            _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
          }
          final Long _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          final Long _tmpChanged;
          if (_cursor.isNull(_cursorIndexOfChanged)) {
            _tmpChanged = null;
          } else {
            _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
          }
          _item_1 = new Photo(_tmpObjId,_tmpObjTypeName,_tmpImage,_tmpUserId,_tmpChanged);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of unit ids to EmbeddedUnitPhoto in place, joining each M3_UNIT row in memory with
  // its product, responsible person, owner, photo list, location and comment. It backs
  // getEmbeddedPhotoByUnitId and follows the same two-pass pattern as the EmbeddedUnitOs fetch,
  // with two more relations.
  private void __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitPhoto(
      final LongSparseArray<EmbeddedUnitPhoto> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches and merge the results
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EmbeddedUnitPhoto> _tmpInnerMap = new LongSparseArray<EmbeddedUnitPhoto>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitPhoto(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EmbeddedUnitPhoto>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipM3UNITAstechDcloudErfidDatabaseDataDatabaseModelEmbeddedEmbeddedUnitPhoto(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `Id`,`ProductId`,`RFID`,`Barcode`,`Serial`,`LocationId`,`NewLocationId`,`RespPersonId`,`OwnerId`,`InventoryId`,`CustomStatus`,`Status`,`PurchaseDate`,`BalanceCost`,`AmortizationCost`,`Package`,`Type`,`UserId`,`TID`,`Changed` FROM `M3_UNIT` WHERE `Id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "Id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<Product> _collectionProduct = new LongSparseArray<Product>();
      final LongSparseArray<Person> _collectionPersonMol = new LongSparseArray<Person>();
      final LongSparseArray<Person> _collectionPersonOwner = new LongSparseArray<Person>();
      final LongSparseArray<ArrayList<Photo>> _collectionPhoto = new LongSparseArray<ArrayList<Photo>>();
      final LongSparseArray<Location> _collectionLocation = new LongSparseArray<Location>();
      final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(1)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(1);
          _collectionProduct.put(_tmpKey, null);
        }
        if (!_cursor.isNull(7)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(7);
          _collectionPersonMol.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(8)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(8);
          _collectionPersonOwner.put(_tmpKey_2, null);
        }
        // Each unit id gets an empty list before the photo fetch, because that fetch only appends
        // to existing lists. A unit without photos keeps its empty list.
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(0);
        if (_collectionPhoto.get(_tmpKey_3) == null) {
          _collectionPhoto.put(_tmpKey_3, new ArrayList<Photo>());
        }
        if (!_cursor.isNull(5)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(5);
          _collectionLocation.put(_tmpKey_4, null);
        }
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(0);
        // Comments are keyed by the unit's own Id at position 0, the same key the photo lists use.
        _collectionComment.put(_tmpKey_5, null);
      }
      // Six relation queries run here, plus extra batches for large key sets, before any entry is
      // built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipM3PRODUCTAstechDcloudErfidDatabaseDataDatabaseModelProduct(_collectionProduct);
      __fetchRelationshipM3PERSONAstechDcloudErfidDatabaseDataDatabaseModelPerson(_collectionPersonMol);
      __fetchRelationshipM3PERSONAstechDcloudErfidDatabaseDataDatabaseModelPerson(_collectionPersonOwner);
      __fetchRelationshipM3PHOTOAstechDcloudErfidDatabaseDataDatabaseModelPhoto(_collectionPhoto);
      __fetchRelationshipM3LOCATIONAstechDcloudErfidDatabaseDataDatabaseModelLocation(_collectionLocation);
      __fetchRelationshipM3COMMENTAstechDcloudErfidDatabaseDataDatabaseModelComment(_collectionComment);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfRfid = 2;
      final int _cursorIndexOfBarcode = 3;
      final int _cursorIndexOfSerial = 4;
      final int _cursorIndexOfLocationId = 5;
      final int _cursorIndexOfNewLocationId = 6;
      final int _cursorIndexOfRespPersonId = 7;
      final int _cursorIndexOfOwnerId = 8;
      final int _cursorIndexOfInventoryId = 9;
      final int _cursorIndexOfCustomStatus = 10;
      final int _cursorIndexOfStatus = 11;
      final int _cursorIndexOfPurchaseDate = 12;
      final int _cursorIndexOfBalanceCost = 13;
      final int _cursorIndexOfAmortizationCost = 14;
      final int _cursorIndexOfPackage = 15;
      final int _cursorIndexOfType = 16;
      final int _cursorIndexOfUserId = 17;
      final int _cursorIndexOfTid = 18;
      final int _cursorIndexOfChanged = 19;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final EmbeddedUnitPhoto _item_1;
          final Unit _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfRfid) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfNewLocationId) && _cursor.isNull(_cursorIndexOfRespPersonId) && _cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfInventoryId) && _cursor.isNull(_cursorIndexOfCustomStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPurchaseDate) && _cursor.isNull(_cursorIndexOfBalanceCost) && _cursor.isNull(_cursorIndexOfAmortizationCost) && _cursor.isNull(_cursorIndexOfPackage) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTid) && _cursor.isNull(_cursorIndexOfChanged)) {
            _tmpUnit = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            final String _tmpRfid;
            if (_cursor.isNull(_cursorIndexOfRfid)) {
              _tmpRfid = null;
            } else {
              _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpSerial;
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final Long _tmpNewLocationId;
            if (_cursor.isNull(_cursorIndexOfNewLocationId)) {
              _tmpNewLocationId = null;
            } else {
              _tmpNewLocationId = _cursor.getLong(_cursorIndexOfNewLocationId);
            }
            final Long _tmpRespPersonId;
            if (_cursor.isNull(_cursorIndexOfRespPersonId)) {
              _tmpRespPersonId = null;
            } else {
              _tmpRespPersonId = _cursor.getLong(_cursorIndexOfRespPersonId);
            }
            final Long _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            }
            final String _tmpInventoryId;
            if (_cursor.isNull(_cursorIndexOfInventoryId)) {
              _tmpInventoryId = null;
            } else {
              _tmpInventoryId = _cursor.getString(_cursorIndexOfInventoryId);
            }
            final String _tmpCustomStatus;
            if (_cursor.isNull(_cursorIndexOfCustomStatus)) {
              _tmpCustomStatus = null;
            } else {
              _tmpCustomStatus = _cursor.getString(_cursorIndexOfCustomStatus);
            }
            final long _tmpStatus;
            _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            final String _tmpPurchaseDate;
            if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
              _tmpPurchaseDate = null;
            } else {
              _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
            }
            final Long _tmpBalanceCost;
            if (_cursor.isNull(_cursorIndexOfBalanceCost)) {
              _tmpBalanceCost = null;
            } else {
              _tmpBalanceCost = _cursor.getLong(_cursorIndexOfBalanceCost);
            }
            final Long _tmpAmortizationCost;
            if (_cursor.isNull(_cursorIndexOfAmortizationCost)) {
              _tmpAmortizationCost = null;
            } else {
              _tmpAmortizationCost = _cursor.getLong(_cursorIndexOfAmortizationCost);
            }
            final long _tmpPackage;
            _tmpPackage = _cursor.getLong(_cursorIndexOfPackage);
            final long _tmpType;
            _tmpType = _cursor.getLong(_cursorIndexOfType);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpTid;
            if (_cursor.isNull(_cursorIndexOfTid)) {
              _tmpTid = null;
            } else {
              _tmpTid = _cursor.getString(_cursorIndexOfTid);
            }
            final Long _tmpChanged;
            if (_cursor.isNull(_cursorIndexOfChanged)) {
              _tmpChanged = null;
            } else {
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
            }
            _tmpUnit = new Unit(_tmpId,_tmpProductId,_tmpRfid,_tmpBarcode,_tmpSerial,_tmpLocationId,_tmpNewLocationId,_tmpRespPersonId,_tmpOwnerId,_tmpInventoryId,_tmpCustomStatus,_tmpStatus,_tmpPurchaseDate,_tmpBalanceCost,_tmpAmortizationCost,_tmpPackage,_tmpType,_tmpUserId,_tmpTid,_tmpChanged);
          }
          final Product _tmpProduct;
          final long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpKey_1 = 0;
            _tmpProduct = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfProductId);
            _tmpProduct = _collectionProduct.get(_tmpKey_1);
          }
          final Person _tmpPersonMol;
          final long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfRespPersonId)) {
            _tmpKey_2 = 0;
            _tmpPersonMol = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfRespPersonId);
            _tmpPersonMol = _collectionPersonMol.get(_tmpKey_2);
          }
          final Person _tmpPersonOwner;
          final long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpKey_3 = 0;
            _tmpPersonOwner = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfOwnerId);
            _tmpPersonOwner = _collectionPersonOwner.get(_tmpKey_3);
          }
          ArrayList<Photo> _tmpPhotoCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpPhotoCollection = _collectionPhoto.get(_tmpKey_4);
          // Falls back to a new empty list, so setPhoto never receives null for a built entry.
          if (_tmpPhotoCollection == null) {
            _tmpPhotoCollection = new ArrayList<Photo>();
          }
          final Location _tmpLocation;
          final long _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpKey_5 = 0;
            _tmpLocation = null;
          } else {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfLocationId);
            _tmpLocation = _collectionLocation.get(_tmpKey_5);
          }
          final Comment _tmpComment;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          // Null when the unit has no comment row, or when no M3_COMMENT row has this ObjId.
          _tmpComment = _collectionComment.get(_tmpKey_6);
          _item_1 = new EmbeddedUnitPhoto();
          _item_1.unit = _tmpUnit;
          _item_1.setProduct(_tmpProduct);
          _item_1.setPersonMol(_tmpPersonMol);
          _item_1.setPersonOwner(_tmpPersonOwner);
          _item_1.setPhoto(_tmpPhotoCollection);
          _item_1.setLocation(_tmpLocation);
          _item_1.setComment(_tmpComment);
          // Replaces this unit id's placeholder, which is the value getEmbeddedPhotoByUnitId reads
          // after the call.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
