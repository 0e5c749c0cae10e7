// Stand-in for Nordic ID's NurRespReadData: the answer of NurApi.traceTagByEpc.
package com.nordicid.nurapi;

public class NurRespReadData {
    public int rssi, antennaID, scaledRssi;

    NurRespReadData(int rssi, int antennaID, int scaledRssi) {
        this.rssi = rssi;
        this.antennaID = antennaID;
        this.scaledRssi = scaledRssi;
    }
}
