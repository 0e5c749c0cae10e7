// Stand-in for the Urovo SDK's ReaderConnector: the simulated reader module's port always opens.
package com.rfid;

import android.content.Context;
import com.module.interaction.ModuleConnector;

public class ReaderConnector implements ModuleConnector {
    @Override
    public boolean connectCom(String port, int baud, Context context) { return true; }
}
