// Stand-in for Nordic ID's NurSetup: the reader module's setup that NurApi's setSetup* calls change.
package com.nordicid.nurapi;

public class NurSetup {
    public int txLevel, rssiMin, rssiMax, inventoryTarget, inventorySession, selectedAntenna = -1, antennaMaskEx = 1;
}
