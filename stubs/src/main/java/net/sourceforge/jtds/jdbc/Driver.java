/*
 * Each connection is an H2 connection wrapped in proxies. Only SQL passed to a Statement method is
 * rewritten, so the text given to prepareStatement or prepareCall reaches H2 unchanged, whereas
 * jTDS accepts T-SQL in every call.
 */
package net.sourceforge.jtds.jdbc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the jTDS SQL Server driver: takes jdbc:jtds:sqlserver://host[:port]/db[;...] and hands on to the H2
 * server on host:port (erfid.sqlserver.SqlServerStandIn) in MSSQLServer mode, rewriting the T-SQL forms the sync sends
 * that H2 lacks: CONVERT with a style, INSERT of rows sent again (the server takes them as updates, so MERGE) with
 * table-qualified columns, and the CHECK_DOCUMENT batch (declare/select @v=/exec).
 */
public class Driver implements java.sql.Driver {
    public static final String H2_SETTINGS = ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE";
    private static final Pattern URL = Pattern.compile("(?i)jdbc:jtds:sqlserver://([^:/;]+)(?::(\\d+))?/([^;]+)(;.*)?");
    private static final Pattern INSERT = Pattern.compile("(?is)\\s*INSERT\\s+into\\s+(\\w+)\\s*\\(([^)]*)\\)");
    private static final java.sql.Driver H2 = new org.h2.Driver();

    static {
        try {
            DriverManager.registerDriver(new Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static String toH2(String sql) {
        String s = sql;
        if (s.trim().regionMatches(true, 0, "begin", 0, 5))
            s = s.replaceAll("(?i)\\b(begin|end)\\b", " ")
                    .replaceAll("(?i)declare\\s+(@\\w+)\\s+as\\s+[\\w()]+", "SET $1 = NULL")
                    .replaceAll("(?i)select\\s+(@\\w+)\\s*=\\s*([^;]*?)\\s+from\\s+([^;]*)", "SET $1 = (SELECT $2 FROM $3)")
                    .replaceAll("(?i)exec\\s+(\\w+)\\s+@\\w+\\s*=\\s*(@\\w+)", "CALL $1($2)");
        Matcher m = INSERT.matcher(s);
        if (m.lookingAt())
            s = "MERGE INTO " + m.group(1) + "(" + m.group(2).replaceAll("(?i)\\b" + m.group(1) + "\\.", "") + ")" + s.substring(m.end());
        return s.replaceAll("(?i)convert\\(\\s*varbinary\\(max\\)\\s*,\\s*'0x([0-9a-f]*+)'\\s*,\\s*1\\s*\\)", "X'$1'")
                .replaceAll("(?i)convert\\(\\s*datetime\\s*,\\s*('[^']*+')\\s*,\\s*126\\s*\\)", "CAST($1 AS DATETIME)")
                .replaceAll("(?i)convert\\(\\s*varchar\\s*,\\s*([\\w.]+)\\s*,\\s*126\\s*\\)", "FORMATDATETIME($1,'yyyy-MM-dd''T''HH:mm:ss.SSS')");
    }

    private static Object wrap(Class<?> type, Object target) {
        return Proxy.newProxyInstance(Driver.class.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (type == Statement.class && args != null && args.length > 0 && args[0] instanceof String)
                args[0] = toH2((String) args[0]);
            try {
                Object result = method.invoke(target, args);
                return method.getName().equals("createStatement") ? wrap(Statement.class, result) : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        Matcher m = URL.matcher(url);
        if (!m.matches()) return null;
        // Any ;property suffix on the URL is dropped, whereas jTDS reads its connection properties
        // from that part.
        String h2 = "jdbc:h2:tcp://" + m.group(1) + ":" + (m.group(2) == null ? "1433" : m.group(2)) + "/" + m.group(3) + H2_SETTINGS;
        return (Connection) wrap(Connection.class, H2.connect(h2, info));
    }

    @Override
    public boolean acceptsURL(String url) {
        return URL.matcher(url).matches();
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 3;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
