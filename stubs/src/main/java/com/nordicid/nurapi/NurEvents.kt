// Stand-ins for Nordic ID's NurEvent* classes: what NurApiListener receives (fields only where the app reads them).
package com.nordicid.nurapi

class NurEventInventory(var tagsAdded: Int = 0, var stopped: Boolean = false)
class NurEventIOChange(var source: Int = 0, var direction: Int = 0)
class NurEventTraceTag { var antennaId = 0; var rssi = 0; var scaledRssi = 0 }
class NurEventAutotune
class NurEventClientInfo
class NurEventDeviceInfo
class NurEventEpcEnum
class NurEventFrequencyHop
class NurEventNxpAlarm
class NurEventProgrammingProgress
class NurEventTagTrackingChange
class NurEventTagTrackingData
class NurEventTriggeredRead
