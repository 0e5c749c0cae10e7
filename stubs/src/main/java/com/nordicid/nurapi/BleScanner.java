// Stand-in for Nordic ID's BleScanner: the simulated reader is found without a BLE scan.
package com.nordicid.nurapi;

import android.content.Context;

public class BleScanner {
    public static void init(Context context) {}
}
