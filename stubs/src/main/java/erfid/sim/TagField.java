// The simulated RF field the reader stand-ins work on: tags from the file named by erfid.tags / ERFID_TAGS.
package erfid.sim;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class TagField {
    /** One tag: EPC, TID (empty if not given) and the RSSI (dBm) it is seen with. */
    public static final class Tag {
        public volatile byte[] epc;
        public final byte[] tid;
        public final int rssi;

        Tag(byte[] epc, byte[] tid, int rssi) { this.epc = epc; this.tid = tid; this.rssi = rssi; }

        /** Memory bank by its Gen2 number: 1 = EPC (CRC, PC, EPC), 2 = TID; others are empty. */
        public byte[] bank(int bank) {
            if (bank == 2) return tid;
            if (bank != 1) return new byte[0];
            byte[] e = epc, m = new byte[4 + e.length];
            m[2] = (byte) (e.length << 2); // PC: EPC length in words, bits 15-11
            System.arraycopy(e, 0, m, 4, e.length);
            int crc = 0xFFFF;
            for (int i = 2; i < m.length; i++) {
                crc ^= (m[i] & 0xFF) << 8;
                for (int k = 0; k < 8; k++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            m[0] = (byte) (~crc >> 8);
            m[1] = (byte) ~crc;
            return m;
        }
    }

    private static String path;
    private static List<Tag> tags = new ArrayList<>();

    private TagField() {}

    /** The tags now in the field; the file is read again when the setting names another one. */
    public static synchronized List<Tag> tags() {
        String p = setting("erfid.tags", "ERFID_TAGS");
        if (!Objects.equals(p, path)) {
            List<Tag> t = new ArrayList<>();
            try {
                if (p != null) for (String line : Files.readAllLines(Paths.get(p))) {
                    String[] f = line.trim().split("\\s+");
                    if (!f[0].isEmpty())
                        t.add(new Tag(bytes(f[0]), f.length > 1 ? bytes(f[1]) : new byte[0], f.length > 2 ? Integer.parseInt(f[2]) : -50));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            path = p;
            tags = t;
        }
        return new ArrayList<>(tags);
    }

    public static Tag find(byte[] epc) {
        for (Tag t : tags()) if (Arrays.equals(t.epc, epc)) return t;
        return null;
    }

    /** The barcode a scan reads (erfid.barcode / ERFID_BARCODE), or null. */
    public static String barcode() { return setting("erfid.barcode", "ERFID_BARCODE"); }

    private static String setting(String property, String env) {
        String v = System.getProperty(property);
        return v != null ? v : System.getenv(env);
    }

    public static byte[] bytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    public static String hex(byte[] b, String sep) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(s.length() > 0 ? sep : "").append(String.format("%02X", x));
        return s.toString();
    }
}
