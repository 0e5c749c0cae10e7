/*
 * Synchronises a local SQLite store with a SQL Server database in two phases. First, local
 * deletion records and rows flagged Changed='1' are pushed to the server as generated DELETE and
 * INSERT statements. Then server rows are pulled back and inserted or replaced locally.
 * executeDatabaseSync must be called first, because it stores the Context in a static field that
 * every other method reads for resources, preferences and broadcasts. Progress goes out as
 * broadcasts carrying messages sync_20 through sync_100, and within each phase a table step runs
 * only while every earlier step returned true.
 */
package tech.gardavex.erfid.nordic.services.sync;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.sql.Blob;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tech.gardavex.erfid.core.domain.SQLServerDataDB;
import tech.gardavex.erfid.nordic.R;
import tech.gardavex.erfid.nordic.ui.util.LoggerHandler;

import timber.log.Timber;

/**
 * All members are static and share the mcontext field, so two syncs running at once on different
 * threads would overwrite each other's Context.
 */
public class SyncDatabases {

    /**
     * Set by executeDatabaseSync on every call. It stays null until then, so any other method
     * reached first would fail when it reads resources, preferences or sends a broadcast.
     */
    private  static Context mcontext=null;

    /**
     * Both phases always run, because each result is stored before they are combined. A failed
     * upload therefore does not stop the download, but the method still returns false.
     */
    public static boolean executeDatabaseSync(Context context) throws GeneralSecurityException, IOException {  //Возвращает true если данные загружены успешно. Иначе false.
        mcontext = context;
        boolean sqlServerUpdResult, sqliteUpdResult;
        sqlServerUpdResult = updateSQLServer();    //Обновляю данные на сервере. Возвращает true если данные загружены успешно. Иначе false.
        sqliteUpdResult = updateSQLite();          //Обновляю данные в локальной базе данных. Возвращает true если данные загружены успешно. Иначе false.
        // The && is applied only after both calls have finished, so it cannot skip the SQLite
        // phase.
        boolean result = sqlServerUpdResult && sqliteUpdResult;
        // The final progress message is sent whatever the result, so a receiver cannot tell
        // success from failure by this broadcast alone.
        startSync("sync_100");
        return  result;
    }

    /**
     * Wraps the message in an Intent with action "receiver" under the extra "receiver_message" and
     * sends it through the application context.
     */
    private static void startSync(String message){
        Intent broadcastIntent = new Intent("receiver");
        broadcastIntent.putExtra("receiver_message", message);
        mcontext.getApplicationContext().sendBroadcast(broadcastIntent);
    }

    //<editor-fold defaultstate="collapsed" desc="Обновление SQLServer">
    private static boolean updateSQLServer() throws GeneralSecurityException, IOException {
        // Each getString call rebuilds the encrypted preferences through sharedPrefs(), so these
        // five reads open the encrypted store five times. The second argument is used only when
        // the key is absent.
        String SQLServerHost = sharedPrefs().getString("tech.gardavex.erfid.core.DB_SERVER", "192.168.31.10");
        String SQLServerPort = sharedPrefs().getString("tech.gardavex.erfid.core.DB_PORT", "1433");
        String SQLServerDatabase = sharedPrefs().getString("tech.gardavex.erfid.core.DB_NAME","epcis");
        String SQLServerLogin = sharedPrefs().getString("tech.gardavex.erfid.core.DB_USER", "sa");
        String SQLServerPass = sharedPrefs().getString("tech.gardavex.erfid.core.DB_PASSWORD", "YOUR_DB_PASSWORD");
        boolean  result;

        // Both helpers are created once here and passed to every upload step. Each step opens and
        // closes them itself, so they can be reused across steps.
        SQLiteDataDB dbasqlite = new SQLiteDataDB(mcontext);                            //Скуайт дб
        // The host and port are joined as "host:port" into one address string for the SQL Server
        // helper.
        SQLServerDataDB dbaserver = new SQLServerDataDB(mcontext,                                //Сквелсервер дб
                SQLServerHost+":"+SQLServerPort,
                SQLServerDatabase,
                SQLServerLogin,
                SQLServerPass);

        // Marks the start of the upload phase. sync_30 at the end closes it, even when a step
        // failed.
        startSync("sync_20");


        // Deletions are sent before any inserts, so rows removed locally are deleted on the server
        // before changed rows from the same device are inserted.
        result =     updateRemoteServerDeleteObjects(dbaserver,dbasqlite);                         //Удаляю данные
        // From here on each table is uploaded only if every previous step returned true. The first
        // failure skips all later tables but still reaches the sync_30 broadcast.
        if (result) result = updateRemoteServerTable(dbaserver,dbasqlite,R.array.M3_PERSON_FIELDS,"M3_PERSON","M3_PERSON", "Id",""); //Таблица M3_PERSON
        // The extra condition limits M3_PHOTO rows to those attached to units. The same text is
        // also appended to the WHERE clause that resets Changed, so photos of other object types
        // keep their flag.
        if (result) result = updateRemoteServerTable(dbaserver,dbasqlite,R.array.M3_PHOTO_FIELDS,"M3_PHOTO","M3_PHOTO", "ObjId"," and ObjTypeName='Unit'"); //Таблица M3_PHOTO
        if (result) result = updateRemoteServerTable(dbaserver,dbasqlite,R.array.M3_COMMENT_FIELDS,"M3_COMMENT","M3_COMMENT", "ObjId"," and ObjTypeName='Unit'"); //Таблица M3_COMMENT
        if (result) result = updateRemoteServerTable(dbaserver,dbasqlite,R.array.M3_LOCATION_FIELDS,"M3_LOCATION","M3_LOCATION", "Id",""); //Таблица M3_LOCATION
        // Detail tables are keyed by a pair of columns, so they use the two-field variant, which
        // resets Changed one (DocId, ProductId) pair at a time.
        if (result) result = updateRemoteServerTable2UniqField(dbaserver,dbasqlite,R.array.M3_DOCUMENT_INVOICE_DETAIL_FIELDS,"M3_DOC_INVOICE_DETAIL","M3_DOC_INVOICE_DETAIL", "DocId", "ProductId",""); //Таблица M3_DOC_INVOICE_DETAIL
        if (result) result = updateRemoteServerTable(dbaserver,dbasqlite,R.array.M3_UNIT_FIELDS,"M3_UNIT","M3_UNIT", "Id",""); //Таблица M3_UNIT
        if (result) result = updateRemoteServerTable2UniqField(dbaserver,dbasqlite,R.array.M3_DOCUMENT_UNIT_DETAIL_FIELDS,"M3_DOC_UNIT_DETAIL","M3_DOC_UNIT_DETAIL", "DocId", "UnitId",""); //Таблица M3_DOC_UNIT_DETAIL
        if (result) result = updateRemoteServerTable(dbaserver,dbasqlite,R.array.M3_DOCUMENT_FIELDS,"M3_DOCUMENT","M3_DOCUMENT", "Id",""); //Таблица M3_DOCUMENT
        // Runs only after M3_DOC_UNIT_DETAIL and M3_DOCUMENT have been uploaded, so the server
        // procedure sees the rows just inserted.
        if (result) result = checkDocument(dbaserver, dbasqlite);
        startSync("sync_30");
        return  result;
    }

