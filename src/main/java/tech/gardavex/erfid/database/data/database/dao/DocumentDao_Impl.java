/*
 * Reads documents of M3_DOCUMENT together with their type, purpose and unit detail rows, updates a
 * document's status, and clears or resets the table. Read methods build a RoomSQLiteQuery and pass
 * it with a row mapper to __list, which returns a Single mapping every cursor row. For embedded
 * reads the mapper __embeddedDocument runs one extra query per document to load its
 * M3_DOC_UNIT_DETAIL rows. Writes use reusable SharedSQLiteStatements inside transactions, either
 * at once on the calling thread in updateItem or when a returned Completable is subscribed.
 */
package tech.gardavex.erfid.database.data.database.dao;

import android.database.Cursor;
import androidx.arch.core.util.Function;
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
import tech.gardavex.erfid.database.data.database.model.DocUnitDetail;
import tech.gardavex.erfid.database.data.database.model.Document;
import tech.gardavex.erfid.database.data.database.model.DocumentPurpose;
import tech.gardavex.erfid.database.data.database.model.DocumentType;
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocument;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDao_Impl implements DocumentDao {
  // Shared by getItemsEmbedded and getItemsEmbeddedById, which appends its WHERE clause. The LEFT
  // JOINs keep documents without a type or purpose, and the t_ and u_ aliases stop the joined Id,
  // Name and Changed columns from colliding with the document's own.
  private static final String __embeddedSql = "SELECT M3_DOCUMENT.*, t.Id AS t_Id, t.Name AS t_Name, t.Changed AS t_Changed, u.Id AS u_Id, u.Name AS u_Name, u.Changed AS u_Changed FROM M3_DOCUMENT LEFT JOIN M3_DOCUMENT_TYPE t ON t.Id = M3_DOCUMENT.DocTypeId LEFT JOIN M3_DOCUMENT_PURPOSE u ON u.Id = M3_DOCUMENT.PurposeId";

  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDropSequence;

  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE M3_DOCUMENT SET Status = ?, Changed = 1 WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM M3_DOCUMENT";
        return _query;
      }
    };
    this.__preparedStmtOfDropSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name='M3_DOCUMENT'";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> getIdsByDocTypeId() {
    // The type id is fixed in the SQL, so the method takes no argument. The mapper reads column 0
    // because Id is the only column selected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Id FROM M3_DOCUMENT WHERE DocTypeId = 3", 0);
    return __list(_statement, c -> c.getLong(0));
  }

  @Override
  public Single<List<EmbeddedDocument>> getItemsEmbeddedById(final List<Long> ids) {
    // Builds one ? per id; for example, ids [4, 9] give IN (?,?) with 4 bound at index 1 and 9 at
    // index 2. A null entry is bound as NULL, which IN never matches, and a list longer than
    // SQLite's host-parameter limit makes the query fail.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(__embeddedSql + " WHERE M3_DOCUMENT.Id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return __list(_statement, this::__embeddedDocument);
  }

  @Override
  public Single<List<EmbeddedDocument>> getItemsEmbedded() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__embeddedSql, 0);
    return __list(_statement, this::__embeddedDocument);
  }

  @Override
  public void updateItem(final long docId, final long status) {
    // Runs synchronously on the caller's thread, unlike the Completable methods below.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItem.acquire();
    // status binds to the first ? and docId to the second. Changed is set to 1 whatever it held,
    // and an unknown docId updates no row without error.
    _stmt.bindLong(1, status);
    _stmt.bindLong(2, docId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItem.release(_stmt);
    }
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
          // Released in finally so the shared statement is reusable even after a failed delete.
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
        // Ids restart at 1 only after deleteAllItems has emptied M3_DOCUMENT; otherwise SQLite
        // continues after the largest id still present.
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

  // Maps the current outer-cursor row, then queries that document's unit details, so n documents
  // cost n + 1 queries. The nested cursor and statement are closed and released in finally before
  // the outer cursor moves on.
  private EmbeddedDocument __embeddedDocument(Cursor c) {
    final EmbeddedDocument _item = new EmbeddedDocument();
    _item.document = new Document(__long(c, "Id"), __string(c, "RefNum"), __string(c, "DateCreated"), __long(c, "DocTypeId"), __long(c, "PurposeId"), __long(c, "Status"), __string(c, "BarCode"), __long(c, "UserId"), __long(c, "Changed"));
    // t_Id or u_Id is NULL only when its LEFT JOIN found no match, and that case yields null
    // instead of an object whose fields are all null.
    _item.setDocumentType(__long(c, "t_Id") == null ? null : new DocumentType(__long(c, "t_Id"), __string(c, "t_Name"), __long(c, "t_Changed")));
    _item.setDocumentPurpose(__long(c, "u_Id") == null ? null : new DocumentPurpose(__long(c, "u_Id"), __string(c, "u_Name"), __long(c, "u_Changed")));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM M3_DOC_UNIT_DETAIL WHERE DocId = ?", 1);
    _statement.bindLong(1, _item.getDocument().getId());
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DocUnitDetail> _details = new ArrayList<DocUnitDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _details.add(new DocUnitDetail(__long(_cursor, "DocId"), __long(_cursor, "UnitId"), __long(_cursor, "ProductId"), __long(_cursor, "Status"), __string(_cursor, "ReadDate"), __long(_cursor, "LocationId"), __long(_cursor, "NewLocationId"), __long(_cursor, "SequenceNumber"), __string(_cursor, "RFID"), __string(_cursor, "TID"), __long(_cursor, "UserId"), __long(_cursor, "Changed")));
      }
      _item.setDocUnitDetail(_details);
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _item;
  }

  // Each subscription re-runs the query and maps rows in cursor order. An empty result gives an
  // empty list, not an error, and the statement is released only when the Callable is finalized.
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
        _statement.release();
      }
    });
  }

  // Returns null for SQL NULL, and throws when the column name is absent from the cursor.
  private static Long __long(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getLong(_index);
  }

  private static String __string(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getString(_index);
  }

  // No type converters: every mapped column is a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
