// Stand-in for Urovo's platform scanner android.device.ScanManager: a decode broadcasts erfid.barcode as ACTION_DECODE_DATA.
package android.device;

import android.app.ActivityThread;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import erfid.sim.TagField;

/**
 * Fixed 300 ms decode with no hardware; a null code broadcasts nothing.
 */
public class ScanManager {
    private static final long DECODE_MS = 300;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable decode = () -> {
        String code = TagField.barcode();
        if (code != null)
            ActivityThread.currentApplication().sendBroadcast(new Intent("android.intent.ACTION_DECODE_DATA").putExtra("barcode_string", code));
    };

    public void startDecode() { main.postDelayed(decode, DECODE_MS); }

    public void stopDecode() { main.removeCallbacks(decode); }
}
