// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the SDK's resource
// class. The few SDK resources the tree uses (two messages, the Samsung Pay screen layout) are in the app's res.
package com.payment.paymentsdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int payment_sdk_error_generic = com.elnevik.storefrontapp.R.string.payment_sdk_error_generic;
        public static final int payment_sdk_error_network = com.elnevik.storefrontapp.R.string.payment_sdk_error_network;

        private string() {
        }
    }

    public static final class layout {
        public static final int fragment_sam_pay = com.elnevik.storefrontapp.R.layout.fragment_sam_pay;

        private layout() {
        }
    }
}
