// Stand-in for the Urovo SDK's RXObserver: the answers of RFIDReaderHelper's commands (override what is needed).
package com.rfid.rxobserver;

import com.rfid.rxobserver.bean.RXInventoryTag;
import com.rfid.rxobserver.bean.RXOperationTag;

public class RXObserver {
    public void onInventoryTag(RXInventoryTag tag) {}

    public void onInventoryTagEnd(RXInventoryTag.RXInventoryTagEnd tagEnd) {}

    public void onOperationTag(RXOperationTag tag) {}

    public void onExeCMDStatus(byte cmd, byte status) {}
}
