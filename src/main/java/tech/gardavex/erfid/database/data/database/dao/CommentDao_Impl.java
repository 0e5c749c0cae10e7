/*
 * Room DAO for table M3_COMMENT. It offers a synchronous insert-or-replace of one Comment, plus
 * two Completables that delete every row and reset the table's sqlite_sequence counter. The
 * insertion adapter and both shared statements are built once in the constructor. addItem runs on
 * the calling thread at once. The Completables run only when subscribed, each in its own
 * transaction.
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
import tech.gardavex.erfid.database.data.database.model.Comment;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDao_Impl implements CommentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDropSequence;

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that clashes on a unique or primary key, then
        // inserts the new one, so re-adding the same key overwrites the old comment.
        return "INSERT OR REPLACE INTO `M3_COMMENT` (`ObjId`,`ObjTypeName`,`Text`,`UserId`,`Changed`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        // Placeholders are 1-based and follow the column list: 1 ObjId, 2 ObjTypeName, 3 Text, 4
        // UserId, 5 Changed.
        stmt.bindLong(1, value.getObjId());
        // Unlike columns 3 to 5, ObjTypeName has no null branch and is always bound as a string.
        stmt.bindString(2, value.getObjTypeName());
        // A null field binds SQL NULL, so an absent text, user or changed value is stored as NULL
        // rather than skipped.
        if (value.getText() == null) stmt.bindNull(3); else stmt.bindString(3, value.getText());
        if (value.getUserId() == null) stmt.bindNull(4); else stmt.bindLong(4, value.getUserId());
        if (value.getChanged() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getChanged());
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM M3_COMMENT";
        return _query;
      }
    };
    this.__preparedStmtOfDropSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name='M3_COMMENT'";
        return _query;
      }
    };
  }

  @Override
  public void addItem(final Comment comment) {
    // Throws when called inside a suspending Room transaction, since this blocking insert would
    // otherwise run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
      // back.
      __insertionAdapterOfComment.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
          // Deletes every row in one statement. On an empty table it changes nothing and still
          // completes.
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
          // Resetting seq to 0 makes the next AUTOINCREMENT id 1. Calling it after deleteAllItems
          // restarts numbering on an empty table.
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

  // No custom column types are used, so the list of converters is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
