// Stand-in for the Urovo SDK's RXOperationTag: a tag's answer to a read (hex EPC and the data read).
package com.rfid.rxobserver.bean;

public class RXOperationTag {
    public String strEPC, strData;

    public RXOperationTag(String strEPC, String strData) {
        this.strEPC = strEPC;
        this.strData = strData;
    }
}
