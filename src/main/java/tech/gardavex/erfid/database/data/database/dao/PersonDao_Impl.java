/*
 * Saves, looks up and clears M3_PERSON rows holding Id, Name, ClockNumber, Password, Type and
 * Changed. addItem writes one person at once on the calling thread. getPerson and getAll bind
 * their query and hand it, with the shared row mapper __entityCursorConverter_Person, to __single
 * or __list, which return Singles that query only when subscribed. getPerson matches Name
 * regardless of case but Password exactly, and its Single fails with EmptyResultSetException when
 * no row matches. deleteAllItems and dropSequence are deferred Completables that empty the table
 * and reset its AUTOINCREMENT counter.
 */
package tech.gardavex.erfid.database.data.database.dao;

import android.database.Cursor;
import androidx.arch.core.util.Function;
import androidx.room.EmptyResultSetException;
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
import tech.gardavex.erfid.database.data.database.model.Person;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl implements PersonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDropSequence;

  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: saving a person who clashes on a primary or unique key overwrites the
        // stored row.
        return "INSERT OR REPLACE INTO `M3_PERSON` (`Id`,`Name`,`ClockNumber`,`Password`,`Type`,`Changed`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Bind positions follow the column list above, from Id at 1 to Changed at 6.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) stmt.bindNull(2); else stmt.bindString(2, value.getName());
        if (value.getClockNumber() == null) stmt.bindNull(3); else stmt.bindString(3, value.getClockNumber());
        if (value.getPassword() == null) stmt.bindNull(4); else stmt.bindString(4, value.getPassword());
        if (value.getType() == null) stmt.bindNull(5); else stmt.bindString(5, value.getType());
        // Changed is a nullable number: null becomes SQL NULL, otherwise its long value is stored.
        if (value.getChanged() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getChanged());
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM M3_PERSON";
        return _query;
      }
    };
    this.__preparedStmtOfDropSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name='M3_PERSON'";
        return _query;
      }
    };
  }

  @Override
  public void addItem(final Person person) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerson.insert(person);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Person> getPerson(final String name, final String password) {
    // COLLATE NOCASE applies to the Name comparison only, so "ADMIN" matches a stored "admin",
    // while Password must match character for character.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM M3_PERSON WHERE Name = ? COLLATE NOCASE AND Password = ?", 2);
    // A null argument binds SQL NULL, and "= NULL" is never true in SQL, so a null name or
    // password finds no row and the Single fails.
    if (name == null) _statement.bindNull(1); else _statement.bindString(1, name);
    if (password == null) _statement.bindNull(2); else _statement.bindString(2, password);
    // If several rows match, only the first row the cursor returns is used.
    return __single(_statement, PersonDao_Impl::__entityCursorConverter_Person);
  }

  @Override
  public Single<List<Person>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM M3_PERSON", 0);
    // An empty table yields an empty list; the query has no ORDER BY, so no row order is promised.
    return __list(_statement, PersonDao_Impl::__entityCursorConverter_Person);
  }

  @Override
  public Completable deleteAllItems() {
    // The delete runs only when the Completable is subscribed, once per subscription.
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
          // Released after the transaction ends, whether or not the delete succeeded.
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

  // Shared by getPerson and getAll; reading columns by name makes it independent of the column
  // order of SELECT *, and NULL columns become null fields.
  private static Person __entityCursorConverter_Person(Cursor c) {
    return new Person(__long(c, "Id"), __string(c, "Name"), __string(c, "ClockNumber"), __string(c, "Password"), __string(c, "Type"), __long(c, "Changed"));
  }

  // Maps every row with _converter on each subscription; no rows gives an empty list rather than
  // an error.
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
        // Ties the query's return to Room's pool to collection of this Callable, so re-subscribing
        // can rerun the same bound query.
        _statement.release();
      }
    });
  }

  // Reads only the first row: when moveToFirst is false _result stays null, and that is turned
  // into an EmptyResultSetException so the Single errors instead of emitting null.
  private <T> Single<T> __single(final RoomSQLiteQuery _statement, final Function<Cursor, T> _converter) {
    return RxRoom.createSingle(new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final T _result = _cursor.moveToFirst() ? _converter.apply(_cursor) : null;
          if (_result == null) {
            // The message carries the SQL text, not the bound name or password.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so a converter failure or the thrown exception still frees the
          // cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A NULL Changed column reads back as null, not getLong's 0; a missing column name throws.
  private static Long __long(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getLong(_index);
  }

  private static String __string(Cursor c, String name) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, name);
    return c.isNull(_index) ? null : c.getString(_index);
  }

  // Empty: no type converters are used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
