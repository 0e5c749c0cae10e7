// Stand-in for the Urovo SDK's ModuleConnector: opens the reader module's serial port.
package com.module.interaction;

import android.content.Context;

public interface ModuleConnector {
    boolean connectCom(String port, int baud, Context context);
}
