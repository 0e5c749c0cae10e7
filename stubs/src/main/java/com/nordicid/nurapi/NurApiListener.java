// Stand-in for Nordic ID's NurApiListener: the reader events NurApi delivers on its own thread.
package com.nordicid.nurapi;

public interface NurApiListener {
    void connectedEvent();
    void disconnectedEvent();
    void logEvent(int level, String txt);
    void bootEvent(String event);
    void debugMessageEvent(String event);
    void IOChangeEvent(NurEventIOChange event);
    void autotuneEvent(NurEventAutotune event);
    void clientConnectedEvent(NurEventClientInfo event);
    void clientDisconnectedEvent(NurEventClientInfo event);
    void deviceSearchEvent(NurEventDeviceInfo event);
    void epcEnumEvent(NurEventEpcEnum event);
    void frequencyHopEvent(NurEventFrequencyHop event);
    void inventoryStreamEvent(NurEventInventory event);
    void inventoryExtendedStreamEvent(NurEventInventory event);
    void nxpEasAlarmEvent(NurEventNxpAlarm event);
    void programmingProgressEvent(NurEventProgrammingProgress event);
    void tagTrackingChangeEvent(NurEventTagTrackingChange event);
    void tagTrackingScanEvent(NurEventTagTrackingData event);
    void traceTagEvent(NurEventTraceTag event);
    void triggeredReadEvent(NurEventTriggeredRead event);
}