    /**
     * Builds one T-SQL batch that, for each distinct DocId in local M3_DOC_UNIT_DETAIL, looks up
     * that document's GUID on the server and passes it to CHECK_DOCUMENT. The batch is then sent
     * in a single executeCommand call.
     */
    private static  boolean checkDocument(SQLServerDataDB dbaserver, SQLiteDataDB dbasqlite) {
        try {
            String localM3TableName = "M3_DOC_UNIT_DETAIL";
            String[] sqliteRequestFields = { "DocId"};

            dbasqlite.open();
            // DISTINCT collapses many unit lines of one document into a single DocId, so each
            // document is checked once per sync.
            Cursor cursor = dbasqlite.executeSelectDistinct(localM3TableName, sqliteRequestFields, null);
            StringBuilder sbproc = new StringBuilder();
            Boolean sbprocNotEmpty = false;

            // The outer begin declares @guid once. Every inner block reuses it, and each select
            // overwrites it before its exec.
            sbproc.append("begin declare @guid as varchar(50);");
            while (cursor.moveToNext()) {
                try {
                    // With DocId 12 the appended text is "begin select @guid= GUID from
                    // M3_DOCUMENT where Id = '12'; exec CHECK_DOCUMENT @DocGuid = @guid; end".
                    // Quotes inside the id are doubled by escapeSqlLiteral.
                    sbproc.append("begin select @guid= GUID from M3_DOCUMENT where Id = '"+escapeSqlLiteral(cursor.getString(cursor.getColumnIndex("DocId")))+"'; exec CHECK_DOCUMENT @DocGuid = @guid; end  ");
                    sbprocNotEmpty = true;
                } catch (Exception e) {
                    Timber.d(e);
                    LoggerHandler loggerHandler = new LoggerHandler();
                    loggerHandler.log(Log.ERROR,e);
                    return true;
                }
            }
            cursor.close();

            sbproc.append(" end;");
            // With no rows the batch would contain only the declaration, so nothing is sent to the
            // server.
            if (sbprocNotEmpty)
                dbaserver.executeCommand(sbproc.toString());
            // Both helpers are closed only on the normal path. An exception jumps to the catch
            // below without closing them.
            dbaserver.close();
            dbasqlite.close();
        } catch (Exception e) {
            Timber.d(e);
            LoggerHandler loggerHandler = new LoggerHandler();
            loggerHandler.log(Log.ERROR,e);
            return  false;
        }
        return true;
    }

