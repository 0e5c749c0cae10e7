// Stand-in for Nordic ID's NurDeviceSpec: a reader spec "key=value;..." (address under "addr") and its transport.
package com.nordicid.nurapi;

import android.content.Context;

public class NurDeviceSpec {
    private String address;

    public NurDeviceSpec(String spec) {
        for (String part : spec.split(";")) if (part.startsWith("addr=")) address = part.substring(5);
    }

    public String getAddress() { return address; }

    public static NurApiAutoConnectTransport createAutoConnectTransport(Context context, NurApi api, NurDeviceSpec spec) {
        return new NurApiAutoConnectTransport(api);
    }
}
