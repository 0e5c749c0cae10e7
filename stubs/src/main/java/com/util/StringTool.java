// Stand-in for the Urovo SDK's StringTool: hex string helpers.
package com.util;

public class StringTool {
    /** The string cut into pieces of n characters. */
    public static String[] stringToStringArray(String s, int n) {
        String[] a = new String[(s.length() + n - 1) / n];
        for (int i = 0; i < a.length; i++) a[i] = s.substring(i * n, Math.min(s.length(), i * n + n));
        return a;
    }

    /** The first len hex strings as bytes. */
    public static byte[] stringArrayToByteArray(String[] a, int len) {
        byte[] b = new byte[len];
        for (int i = 0; i < len; i++) b[i] = (byte) Integer.parseInt(a[i], 16);
        return b;
    }
}