    //Удаляю данные на сервере
    private static boolean updateRemoteServerDeleteObjects(SQLServerDataDB dbaserver, SQLiteDataDB dbasqlite) {
        // Reads the local tombstone table M3_OBJECTS_DELETED, issues one server DELETE per row,
        // and only then removes the local tombstones. If anything throws first, the tombstones
        // stay and are retried on the next sync.
        try {
            String[] serverfields = {"ObjId", "ObjId0", "ObjTypeName"};
            Set<String[]> uniqList = new HashSet<String[]>();
            dbasqlite.open();
            // Empty strings for the where, group and order arguments select every tombstone row.
            Cursor cursor = dbasqlite.executeSelect("M3_OBJECTS_DELETED", serverfields, "", "", "");

            while (cursor.moveToNext()) {
                String objID = cursor.getString(cursor.getColumnIndex("ObjId"));
                String objIDzero = cursor.getString(cursor.getColumnIndex("ObjId0"));
                String objTypeName = cursor.getString(cursor.getColumnIndex("ObjTypeName"));

                // Each row's three key values are kept so that the matching local tombstone can be
                // deleted after the server loop.
                uniqList.add(new String[]{objID, objIDzero, objTypeName});

                // Only the two detail object types are mapped to a real DELETE. ObjTypeName is
                // compared after toLowerCase, so "DOC_UNIT_DETAIL" and "doc_unit_detail" both
                // match. A null ObjTypeName throws here, and the method returns false.
                String requestText = "DELETE from ";
                switch (objTypeName.toLowerCase()) {
                    case "doc_invoice_detail":
                        // The detail row is identified by the pair DocId and ProductId, which are
                        // taken from ObjId and ObjId0 of the tombstone.
                        requestText = "DELETE from M3_DOC_INVOICE_DETAIL where DocId='" + escapeSqlLiteral(objID) + "' and ProductId='" + escapeSqlLiteral(objIDzero) + "'";
                        break;
                    case "doc_unit_detail":
                        requestText = "DELETE from M3_DOC_UNIT_DETAIL where DocId='" + escapeSqlLiteral(objID) + "' and UnitId='" + escapeSqlLiteral(objIDzero) + "'";
                        break;
                }

                // Each tombstone becomes its own server command, so N rows mean N round trips.
                dbaserver.executeCommand(requestText);
            }
            dbaserver.close();
            dbasqlite.close();

            // Each local delete opens and closes the SQLite helper on its own. The WHERE clause
            // matches all three key columns, so only that exact tombstone is removed.
            for (String[] item : uniqList) {
                dbasqlite.open();
                dbasqlite.executeDelete("M3_OBJECTS_DELETED", "ObjId = '" + escapeSqlLiteral(item[0]) + "' and ObjId0 = '" + escapeSqlLiteral(item[1]) + "' and ObjTypeName = '" + escapeSqlLiteral(item[2]) + "'");
                dbasqlite.close();
            }
        } catch (Exception e) {
            Timber.d(e);
            LoggerHandler loggerHandler = new LoggerHandler();
            loggerHandler.log(Log.ERROR,e);
            return  false;
        }
        return true;
    }

    //Обновляю данные на сервере если обновление идет по двум уникальным полям.
    private static boolean updateRemoteServerTable2UniqField(SQLServerDataDB dbaserver,
                                                             SQLiteDataDB dbasqlite,
                                                             int arrayresourcefield,
                                                             String localM3TableName,
                                                             String remoteM3TableName,
                                                             String uniqField,
                                                             String secondUniqField,
                                                             String addcondition) {
        try {
            // The string-array resource lists the column names shared by both databases. The same
            // order is used for the INSERT column list and for the values.
            String[] m3tableFields = mcontext.getResources().getStringArray(arrayresourcefield);     //Поля таблиц SQLServer
            // Each entry holds the two key values of one uploaded row, collected so its Changed
            // flag can be reset after all inserts have gone through.
            Set<String[]> uniqList = new HashSet<String[]>();   //Список уникальных полей

            String serverfieldnames = getSQLServerFieldNamesForInsert(remoteM3TableName,m3tableFields); //Поля таблиц SQL
            // Returns a copy of the field list in which some columns are wrapped in SQLite
            // expressions. Their aliases keep the original names, so getColumnIndex(fieldName)
            // still finds them.
            String[] sqliteRequestFields = getSQLiteRequestFieldsForSelect(localM3TableName, m3tableFields); //Поля таблиц SQLite

            //Получаю список записей
            dbasqlite.open();
            // Only rows marked Changed='1' are sent. addcondition must start with " and " because
            // it is appended straight after this predicate.
            Cursor cursor = dbasqlite.executeSelect(localM3TableName, sqliteRequestFields, "Changed='1'"+addcondition, "", "");


            //Каждую запись отправляю на сервер отдельным запросом
            while (cursor.moveToNext()) {
                // Reads both key columns of the current row. Their names must be present in the
                // selected field list, or getColumnIndex returns -1 and getString throws.
                uniqList.add(new String[]{cursor.getString(cursor.getColumnIndex(uniqField)),cursor.getString(cursor.getColumnIndex(secondUniqField))});
                String serverfieldvalues="";

                // Every changed row becomes a plain INSERT, with no check for an existing row on
                // the server.
                String requestText = "INSERT into " + remoteM3TableName + "(" + serverfieldnames+")"+"\n";
                //Формирую запрос в SQL
                for (int i=0;i<m3tableFields.length;i++) {
                    // Produces a SQL literal for each column in resource order. For fields a and b
                    // with values x and NULL this builds "'x', null".
                    serverfieldvalues=serverfieldvalues+getSQLServerFieldValueForInsert(localM3TableName, m3tableFields[i], cursor);
                    if (i!=m3tableFields.length-1) serverfieldvalues=serverfieldvalues+", ";
                }
                requestText=requestText+"values ("+serverfieldvalues+")";
                dbaserver.executeCommand(requestText);
            }
            dbaserver.close();
            dbasqlite.close();

            // Resets Changed to 0 for each uploaded key pair with a separate open, update and
            // close. This runs only if every insert above completed without an exception.
            for (String[] item : uniqList) {
                ContentValues updateValues = new ContentValues();
                updateValues.put("Changed", 0);
                dbasqlite.open();
                // addcondition is appended again here, so the reset covers the same rows the
                // select picked.
                dbasqlite.executeUpdate(localM3TableName, updateValues, uniqField + " = '" + escapeSqlLiteral(item[0]) + "' and " + secondUniqField + " = '" + escapeSqlLiteral(item[1])+"'"+addcondition);
                dbasqlite.close();
            }
        } catch (Exception e) {
            Timber.d(e);
            LoggerHandler loggerHandler = new LoggerHandler();
            loggerHandler.log(Log.ERROR,e);
            return false;
        }
        return true;
    }

