// Stand-in for Nordic ID's AccessoryExtension: the handheld's barcode imager (reads erfid.barcode), beeper, vibrator, battery.
package com.nordicid.nurapi;

import erfid.sim.TagField;
import java.util.concurrent.ScheduledFuture;

public class AccessoryExtension {
    private static final long DECODE_MS = 300;
    private final NurApi api;
    private volatile AccBarcodeResultListener listener;
    private ScheduledFuture<?> read;

    public AccessoryExtension(NurApi api) { this.api = api; }

    public static class Config {
        public String name = "NUR simulated reader";

        public boolean hasVibrator() { return true; }
    }

    public static class BatteryInfo {
        public String percentageString = "100%";
    }

    public void registerBarcodeResultListener(AccBarcodeResultListener l) { listener = l; }

    /** The result comes on NurApi's thread: the barcode soon, or status 32 when timeoutMs passes without one. */
    public synchronized void readBarcodeAsync(int timeoutMs) throws NurApiException {
        api.check();
        String code = TagField.barcode();
        read = api.post(() -> result(code == null ? 32 : 0, code == null ? "" : code), code == null ? timeoutMs : DECODE_MS);
    }

    public synchronized void cancelBarcodeAsync() {
        if (read != null && read.cancel(false)) api.post(() -> result(13, ""), 0);
        read = null;
    }

    private void result(int status, String code) {
        AccBarcodeResultListener l = listener;
        if (l != null) l.onBarcodeResult(new AccBarcodeResultListener.Result(status, code));
    }

    // Aimer, beeper and vibrator have no effect here.
    public void imagerAIM(boolean on) {}

    public void beepAsync(int ms) {}

    public void vibrate(int ms) {}

    public Config getConfig() { return new Config(); }

    public boolean isSupported() { return true; }

    public BatteryInfo getBatteryInfo() { return new BatteryInfo(); }

    public void powerDown() { api.disconnect(); }
}
