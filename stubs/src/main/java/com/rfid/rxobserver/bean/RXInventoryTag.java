// Stand-in for the Urovo SDK's RXInventoryTag: a tag seen by an inventory round (hex EPC, RSSI), and the round's end.
package com.rfid.rxobserver.bean;

public class RXInventoryTag {
    public String strEPC, strRSSI;

    public RXInventoryTag(String strEPC, String strRSSI) {
        this.strEPC = strEPC;
        this.strRSSI = strRSSI;
    }

    public static class RXInventoryTagEnd {
        public int mReadRate;

        public RXInventoryTagEnd(int mReadRate) { this.mReadRate = mReadRate; }
    }
}