    //Обновляю данные на сервере
    private static boolean updateRemoteServerTable(SQLServerDataDB dbaserver,
                                                   SQLiteDataDB dbasqlite,
                                                   int arrayresourcefield,
                                                   String localM3TableName,
                                                   String remoteM3TableName,
                                                   String uniqField,
                                                   String addcondition) {
        try {
            // The single-key variant collects the uploaded key values into one comma-separated
            // text instead of a set, then resets them all with one IN update.
            String[] m3tableFields = mcontext.getResources().getStringArray(arrayresourcefield);     //Поля таблиц SQLServer
            String uniqList = ""; //Список уникальных значений

            String serverfieldnames = getSQLServerFieldNamesForInsert(remoteM3TableName, m3tableFields); //Поля таблиц SQL
            String[] sqliteRequestFields = getSQLiteRequestFieldsForSelect(localM3TableName, m3tableFields); //Поля таблиц SQLite

            //Получаю список записей
            dbasqlite.open();
            // Same row choice as the two-field variant: Changed='1' plus the optional extra
            // condition.
            Cursor cursor = dbasqlite.executeSelect(localM3TableName, sqliteRequestFields, "Changed='1'"+addcondition, "", "");

            //Каждую запись отправляю на сервер отдельным запросом
            while (cursor.moveToNext()) {
                // Key values are appended without quotes. For keys 5 and 7 the text becomes "5, 7,
                // ", so the IN clause below works as written for numeric keys.
                uniqList = uniqList +cursor.getString(cursor.getColumnIndex(uniqField))+", ";
                String serverfieldvalues="";

                String requestText = "INSERT into " + remoteM3TableName + "(" + serverfieldnames+")"+"\n";
                //Формирую запрос в SQL
                for (int i=0;i<m3tableFields.length;i++) {
                    serverfieldvalues=serverfieldvalues+getSQLServerFieldValueForInsert(localM3TableName, m3tableFields[i], cursor);
                    if (i!=m3tableFields.length-1) serverfieldvalues=serverfieldvalues+", ";
                }
                requestText=requestText+"values ("+serverfieldvalues+")";
                // One server command per changed row, in cursor order.
                dbaserver.executeCommand(requestText);
            }
            dbaserver.close();
            dbasqlite.close();


            // An empty text means no rows were changed, so no local update is issued.
            if (uniqList.equals("")==false) {
                ContentValues updateValues = new ContentValues();
                updateValues.put("Changed", 0);
                // Drops the trailing ", ": "5, 7, " becomes "5, 7".
                uniqList = uniqList.substring(0,uniqList.length()-2);
                dbasqlite.open();
                // Builds a clause such as "Id IN (5, 7)" plus addcondition, so every uploaded row
                // has its flag cleared in one statement.
                dbasqlite.executeUpdate(localM3TableName, updateValues, uniqField + " IN (" + uniqList + ")"+addcondition);
                dbasqlite.close();
            }
        } catch (Exception e) {
            Timber.d(e);
            LoggerHandler loggerHandler = new LoggerHandler();
            loggerHandler.log(Log.ERROR,e);
            return false;
        }
        return true;
    }

    /**
     * Joins the fields as table-qualified names with a leading space. Table M3_UNIT with fields Id
     * and Name gives " M3_UNIT.Id, M3_UNIT.Name".
     */
    private static String getSQLServerFieldNamesForInsert(String m3TableName, String[] m3tableFields) {
        String result="";
        for (int i=0;i<m3tableFields.length;i++) {
            result=result+" "+m3TableName+"."+m3tableFields[i];
            if (i!=m3tableFields.length-1) result=result+",";
        }
        return  result;
    }

    /**
     * Rewrites selected columns so SQLite returns text that getSQLServerFieldValueForInsert can
     * wrap in a SQL Server conversion. Tables without a case get the field list unchanged.
     */
    private static  String[] getSQLiteRequestFieldsForSelect(String m3TableName, String[] m3tableFields) {
        // The rewrite goes into a clone, so the original array still holds the plain names. That
        // array is later used to look up columns in the cursor.
        String[] sqliteRequestFields=m3tableFields.clone();

        switch (m3TableName) {
            case "M3_PHOTO":
                for (int i=0;i<sqliteRequestFields.length;i++) {
                    if (sqliteRequestFields[i].equals("Image")) {
                        // Turns the binary Image into text made of 0x followed by hex digits. The
                        // alias keeps the column name "Image".
                        sqliteRequestFields[i] = "'0x'||hex(" + m3TableName + "." + sqliteRequestFields[i] + ")as[Image]";
                    }
                }
                break;
            case "M3_UNIT" :
                for (int i=0;i<sqliteRequestFields.length;i++) {
                    if (sqliteRequestFields[i].equals("PurchaseDate")) {
                        // Formats the date as ISO 8601 with a T separator and fractional seconds,
                        // which matches SQL Server conversion style 126.
                        sqliteRequestFields[i] = "strftime('%Y-%m-%dT%H:%M:%f',PurchaseDate)as[PurchaseDate]";
                    }
                }
            case "M3_DOCUMENT" :
                for (int i=0;i<sqliteRequestFields.length;i++) {
                    if (sqliteRequestFields[i].equals("DateCreated")) {
                        sqliteRequestFields[i] = "strftime('%Y-%m-%dT%H:%M:%f',DateCreated)as[DateCreated]";
                    }
                }
            case "M3_DOC_UNIT_DETAIL" :
                for (int i=0;i<sqliteRequestFields.length;i++) {
                    if (sqliteRequestFields[i].equals("ReadDate")) {
                        sqliteRequestFields[i] = "strftime('%Y-%m-%dT%H:%M:%f',ReadDate)as[ReadDate]";
                    }
                }
                break;
        }
        return sqliteRequestFields;
    }

