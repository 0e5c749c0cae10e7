/*
 * Stores and reads invoice detail rows of M3_DOC_INVOICE_DETAIL through one shared Room database.
 * The constructor builds one insertion adapter and three reusable statements. Each write method
 * acquires its statement, runs it inside a transaction and releases it afterwards.
 * getEmbeddedEditById returns a Single whose query runs on each subscription: it reads a
 * document's detail rows joined with their product, then runs two more queries per row to attach
 * unit details and units. deleteAllItems and dropSequence return Completables that do nothing
 * until subscribed, and the __long and __string helpers turn SQL NULL into Java null for every
 * column read here.
 */
package tech.gardavex.erfid.database.data.database.dao;

import android.database.Cursor;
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
import tech.gardavex.erfid.database.data.database.model.DocInvoiceDetail;
import tech.gardavex.erfid.database.data.database.model.DocUnitDetail;
import tech.gardavex.erfid.database.data.database.model.Product;
import tech.gardavex.erfid.database.data.database.model.Unit;
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocInvoiceDetailEdit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocInvoiceDetailDao_Impl implements DocInvoiceDetailDao {
  // Database that every statement, query and transaction in this class runs against, including the
  // nested per-row queries of getEmbeddedEditById.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DocInvoiceDetail> __insertionAdapterOfDocInvoiceDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDropSequence;

  public DocInvoiceDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR REPLACE, a row that conflicts on a unique or primary key is replaced rather
    // than rejected, so addItem with an existing key overwrites that row. Values bind by position
    // 1 to 6 in the order of the column list in createQuery.
    this.__insertionAdapterOfDocInvoiceDetail = new EntityInsertionAdapter<DocInvoiceDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `M3_DOC_INVOICE_DETAIL` (`DocId`,`ProductId`,`Status`,`QuantityExternal`,`UserId`,`Changed`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocInvoiceDetail value) {
        stmt.bindLong(1, value.getDocId());
        stmt.bindLong(2, value.getProductId());
        // Status, QuantityExternal, UserId and Changed may be null and are then stored as SQL NULL
        // instead of a number.
        if (value.getStatus() == null) stmt.bindNull(3); else stmt.bindLong(3, value.getStatus());
        if (value.getQuantityExternal() == null) stmt.bindNull(4); else stmt.bindLong(4, value.getQuantityExternal());
        if (value.getUserId() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getUserId());
        if (value.getChanged() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getChanged());
      }
    };
    this.__preparedStmtOfDeleteByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM M3_DOC_INVOICE_DETAIL WHERE ProductId = ? AND DocId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM M3_DOC_INVOICE_DETAIL";
        return _query;
      }
    };
    this.__preparedStmtOfDropSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets the AUTOINCREMENT counter for this table only; if sqlite_sequence has no row with
        // this name, the update changes nothing.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name='M3_DOC_INVOICE_DETAIL'";
        return _query;
      }
    };
  }

  @Override
  public Single<List<EmbeddedDocInvoiceDetailEdit>> getEmbeddedEditById(final long docId) {
    // The LEFT JOIN keeps detail rows whose product is missing. The p_ aliases keep product
    // columns such as Changed apart from the detail columns of the same name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT M3_DOC_INVOICE_DETAIL.*, p.Id AS p_Id, p.ParentId AS p_ParentId, p.HasChildren AS p_HasChildren, p.Name AS p_Name, p.Barcode AS p_Barcode, p.Article AS p_Article, p.XMLConfig AS p_XMLConfig, p.Changed AS p_Changed FROM M3_DOC_INVOICE_DETAIL LEFT JOIN M3_PRODUCT p ON p.Id = M3_DOC_INVOICE_DETAIL.ProductId WHERE M3_DOC_INVOICE_DETAIL.DocId = ?", 1);
    _statement.bindLong(1, docId);
    return RxRoom.createSingle(new Callable<List<EmbeddedDocInvoiceDetailEdit>>() {
      @Override
      public List<EmbeddedDocInvoiceDetailEdit> call() throws Exception {
        // The Callable runs anew on each subscription, re-executing the same bound statement,
        // which stays acquired until the Callable is finalized.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EmbeddedDocInvoiceDetailEdit> _result = new ArrayList<EmbeddedDocInvoiceDetailEdit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmbeddedDocInvoiceDetailEdit _item = new EmbeddedDocInvoiceDetailEdit();
            final DocInvoiceDetail _detail = new DocInvoiceDetail(__long(_cursor, "DocId"), __long(_cursor, "ProductId"), __long(_cursor, "Status"), __long(_cursor, "QuantityExternal"), __long(_cursor, "UserId"), __long(_cursor, "Changed"));
            _item.docInvoiceDetail = _detail;
            // p_Id is NULL only when the join found no product, so a missing product yields a null
            // product rather than a Product whose fields are all null.
            _item.setProduct(__long(_cursor, "p_Id") == null ? null : new Product(__long(_cursor, "p_Id"), __long(_cursor, "p_ParentId"), __long(_cursor, "p_HasChildren"), __string(_cursor, "p_Name"), __string(_cursor, "p_Barcode"), __string(_cursor, "p_Article"), __string(_cursor, "p_XMLConfig"), __long(_cursor, "p_Changed")));
            final List<DocUnitDetail> _docUnitDetails = new ArrayList<DocUnitDetail>();
            // Two extra queries run per detail row while the outer cursor is still open. For a
            // document with 3 detail rows this gives 1 + 3 × 2 = 7 queries in one subscription.
            final Cursor _dudCursor = __query("SELECT * FROM M3_DOC_UNIT_DETAIL WHERE DocId = ? AND ProductId = ?", _detail.getDocId(), _detail.getProductId());
            try {
              while (_dudCursor.moveToNext()) {
                _docUnitDetails.add(new DocUnitDetail(__long(_dudCursor, "DocId"), __long(_dudCursor, "UnitId"), __long(_dudCursor, "ProductId"), __long(_dudCursor, "Status"), __string(_dudCursor, "ReadDate"), __long(_dudCursor, "LocationId"), __long(_dudCursor, "NewLocationId"), __long(_dudCursor, "SequenceNumber"), __string(_dudCursor, "RFID"), __string(_dudCursor, "TID"), __long(_dudCursor, "UserId"), __long(_dudCursor, "Changed")));
              }
            } finally {
              // Closing in finally frees the cursor even when a row fails to map, for example on a
              // missing column.
              _dudCursor.close();
            }
            _item.setDocUnitDetail(_docUnitDetails);
            final List<Unit> _units = new ArrayList<Unit>();
            // Units are matched by product only, not by document, so every unit of the product is
            // attached whatever document it belongs to.
            final Cursor _unitCursor = __query("SELECT * FROM M3_UNIT WHERE ProductId = ?", _detail.getProductId());
            try {
              while (_unitCursor.moveToNext()) {
                _units.add(new Unit(__long(_unitCursor, "Id"), __long(_unitCursor, "ProductId"), __string(_unitCursor, "RFID"), __string(_unitCursor, "Barcode"), __string(_unitCursor, "Serial"), __long(_unitCursor, "LocationId"), __long(_unitCursor, "NewLocationId"), __long(_unitCursor, "RespPersonId"), __long(_unitCursor, "OwnerId"), __string(_unitCursor, "InventoryId"), __string(_unitCursor, "CustomStatus"), __long(_unitCursor, "Status"), __string(_unitCursor, "PurchaseDate"), __long(_unitCursor, "BalanceCost"), __long(_unitCursor, "AmortizationCost"), __long(_unitCursor, "Package"), __long(_unitCursor, "Type"), __long(_unitCursor, "UserId"), __string(_unitCursor, "TID"), __long(_unitCursor, "Changed")));
              }
            } finally {
              _unitCursor.close();
            }
            _item.setUnit(_units);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the acquired query to Room's pool only once the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public void addItem(final DocInvoiceDetail docInvoiceDetail) {
    // The insert runs synchronously on the calling thread, and this check throws when the call
    // comes from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocInvoiceDetail.insert(docInvoiceDetail);
      // If insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProductId(final long productId, final long docId) {
    __db.assertNotSuspendingTransaction();
    // productId binds to the first ? and docId to the second. A row is deleted only when both
    // match, and no match deletes nothing without error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductId.acquire();
    _stmt.bindLong(1, productId);
    _stmt.bindLong(2, docId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement for reuse even when the delete throws.
      __preparedStmtOfDeleteByProductId.release(_stmt);
    }
  }

  @Override
  public Completable deleteAllItems() {
    // Nothing runs until the Completable is subscribed, and each subscription deletes again.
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
        // Ids restart at 1 only once the table is empty. While rows remain, SQLite continues after
        // the largest existing id despite the reset.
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

  // Binds long arguments positionally from 1; for example, (5, 7) binds 5 to the first ? and 7 to
  // the second. The caller closes the returned cursor.
  private Cursor __query(String sql, long... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      _statement.bindLong(_i + 1, args[_i]);
    }
    try {
      return DBUtil.query(__db, _statement, false, null);
    } finally {
      _statement.release();
    }
  }

  // Reads a nullable long by column name. getColumnIndexOrThrow throws when the cursor lacks the
  // column, so a renamed column fails loudly instead of reading wrong data.
  private static Long __long(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getLong(_index);
  }

  private static String __string(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getString(_index);
  }

  // Empty because every column here maps straight to a long or a string without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
