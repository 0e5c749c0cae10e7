// Stand-in for Nordic ID's AccBarcodeResultListener: receives the result of AccessoryExtension.readBarcodeAsync.
package com.nordicid.nurapi;

public interface AccBarcodeResultListener {
    void onBarcodeResult(Result result);

    /** status: 0 read, 13 cancelled, 32 nothing read before the timeout. */
    final class Result {
        public final int status;
        public final String strBarcode;

        Result(int status, String strBarcode) {
            this.status = status;
            this.strBarcode = strBarcode;
        }
    }
}