    /**
     * Converts one cursor column into a SQL Server literal. The column is looked up by the plain
     * field name, which the aliases in the select keep intact.
     */
    private  static String getSQLServerFieldValueForInsert(String m3TableName, String fieldName, Cursor cursor) {
        String result="";
        int tableRowIndex;
        tableRowIndex = cursor.getColumnIndex(fieldName);
        // A SQL NULL becomes the bare keyword null, never a quoted string, for every field.
        if (cursor.isNull(tableRowIndex)) result="null"; else
            switch (m3TableName + "." + fieldName) {
                case "M3_PHOTO.Image":
                    // Style 1 of CONVERT reads the text as a hex string that starts with 0x. This
                    // is the form produced by the '0x'||hex(...) select.
                    result = "CONVERT(VARBINARY(MAX),'" + escapeSqlLiteral(cursor.getString(tableRowIndex)) + "',1)";
                    break;
                case "M3_UNIT.PurchaseDate":
                    // Style 126 parses the ISO 8601 text produced by the strftime select.
                    result = "convert(datetime,'"+escapeSqlLiteral(cursor.getString(tableRowIndex))+"',126)";
                    break;
                case "M3_DOC_UNIT_DETAIL.ReadDate":
                    result = "convert(datetime,'"+escapeSqlLiteral(cursor.getString(tableRowIndex))+"',126)";
                    break;
                case "M3_DOCUMENT.DateCreated":
                    result = "convert(datetime,'"+escapeSqlLiteral(cursor.getString(tableRowIndex))+"',126)";
                    break;
                default:
                    //Экранирую одинарные кавычки в строковом литерале
                    result = "'" + cursor.getString(tableRowIndex).replace("'", "''") + "'";
                    break;
            }
        return result;
    }

