// Stand-in for Nordic ID's NurDeviceListActivity: the device list; this machine's one reader is the choice it returns.
package com.nordicid.nurapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class NurDeviceListActivity extends Activity {
    public static void startDeviceRequest(Activity activity, NurApi api) {
        activity.startActivityForResult(new Intent(activity, NurDeviceListActivity.class), 32778);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setResult(1, new Intent().putExtra("SPECSTR", "type=SIM;addr=sim"));
        finish();
    }
}
