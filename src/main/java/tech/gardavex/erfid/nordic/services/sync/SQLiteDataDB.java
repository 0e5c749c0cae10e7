/*
 * Wraps one on-disk SQLite database named Data.db for raw and structured selects, deletes,
 * inserts, updates and plain SQL commands. open() builds a DatabaseHelper that either opens the
 * file, creating it if absent, or takes another reference on the already open static handle. Every
 * execute method then runs against that shared handle. Each open() pairs with one close(), which
 * drops one reference, so the file closes only after the last holder closes. Errors while opening
 * are logged, not thrown.
 */
package tech.gardavex.erfid.nordic.services.sync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import tech.gardavex.erfid.nordic.ui.util.LoggerHandler;

import timber.log.Timber;

public class SQLiteDataDB {

    /**
     * This handle is static, so all SQLiteDataDB instances share it and each open() reuses it while it is open.
     */
    private static SQLiteDatabase mDb;

    private static final String DATABASE_NAME = "Data.db";
    private static final int DATABASE_VERSION = 1;

    private final Context adapterContext;

    private DatabaseHelper mDbHelper;

    public SQLiteDataDB(Context context) {
        this.adapterContext = context;
    }

    /**
     * Returns this so calls can chain, as in new SQLiteDataDB(ctx).open().executeSelect(...).
     * Example: two instances opened in turn leave the shared handle with two references, and the
     * first close() drops it to one, so the database stays open for the second.
     */
    public SQLiteDataDB open() {
        mDbHelper = new DatabaseHelper(this.adapterContext);
        try {
            mDbHelper.openDataBase();
        } catch (SQLException e) {
            Timber.d(e);
            LoggerHandler loggerHandler = new LoggerHandler();
            loggerHandler.log(Log.ERROR, e);
        }
        return this;
    }

    /**
     * The SQL must be complete, since no selection arguments are bound.
     */
    public Cursor executeRawSelect(String myVariable) {
        return mDb.rawQuery(myVariable, null);
    }

    /**
     * Any values in selection must be written into the string, because its arguments are passed as
     * null. The empty having string adds no HAVING clause.
     */
    public Cursor executeSelect(String table, String[] columns, String selection, String groupBy, String sort) {
        return mDb.query(table, columns, selection, null, groupBy, "", sort);
    }

    public Cursor executeSelectDistinct(String table, String[] columns, String selection) {
        return mDb.query(true, table, columns, selection, null, null, null, null, null);
    }

    public void executeDelete(String table, String where) {
        mDb.delete(table, where, null);
    }

    public void executeCommand(String str) {
        mDb.execSQL(str);
    }

    public void executeInsertOrReplace(String table, ContentValues cv) {
        mDb.insertWithOnConflict(table, "", cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * updateWithOnConflict returns the number of rows changed, and zero means the where clause
     * matched nothing, which is only logged. With CONFLICT_REPLACE, rows that would clash on a
     * unique constraint are removed so the update can go ahead.
     */
    public void executeUpdate(String table, ContentValues cv, String where) {

        int k = mDb.updateWithOnConflict(table, cv, where, null, SQLiteDatabase.CONFLICT_REPLACE);
        if (k == 0) Timber.d("k==0");
    }

    /**
     * open() must have run first, because mDbHelper is only set there.
     */
    public void close() {
        mDbHelper.close();
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        Context helperContext;

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            helperContext = context;
        }

        public void openDataBase() throws SQLException {
            //Open the database
            String myPath = helperContext.getDatabasePath(DATABASE_NAME).getPath();
            if (mDb != null && mDb.isOpen()) {
                // Take a reference on the shared handle; each close() releases one.
                mDb.acquireReference();
                return;
            }
            mDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        }

        @Override
        public synchronized void close() {
            // Releases one reference to the shared static handle; it closes once every open is closed.
            if (mDb != null)
                mDb.close();
            super.close();
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onOpen(SQLiteDatabase db){
            super.onOpen(db);
            db.disableWriteAheadLogging();
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

}