    //Экранирую одинарные кавычки в строковом литерале
    private static String escapeSqlLiteral(String value) {
        // Doubling a single quote is how SQL string literals carry one, so it's becomes it''s.
        // Null input is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Обновление SQLite">
    private static boolean updateSQLite() throws GeneralSecurityException, IOException {
        boolean result;
        // This start point never changes inside the method, so every download query below selects
        // all rows modified since it on every sync.
        String lastUpdTime = "1900-01-01T00:00:00.000"; //Дата начала выгрузки
        startSync("sync_40");

        String  SQLServerHost = sharedPrefs().getString("tech.gardavex.erfid.core.DB_SERVER", "192.168.31.10");
        String  SQLServerPort = sharedPrefs().getString("tech.gardavex.erfid.core.DB_PORT", "1433");
        String  SQLServerDatabase = sharedPrefs().getString("tech.gardavex.erfid.core.DB_NAME", "epcis");
        String  SQLServerLogin = sharedPrefs().getString("tech.gardavex.erfid.core.DB_USER", "sa");
        String  SQLServerPass = sharedPrefs().getString("tech.gardavex.erfid.core.DB_PASSWORD","YOUR_DB_PASSWORD");
        // Affects only the M3_DOCUMENT download, which switches to the location-filtered query
        // when this is true.
        boolean isLocationFilteringEnable = sharedPrefs().getBoolean("tech.gardavex.erfid.core.IS_LOCATION_FILTER_ENABLE", false);

        SQLServerDataDB dbaserver = new SQLServerDataDB(mcontext,                                //Сквелсервер дб
                SQLServerHost+":"+SQLServerPort,
                SQLServerDatabase,
                SQLServerLogin,
                SQLServerPass);

        {
            // Style 126 returns the server's current time as ISO 8601 text. Reading it also serves
            // as a connection check before any table is downloaded.
            String sqlServerRequest = "select convert(varchar,current_timestamp,126) as CurrentDateTime";
            ResultSet rs = dbaserver.executeSelect(sqlServerRequest);

            try {
                while (rs.next()) {
                    rs.getString("CurrentDateTime"); //Текущее время на сервере, значение не используется
                }
                dbaserver.close();
            } catch (Exception e) {
                Timber.d(e);
                LoggerHandler loggerHandler = new LoggerHandler();
                loggerHandler.log(Log.ERROR,e);

                // A failure here stops the download phase before any local table is touched.
                return false;
            }
        }

        SQLiteDataDB dbasqlite = new SQLiteDataDB(mcontext); //Скуайт дб
        startSync("sync_50");

        // Each call is followed by a progress broadcast that is sent whether or not the call ran,
        // so the messages advance even after a failure.
        result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_PRODUCT_FIELDS, "M3_PRODUCT", "M3_PRODUCT", "VO_PRODUCT_TREE", "GUID", "MODIFYDATE", false);                      //Таблица M3_PRODUCT
        startSync("sync_55");
        // M3_PRODUCT is filled twice, joined once with VO_PRODUCT_TREE and once with
        // VO_PRODUCT_DESC. Insert-or-replace lets the second pass update rows the first pass
        // already wrote.
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_PRODUCT_FIELDS, "M3_PRODUCT", "M3_PRODUCT", "VO_PRODUCT_DESC", "GUID", "MODIFYDATE", false); //Таблица M3_PRODUCT
        startSync("sync_60");
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_LOCATION_FIELDS, "M3_LOCATION", "M3_LOCATION", "VO_LOCATION_TREE", "ID", "MODIFYDATE", false); //Таблица M3_LOCATION
        startSync("sync_65");
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_PERSON_FIELDS,"M3_PERSON","M3_PERSON","VO_MOL","GUID","MODIFYDATE", false);                 //Таблица M3_PERSON
        startSync("sync_70");
        // M3_UNIT and M3_COMMENT filter on VO_UNIT's "date" column instead of MODIFYDATE.
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_UNIT_FIELDS,"M3_UNIT","M3_UNIT","VO_UNIT","GUID","date", false);                           //Таблица M3_UNIT
        startSync("sync_75");
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_COMMENT_FIELDS,"M3_COMMENT","M3_COMMENT","VO_UNIT","GUID","date", false);              //Таблица M3_COMMENT
        startSync("sync_80");
        // The M3_PHOTO download uses a custom join in getSQLServerQueryForSelect, so the VO name
        // and key passed here are not used.
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_PHOTO_FIELDS,"M3_PHOTO","M3_PHOTO","IMAGES","ObjId","MODIFYDATE", false);                 //Таблица M3_PHOTO
        startSync("sync_85");
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_DOCUMENT_PURPOSE_FIELDS,"M3_DOCUMENT_PURPOSE", "M3_DOCUMENT_PURPOSE", "DOCUMENT_PURPOSE", "GUID", "MODIFYDATE", false);                 //Таблица M3_DOCUMENT_PURPOSE
        startSync("sync_90");
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_DOCUMENT_TYPE_FIELDS,"M3_DOCUMENT_TYPE","M3_DOCUMENT_TYPE","DOCUMENT_TYPE","GUID","MODIFYDATE", false);                 //Таблица M3_DOCUMENT_TYPE
        startSync("sync_92");
        // Only this call passes the location filter flag.
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_DOCUMENT_FIELDS,"M3_DOCUMENT", "M3_DOCUMENT", "VO_DOCUMENT", "GUID", "MODIFYDATE", isLocationFilteringEnable);                 //Таблица M3_DOCUMENT
        startSync("sync_94");
        // Detail tables are matched on DetailGUID through their own query case.
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_DOCUMENT_UNIT_DETAIL_FIELDS, "M3_DOC_UNIT_DETAIL", "M3_DOC_UNIT_DETAIL", "VO_DOCUMENT_DETAIL", "DetailGUID", "MODIFYDATE", false); //Таблица M3_DOC_UNIT_DETAIL
        startSync("sync_95");
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_DOCUMENT_INVOICE_DETAIL_FIELDS, "M3_DOC_INVOICE_DETAIL", "M3_DOC_INVOICE_DETAIL", "VO_DOCUMENT_PRODUCT", "DetailGUID", "MODIFYDATE", false);  //Таблица M3_DOC_INVOICE_DETAIL
        startSync("sync_97");
        if (result) result = updateLocalTable(lastUpdTime, dbaserver, dbasqlite,R.array.M3_DOCUMENT_LOCATION_FIELDS, "M3_DOC_LOCATION", "M3_DOC_LOCATION", "VO_DOCUMENT_LOCATION", "DocId", "MODIFYDATE", false);                 //Таблица M3_DOC_LOCATION
        startSync("sync_99");
        return result;
    }

    /**
     * Downloads one table: builds the SQL Server select, then writes every returned row into the
     * local table with insert-or-replace. Rows with an existing key are overwritten and none are
     * deleted.
     */
    private static boolean updateLocalTable(String lastUpdTime,
                                               SQLServerDataDB dbaserver,
                                               SQLiteDataDB dbasqlite,
                                               int arrayresourcefield,
                                               String localM3TableName,
                                               String remoteM3TableName,
                                               String remoteVOTableName,
                                               String equalField_VO_M3,
                                               String dateFieldName,
                                               boolean isLocationFilteringEnabled) {
        // Stays false unless the whole download completes. The catch also sets it to false
        // explicitly.
        boolean result=false;
        try {
            String[] m3tableFields = mcontext.getResources().getStringArray(arrayresourcefield);        //Поля таблиц

            String sqlServerFileds = getSQLServerFieldNamesForSelect(remoteM3TableName, m3tableFields); //Поля таблиц SQLServer

            ResultSet rs =  null;
            String String_ResultSet_requestText;
            // The normal path builds the query from the table and view parameters. The filtered
            // path ignores them and uses a fixed M3_DOCUMENT column list.
            if (!isLocationFilteringEnabled) {
                String_ResultSet_requestText = getSQLServerQueryForSelect(remoteM3TableName, remoteVOTableName, equalField_VO_M3, dateFieldName, sqlServerFileds, lastUpdTime);
            } else {
                String_ResultSet_requestText = getSQLServerQueryForSelectFiltered(lastUpdTime);
            }

            // A null result set is treated as an empty table: nothing is written, but the method
            // still returns true.
            rs =  dbaserver.executeSelect(String_ResultSet_requestText);

            dbasqlite.open();
            if (rs!=null) {
                // Each ResultSet row is mapped to ContentValues by the resource field names and
                // passed to executeInsertOrReplace.
                while (rs.next()) {
                    //Добавляю или заменяю записи в таблице SQLite
                    dbasqlite.executeInsertOrReplace(localM3TableName, getSQLiteContentForInsert(localM3TableName, m3tableFields, rs));
                }
            }
            dbasqlite.close();
            // Set before the server is closed, so true reflects that the local writes finished.
            result=true;
            dbaserver.close();
        } catch (Exception e) {
            Timber.d(e);
            LoggerHandler loggerHandler = new LoggerHandler();
            loggerHandler.log(Log.ERROR,e);

            result=false;
            // The server helper is closed on both paths. The SQLite helper is closed only on the
            // success path.
            dbaserver.close();
        }
        return result;
    }

    /**
     * Copies one server row into ContentValues, reading each column by its resource field name.
     * Image is copied as bytes and every other column as text.
     */
    private static ContentValues getSQLiteContentForInsert(String m3TableName, String[] m3tableFields, ResultSet resultSet) {
        ContentValues contentValue = new ContentValues();
        int blobVal;
        try {
            for (int i = 0; i < m3tableFields.length; i++) {
                switch (m3TableName + "." + m3tableFields[i]) {
                    case "M3_PHOTO.Image":
                        // JDBC Blob positions start at 1, so getBytes(1, length) reads the whole
                        // value.
                        Blob blob = resultSet.getBlob(m3tableFields[i]);
                        // The long length is cast to int, and that value is the byte count passed
                        // to getBytes.
                        blobVal = (int)blob.length();
                        byte[] byteval = blob.getBytes(1, blobVal);
                        contentValue.put(m3tableFields[i], byteval);
                        break;
                    default:
                        String stringVal = resultSet.getString(m3tableFields[i]);
                        contentValue.put(m3tableFields[i], stringVal);
                        break;
                }
            }
        } catch (Exception e) {
            // On any read error the values collected so far are still returned, so the row may be
            // written with some columns missing.
            Timber.d(e);
            LoggerHandler loggerHandler = new LoggerHandler();
            loggerHandler.log(Log.ERROR,e);
        }
        return  contentValue;
    }

    /**
     * Builds the SQL Server select list. Each plain field is qualified with the table name and
     * preceded by a space, because the caller appends the list straight after "select".
     */
    private static String getSQLServerFieldNamesForSelect(String m3TableName, String[] m3tableFields) {
        String result="";
        for (int i=0;i<m3tableFields.length;i++) {
            switch (m3TableName + m3tableFields[i]) {
                case "M3_UNIT.PurchaseDate":
                    result = "convert(varchar,M3_UNIT.PurchaseDate,126) as PurchaseDate";
                    break;
                case "M3_DOCUMENT.DateCreated":
                    result = "convert(varchar,M3_DOCUMENT.DateCreated,126) as DateCreated";
                    break;
                case "M3_DOC_UNIT_DETAIL.ReadDate":
                    result = "convert(varchar,M3_DOC_UNIT_DETAIL.ReadDate,126) as ReadDate";
                    break;
                default:
                    result = result+" "+m3TableName+"."+m3tableFields[i];
                    break;
            }
            if (i!=m3tableFields.length-1) result=result+",";
        }
        return  result;
    }

    /**
     * Picks the query shape by table. Most tables join the M3 table to a VO view and keep rows
     * whose view date is at or after lastUpdTime.
     */
    private static String getSQLServerQueryForSelect(String remoteM3TableName, String remoteVOTableName, String equalField_VO_M3, String dateFieldName, String sqlServerFileds, String lastUpdTime) {
        String result;
        // lastUpdTime is inserted into a style-126 conversion, so it must be ISO 8601 text such as
        // the start value set in updateSQLite.
        switch (remoteM3TableName) {
            case "M3_DOC_UNIT_DETAIL":
                result = "select"+sqlServerFileds+"\n" +
                        "from M3_DOC_UNIT_DETAIL, VO_DOCUMENT_DETAIL\n" +
                        "where VO_DOCUMENT_DETAIL.MODIFYDATE >= convert(datetime,'"+lastUpdTime+"',126)\n" +
                        "and VO_DOCUMENT_DETAIL.DETAIL_GUID = M3_DOC_UNIT_DETAIL.DetailGUID";
                break;
            case "M3_DOC_INVOICE_DETAIL":
                result = "select"+sqlServerFileds+"\n" +
                        "from M3_DOC_INVOICE_DETAIL, VO_DOCUMENT_PRODUCT\n" +
                        "where VO_DOCUMENT_PRODUCT.MODIFYDATE >= convert(datetime,'"+lastUpdTime+"',126)\n" +
                        "and VO_DOCUMENT_PRODUCT.DETAIL_GUID = M3_DOC_INVOICE_DETAIL.DetailGUID";
                break;
            case "M3_PHOTO":
                // Photos are joined to their owner by ObjTypeName (Person, Unit or Product)
                // through left joins. The inner join on IMAGES then keeps only photos whose
                // owner's GUID has an IMAGES row modified since lastUpdTime.
                result = "select"+sqlServerFileds+"\n" +
                        "from M3_PHOTO\n" +
                        "left outer join M3_PERSON on M3_PERSON.Id=M3_PHOTO.ObjId and M3_PHOTO.ObjTypeName='Person'\n" +
                        "left outer join M3_UNIT on M3_UNIT.Id=M3_PHOTO.ObjId and M3_PHOTO.ObjTypeName='Unit'\n" +
                        "left outer join M3_PRODUCT on M3_PRODUCT.Id=M3_PHOTO.ObjId and M3_PHOTO.ObjTypeName='Product'\n" +
                        "inner join IMAGES on ((IMAGES.REF_ID=M3_PERSON.GUID and M3_PHOTO.ObjTypeName='Person')\n" +
                        "or (IMAGES.REF_ID=M3_UNIT.GUID and M3_PHOTO.ObjTypeName='Unit')\n" +
                        "or (IMAGES.REF_ID=M3_PRODUCT.GUID and M3_PHOTO.ObjTypeName='Product')\n" +
                        ")\n" +
                        "where IMAGES.MODIFYDATE >= convert(datetime,'"+lastUpdTime+"',126)";
                break;
            case "M3_COMMENT":
                result = "select"+sqlServerFileds+"\n" +
                        "from M3_COMMENT\n" +
                        "inner join M3_UNIT on M3_UNIT.Id = M3_COMMENT.ObjId\n" +
                        "inner join VO_UNIT on VO_UNIT.GUID = M3_UNIT.GUID\n" +
                        "where M3_COMMENT.ObjTypeName='Unit'and VO_UNIT.date >= convert(datetime,'"+lastUpdTime+"',126)";
                break;
            case "M3_DOCUMENT_TYPE":
                // The document type and purpose lookup tables have no date filter and are
                // downloaded in full every time.
                result = "select"+sqlServerFileds+"\n" +
                        "from M3_DOCUMENT_TYPE";
                break;
            case "M3_DOCUMENT_PURPOSE":
                result = "select"+sqlServerFileds+"\n" +
                        "from M3_DOCUMENT_PURPOSE";
                break;
            case "M3_DOC_LOCATION":
                result = "select"+sqlServerFileds+"\n" +
                        "from M3_DOC_LOCATION\n" +
                        "inner join M3_DOCUMENT on M3_DOCUMENT.Id = M3_DOC_LOCATION.DocId\n" +
                        "inner join VO_LOCATION_TREE on VO_LOCATION_TREE.Id = M3_DOC_LOCATION.LocationId\n" +
                        "inner join VO_DOCUMENT_LOCATION on VO_DOCUMENT_LOCATION.DOCUMENT_GUID=M3_DOCUMENT.GUID and VO_DOCUMENT_LOCATION.LOCATION_GUID=VO_LOCATION_TREE.GUID\n" +
                        "where VO_DOCUMENT_LOCATION.MODIFYDATE>= convert(datetime,'"+lastUpdTime+"',126)";
                break;
            default:
                // For M3_PERSON, VO_MOL, GUID and MODIFYDATE this gives: select the fields from
                // M3_PERSON, VO_MOL where VO_MOL.MODIFYDATE >= the converted lastUpdTime and
                // VO_MOL.GUID = M3_PERSON.GUID. The key column must carry the same name in both
                // tables.
                result="select"+sqlServerFileds+"\n" +
                        "from "+remoteM3TableName+", "+remoteVOTableName+"\n" +
                        "where "+remoteVOTableName+"."+dateFieldName+" >= convert(datetime,'"+lastUpdTime+"',126)\n" +
                        "and "+remoteVOTableName+"."+equalField_VO_M3+" = "+remoteM3TableName+"."+equalField_VO_M3;
                break;
        }
        return  result;
    }

    /**
     * Builds the M3_DOCUMENT query for location filtering. The Id values stored in local
     * LOCATION_FILTER_SETTINGS become a NOT IN exclusion list.
     */
    private static  String getSQLServerQueryForSelectFiltered(String lastUpdTime) {
        List<String> locationIds = new ArrayList<>();
        try {
            SQLiteDataDB locationFilterHelper = new SQLiteDataDB(mcontext);
            locationFilterHelper.open();
            String requestText = "select Id from LOCATION_FILTER_SETTINGS";
            Cursor cursor = locationFilterHelper.executeRawSelect(requestText);
            // Ids are collected as raw strings and joined with ", " without quotes, for example
            // "3, 8".
            while (cursor.moveToNext())
                locationIds.add(cursor.getString(cursor.getColumnIndex("Id")));
            locationFilterHelper.close();
        } catch (Exception e) {
            // A read error here leaves the list as far as it was filled. If it is empty, the query
            // below has no exclusion clause.
            e.printStackTrace();
        }
        // Selects a fixed set of eight M3_DOCUMENT columns. getSQLiteContentForInsert reads
        // columns by the resource field names, so those names must be among these eight or the
        // read of that column throws and is logged.
        String sqlServerRequest = "select M3_DOCUMENT.Id, M3_DOCUMENT.RefNum, M3_DOCUMENT.DateCreated, M3_DOCUMENT.DocTypeId, M3_DOCUMENT.PurposeId, M3_DOCUMENT.Status, M3_DOCUMENT.BarCode, M3_DOCUMENT.UserId from M3_DOCUMENT, VO_DOCUMENT" +
                " where " + (locationIds.isEmpty() ? "" : "M3_DOCUMENT.Id not in (" + TextUtils.join(", ", locationIds) + ") and ") + "VO_DOCUMENT.MODIFYDATE >= convert(datetime,'" + lastUpdTime + "',126)\n" +
                "and VO_DOCUMENT.GUID = M3_DOCUMENT.GUID";
        return sqlServerRequest;
    }
    //</editor-fold>

    private static SharedPreferences sharedPrefs() throws GeneralSecurityException, IOException {
        // Builds an AES256-GCM master key from the stored Context on every call. Nothing is cached
        // between calls.
        MasterKey key = new MasterKey.Builder(mcontext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build();
        // Opens the preferences file "encrypted_shared_preferences". Key names are encrypted with
        // AES256-SIV and values with AES256-GCM, and the returned object reads the stored
        // connection settings.
        return EncryptedSharedPreferences.create(mcontext,
                "encrypted_shared_preferences",
                key,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }
}
