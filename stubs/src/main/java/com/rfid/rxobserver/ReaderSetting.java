// Stand-in for the Urovo SDK's ReaderSetting: the reader's address and its last reported output power.
package com.rfid.rxobserver;

public class ReaderSetting {
    private static final ReaderSetting setting = new ReaderSetting();
    public byte btReadId = (byte) 0xFF;
    public byte[] btAryOutputPower;

    public static ReaderSetting newInstance() { return setting; }
}
