package erfid.sqlserver;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

import net.sourceforge.jtds.jdbc.Driver;
import org.h2.tools.RunScript;
import org.h2.tools.Server;

/**
 * Stands in for the SQL Server the sync talks to: an H2 TCP server on 127.0.0.1:port whose databases (in memory,
 * until the JVM ends) get sqlserver-schema.sql; the app reaches it through the jTDS stand-in (DB_SERVER 127.0.0.1,
 * DB_PORT port, DB_NAME, DB_USER, DB_PASSWORD as given to create). Main: [port [database [user [password [data.sql]]]]].
 */
public final class SqlServerStandIn {
    static {
        if (System.getProperty("h2.bindAddress") == null) System.setProperty("h2.bindAddress", "127.0.0.1");
    }

    public static final class Handle {
        public final int port;
        private final Server server;
        private final String dir;

        private Handle(int port, Server server, String dir) {
            this.port = port;
            this.server = server;
            this.dir = dir;
        }

        /** Creates database db (owner user/password) with the schema; the open connection can load data and check results. */
        public Connection create(String db, String user, String password) throws Exception {
            Properties login = new Properties();
            login.setProperty("user", user);
            login.setProperty("password", password);
            Connection c = new org.h2.Driver().connect("jdbc:h2:" + dir + "/" + db + Driver.H2_SETTINGS, login);
            try (Reader schema = new InputStreamReader(SqlServerStandIn.class.getResourceAsStream("sqlserver-schema.sql"), StandardCharsets.UTF_8)) {
                RunScript.execute(c, schema);
            }
            return c;
        }

        public void stop() {
            server.stop();
        }
    }

    /** Starts the server (port 0: a free one); also registers the jTDS stand-in from the caller's class loader (a Robolectric sandbox's). */
    public static Handle start(int port) throws Exception {
        Class.forName(Driver.class.getName());
        if (port == 0) try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        String dir = "memFS:/sqlserver" + port + "-" + System.nanoTime();
        return new Handle(port, Server.createTcpServer("-tcpPort", String.valueOf(port), "-tcpDaemon", "-baseDir", dir).start(), dir);
    }

    /** CHECK_DOCUMENT @DocGuid (alias in the schema): records the call. */
    public static void checkDocument(Connection c, String docGuid) throws SQLException {
        try (PreparedStatement p = c.prepareStatement("INSERT INTO CHECK_DOCUMENT_CALLS(DocGuid) VALUES (?)")) {
            p.setString(1, docGuid);
            p.executeUpdate();
        }
    }

    public static void main(String[] a) throws Exception {
        Handle h = start(a.length > 0 ? Integer.parseInt(a[0]) : 1433);
        String db = a.length > 1 ? a[1] : "epcis", user = a.length > 2 ? a[2] : "sa", password = a.length > 3 ? a[3] : "sa";
        try (Connection c = h.create(db, user, password)) {
            if (a.length > 4) try (Reader data = Files.newBufferedReader(Paths.get(a[4]))) {
                RunScript.execute(c, data);
            }
        }
        System.out.println("SQL Server stand-in on jdbc:jtds:sqlserver://127.0.0.1:" + h.port + "/" + db + "\nIn the app's database settings: server 127.0.0.1, port "
                + h.port + ", database " + db + ", user " + user + ", password " + password + ". Ctrl-C stops it.");
        Thread.currentThread().join();
    }
}
