// Stand-in for Nordic ID's NurApiAutoConnectTransport: setting an address connects NurApi; dispose drops the link.
package com.nordicid.nurapi;

public class NurApiAutoConnectTransport {
    private final NurApi api;
    private String address;

    NurApiAutoConnectTransport(NurApi api) { this.api = api; }

    public String getAddress() { return address; }

    public void setAddress(String address) {
        this.address = address;
        api.connect();
    }

    public void dispose() { api.disconnect(); }

    public void onDestroy() { dispose(); }
}
