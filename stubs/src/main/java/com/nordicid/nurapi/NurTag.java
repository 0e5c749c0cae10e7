// Stand-in for Nordic ID's NurTag: a tag in NurApi's storage; readTag reads its memory over the air (TagField).
package com.nordicid.nurapi;

import java.util.Arrays;

public class NurTag {
    private final NurApi api;
    final byte[] epc;
    private final int rssi;

    NurTag(NurApi api, byte[] epc, int rssi) {
        this.api = api;
        this.epc = epc;
        this.rssi = rssi;
    }

    public String getEpcString() { return NurApi.byteArrayToHexString(epc); }

    public int getRssi() { return rssi; }

    /** byteCount bytes from bit address bitAddr of the bank (the app reads its EPC from 32, past CRC and PC). */
    public byte[] readTag(int bank, int bitAddr, int byteCount) throws NurApiException {
        api.check();
        int byteAddr = bitAddr / 8;
        byte[] mem = api.find(epc).bank(bank);
        if (byteAddr < 0 || byteAddr + byteCount > mem.length) throw new NurApiException("NUR API error: memory overrun");
        return Arrays.copyOfRange(mem, byteAddr, byteAddr + byteCount);
    }
}
