/*
 * Holds the PAYTAPS log tag constant; the private constructor leaves INSTANCE as its sole
 * instance.
 */
package app.checkout.payment;

public final class PaytabsLog {
    public static final String TAG = "PAYTAPS";
    public static final PaytabsLog INSTANCE = new PaytabsLog();

    private PaytabsLog() {
    }
}
