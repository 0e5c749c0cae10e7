// Stand-in for the Urovo SDK's RFIDReaderHelper: reader commands on erfid.sim.TagField, answered to the RXObservers on its own thread.
package com.rfid;

import com.rfid.rxobserver.RXObserver;
import com.rfid.rxobserver.ReaderSetting;
import com.rfid.rxobserver.bean.RXInventoryTag;
import com.rfid.rxobserver.bean.RXOperationTag;
import erfid.sim.TagField;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class RFIDReaderHelper {
    private static final long CMD_MS = 50;
    private static final byte READ = (byte) 0x81, SET_POWER = 0x76, GET_POWER = 0x77, WRITE = (byte) 0x86, SUCCESS = 0x10, NO_TAG = 0x31;
    private static final RFIDReaderHelper helper = new RFIDReaderHelper();

    private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "RFIDReader");
        t.setDaemon(true);
        return t;
    });
    private final CopyOnWriteArrayList<RXObserver> observers = new CopyOnWriteArrayList<>();
    private volatile byte power = 30;

    public static RFIDReaderHelper getDefaultHelper() { return helper; }

    /** The reader thread runs from the start. */
    public void startWith() {}

    public void registerObserver(RXObserver o) { observers.addIfAbsent(o); }

    public void unRegisterObserver(RXObserver o) { observers.remove(o); }

    private void command(Runnable r) { thread.schedule(r, CMD_MS, TimeUnit.MILLISECONDS); }

    private void each(Consumer<RXObserver> call) {
        for (RXObserver o : observers) {
            try {
                call.accept(o);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void status(byte cmd, byte status) { each(o -> o.onExeCMDStatus(cmd, status)); }

    /** One inventory round: every tag in the field, then the round's end with its read rate (tags a second). */
    public void realTimeInventory(byte readId, byte repeat) {
        command(() -> {
            List<TagField.Tag> tags = TagField.tags();
            for (TagField.Tag t : tags) each(o -> o.onInventoryTag(new RXInventoryTag(TagField.hex(t.epc, " "), String.valueOf(t.rssi))));
            RXInventoryTag.RXInventoryTagEnd end = new RXInventoryTag.RXInventoryTagEnd((int) (tags.size() * 1000 / CMD_MS));
            each(o -> o.onInventoryTagEnd(end));
        });
    }

    /** Reads wordCnt words from word wordAdd of the bank of every tag in the field that has them. */
    public void readTag(byte readId, byte memBank, byte wordAdd, byte wordCnt, byte[] password) {
        command(() -> {
            int from = wordAdd * 2, to = from + wordCnt * 2;
            boolean read = false;
            for (TagField.Tag t : TagField.tags()) {
                byte[] mem = t.bank(memBank);
                if (to > mem.length) continue;
                read = true;
                RXOperationTag tag = new RXOperationTag(TagField.hex(t.epc, " "), TagField.hex(Arrays.copyOfRange(mem, from, to), " "));
                each(o -> o.onOperationTag(tag));
            }
            if (!read) status(READ, NO_TAG);
        });
    }

    /** Writes the EPC (EPC bank from word 2) of the strongest tag in the field. */
    public void writeTag(byte readId, byte[] password, byte memBank, byte wordAdd, byte wordCnt, byte[] data) {
        command(() -> {
            TagField.Tag best = null;
            for (TagField.Tag t : TagField.tags()) if (best == null || t.rssi > best.rssi) best = t;
            if (best != null && memBank == 1 && wordAdd == 2) best.epc = Arrays.copyOf(data, wordCnt * 2);
            status(WRITE, best != null && memBank == 1 && wordAdd == 2 ? SUCCESS : NO_TAG);
        });
    }

    public void setOutputPower(byte readId, byte power) {
        command(() -> {
            this.power = power;
            status(SET_POWER, SUCCESS);
        });
    }

    /** The power is stored in ReaderSetting.btAryOutputPower before the status comes. */
    public void getOutputPower(byte readId) {
        command(() -> {
            ReaderSetting.newInstance().btAryOutputPower = new byte[] {power};
            status(GET_POWER, SUCCESS);
        });
    }
}
