// Stand-in for Nordic ID's AntennaMapping: one antenna of the reader, by id and name.
package com.nordicid.nurapi;

public class AntennaMapping {
    public int antennaId;
    public String name;

    AntennaMapping(int antennaId, String name) {
        this.antennaId = antennaId;
        this.name = name;
    }
}
