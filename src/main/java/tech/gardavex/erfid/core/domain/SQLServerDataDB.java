/*
 * Runs SQL against a SQL Server database over JDBC, moving each statement onto an AsyncTask while
 * the calling thread blocks until it finishes. The constructor fills static connection settings
 * and a static Context, so every instance shares them and the last constructed object wins.
 * executeSelect returns a ResultSet or null, executeCommand returns the execute flag or throws,
 * and close shuts the most recently opened connection. Each outcome is reported as a broadcast
 * through logsSync.
 */
package tech.gardavex.erfid.core.domain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.ExecutionException;

/**
 * The type SQL Server data DB.
 */
public class SQLServerDataDB {
    /**
     * These fields are static, so a later constructor call replaces the settings and the
     * connection for all instances; a task reads them only when it runs.
     */
    private static String DB_SRV;  // db connection url
    private static String DB_USER;
    private static String DB_PASSWORD;
    private static Connection mConnection;
    private static final String RECEIVER = "receiver";
    private static final String RECEIVER_MESSAGE_LOGS = "receiver_sync_logs_message";
    private static Context mcontext;

    public SQLServerDataDB(Context context, String server, String dbName, String dbUser, String dbPassword) {
        DB_SRV = "jdbc:jtds:sqlserver://" + server + "/" + dbName;
        DB_USER = dbUser;
        DB_PASSWORD = dbPassword;
        mcontext = context;
    }

    // class for DB get query
    @SuppressLint("StaticFieldLeak")
    private class AsyncDBExecQuerySQLServer extends AsyncTask<String, Void, ResultSet> {
        /**
         * Each call opens a new connection and stores it in the shared mConnection. On any failure
         * the result stays null, and only a log broadcast records the cause.
         */
        @Override
        protected ResultSet doInBackground(String[] sql) {
            ResultSet resultSet = null;
            try {
                // check system version
                if (Build.VERSION.SDK_INT <= 23) {
                    Class.forName("net.sourceforge.jtds.jdbc.Driver").newInstance();
                } else {
                    Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver").newInstance();
                }
                // create db connection
                mConnection = DriverManager.getConnection(DB_SRV, DB_USER, DB_PASSWORD);
                // execute db query
                resultSet = mConnection.createStatement().executeQuery(sql[0]);
                // The "Log:" message is sent only after the query returns, so it means the
                // statement ran without an exception.
                logsSync("Log: " + sql[0]);
            } catch (ClassNotFoundException e) {
                logsSync("Error_classNotFoundException: " + e.getMessage());
            } catch (SQLException e) {
                logsSync("Error_SQLException: " + e.getMessage());
            } catch (Exception e) {
                logsSync("Error_exception: " + e.getMessage());
            }
            // return result
            return resultSet;
        }
    }

    /**
     * A new task is created per call because an AsyncTask instance can execute only once. get()
     * waits for doInBackground, so this returns null when the query failed or the wait was
     * interrupted.
     */
    public ResultSet executeSelect(String sql) {
        ResultSet resultSet = null;
        try {
            // run async method
            resultSet = new AsyncDBExecQuerySQLServer().execute(sql).get();
        } catch (InterruptedException | ExecutionException e) {
            logsSync("Error_executeSelect: " + e.getMessage());
        } catch (Exception e) {
            logsSync("Error_executeSelect: " + e.getMessage());
        }
        // return result
        return resultSet;
    }

    // class for DB update query
    @SuppressLint("StaticFieldLeak")
    private class AsyncDBExecSQLServer extends AsyncTask<String, Void, Boolean> {
        /**
         * Uses the same connection steps as the select task. execute returns true only when the
         * first result is a result set, and false for an update count or no result.
         */
        @Override
        protected Boolean doInBackground(String[] sql) {
            // Stays null when the command fails.
            Boolean bool = null;
            try {
                // check system version
                if (Build.VERSION.SDK_INT <= 23) {
                    Class.forName("net.sourceforge.jtds.jdbc.Driver").newInstance();
                } else {
                    Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver").newInstance();
                }
                // create db connection
                mConnection = DriverManager.getConnection(DB_SRV, DB_USER, DB_PASSWORD);
                // execute db update query
                bool = mConnection.createStatement().execute(sql[0]);
                logsSync("Log: " + sql[0]);
            } catch (ClassNotFoundException e) {
                logsSync("Error_classNotFoundException: " + e.getMessage());
            } catch (SQLException e) {
                logsSync("Error_SQLException: " + e.getMessage());
            } catch (Exception e) {
                logsSync("Error_exception: " + e.getMessage());
            }
            // return result
            return bool;
        }
    }

    /**
     * Blocks until the command finishes. Returns false for statements without a result set; a
     * failure is logged and thrown, so the caller does not take it for success.
     */
    public boolean executeCommand(String sql) throws Exception {
        Boolean bool = null;
        try {
            // run async method
            bool = new AsyncDBExecSQLServer().execute(sql).get();
        } catch (InterruptedException | ExecutionException e) {
            logsSync("Error_executeCommand: " + e.getMessage());
        } catch (Exception e) {
            logsSync("Error_executeCommand: " + e.getMessage());
        }
        if (bool == null) throw new SQLException("SQL Server command failed");
        // return result
        return bool;
    }

    /**
     * Sync logs
     *
     * @param message the message
     */
    private static void logsSync(String message) {
        // setPackage limits delivery to receivers in this app's own package. mcontext must already
        // be set by the constructor before any message is sent.
        Intent receiverIntent = new Intent(RECEIVER);
        receiverIntent.setPackage(mcontext.getPackageName());
        receiverIntent.putExtra(RECEIVER_MESSAGE_LOGS, message);
        mcontext.sendBroadcast(receiverIntent);
    }

    /**
     * Closes only the connection stored by the latest query. If no query has run yet, mConnection
     * is null, and the resulting NullPointerException is caught and logged.
     */
    public void close() {
        try {
            mConnection.close();
        } catch (SQLException e) {
            logsSync("Error_SQLException_close: " + e.getMessage());
        } catch (Exception e) {
            logsSync("Error_exception_close: " + e.getMessage());
        }
    }
}
