// Stand-in for Nordic ID's NurApi (the reader): inventory, trace and write on erfid.sim.TagField, events on its own thread.
// With the system property erfid.reader.fail=true a connect fails: a log event as the SDK logs a failed transport.
package com.nordicid.nurapi;

import erfid.sim.TagField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class NurApi {
    public static final int BANK_EPC = 1, BANK_TID = 2;
    private static final long ROUND_MS = 100, CONNECT_MS = 200;

    private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "NurApi");
        t.setDaemon(true);
        return t;
    });
    private final NurSetup setup = new NurSetup();
    private final List<NurTag> storage = Collections.synchronizedList(new ArrayList<>());
    private volatile NurApiListener listener;
    private volatile boolean connected;
    private ScheduledFuture<?> stream;

    public static class ReaderInfo {
        public String serial = "NURSIM0001", altSerial = "NURSIM0001";
    }

    public void setListener(NurApiListener l) { listener = l; }

    public boolean isConnected() { return connected; }

    /** Called by the transport: the link comes up a moment later. */
    void connect() {
        post(() -> {
            if (Boolean.getBoolean("erfid.reader.fail")) fire(l -> l.logEvent(1, "Connection failed"));
            else if (!connected) {
                connected = true;
                fire(NurApiListener::connectedEvent);
            }
        }, CONNECT_MS);
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        stopInventoryStream();
        post(() -> fire(NurApiListener::disconnectedEvent), 0);
    }

    ScheduledFuture<?> post(Runnable r, long ms) { return thread.schedule(guard(r), ms, TimeUnit.MILLISECONDS); }

    private static Runnable guard(Runnable r) {
        return () -> {
            try {
                r.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        };
    }

    private void fire(Consumer<NurApiListener> event) {
        NurApiListener l = listener;
        if (l != null) event.accept(l);
    }

    void check() throws NurApiException {
        if (!connected) throw new NurApiException("NUR API error: transport not connected");
    }

    TagField.Tag find(byte[] epc) throws NurApiException {
        TagField.Tag t = TagField.find(epc);
        if (t == null) throw new NurApiException("NUR API error 34: G2 select error");
        return t;
    }

    public int getSetupTxLevel() { return setup.txLevel; }

    public void setSetupTxLevel(int v) { setup.txLevel = v; }

    public void setSetupInventoryRssiFilter(int min, int max) {
        setup.rssiMin = min;
        setup.rssiMax = max;
    }

    public void setSetupInventoryTarget(int v) { setup.inventoryTarget = v; }

    public void setSetupInventorySession(int v) { setup.inventorySession = v; }

    public int getSetupSelectedAntenna() { return setup.selectedAntenna; }

    public void setSetupSelectedAntenna(int v) { setup.selectedAntenna = v; }

    public int getSetupAntennaMaskEx() { return setup.antennaMaskEx; }

    public void setSetupAntennaMaskEx(int v) { setup.antennaMaskEx = v; }

    /** The setup already lives in the (simulated) module, so there is nothing more to store. */
    public void storeSetup(int flags) {}

    public NurSetup getModuleSetup() { return setup; }

    public AntennaMapping[] getAntennaMapping() { return new AntennaMapping[] {new AntennaMapping(0, "Circular")}; }

    public ReaderInfo getReaderInfo() { return new ReaderInfo(); }

    public void clearIdBuffer() { storage.clear(); }

    public List<NurTag> getStorage() { return storage; }

    public synchronized void startInventoryStream() throws NurApiException {
        check();
        if (stream == null) stream = thread.scheduleWithFixedDelay(guard(this::round), ROUND_MS, ROUND_MS, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopInventoryStream() {
        if (stream != null) stream.cancel(false);
        stream = null;
    }

    public synchronized boolean isInventoryStreamRunning() { return stream != null; }

    /** One inventory round: tags within the RSSI filter (0 = no bound) that are new to the storage are added. */
    private void round() {
        int added = 0;
        for (TagField.Tag t : TagField.tags()) {
            if (setup.rssiMin != 0 && t.rssi < setup.rssiMin || setup.rssiMax != 0 && t.rssi > setup.rssiMax) continue;
            synchronized (storage) {
                byte[] epc = t.epc;
                if (storage.stream().noneMatch(s -> Arrays.equals(s.epc, epc))) {
                    storage.add(new NurTag(this, epc, t.rssi));
                    added++;
                }
            }
        }
        NurEventInventory event = new NurEventInventory(added, false);
        fire(l -> l.inventoryStreamEvent(event));
    }

    /** One trace pass: the tag's RSSI, scaled so -90 dBm is 0 and -40 dBm is 100. */
    public NurRespReadData traceTagByEpc(byte[] epc, int len, int flags) throws NurApiException {
        check();
        int rssi = find(Arrays.copyOf(epc, len)).rssi;
        return new NurRespReadData(rssi, 0, Math.max(0, Math.min(100, (rssi + 90) * 2)));
    }

    /** A trace is one call of traceTagByEpc here; nothing keeps running. */
    public void stopTraceTag() {}

    public void writeEpcByEpc(byte[] epc, int len, int newLen, byte[] newEpc) throws NurApiException {
        check();
        find(Arrays.copyOf(epc, len)).epc = Arrays.copyOf(newEpc, newLen);
    }

    public static String byteArrayToHexString(byte[] b) { return TagField.hex(b, ""); }

    public static byte[] hexStringToByteArray(String s) { return TagField.bytes(s); }

    /** Bit n of the buffer, counted from the first byte's most significant bit. */
    public static int bitBufferGetBit(byte[] b, int n) { return b[n / 8] >> (7 - n % 8) & 1; }
}
