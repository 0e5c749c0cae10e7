// Stand-in for the UgroKit SDK's Ugi (audio-jack reader): the process-wide instance; its connection opens at once.
package com.ugrokit.api;

import android.app.Application;

public class Ugi {
    private static Ugi singleton;

    public static synchronized Ugi createSingleton(Application application) {
        if (singleton == null) singleton = new Ugi();
        return singleton;
    }

    public void openConnection() {}
}
