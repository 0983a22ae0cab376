// Stand-in for the PayTabs card recognizer (com.paytabs.paytabscardrecognizer, part of the PayTabs payment SDK, not served by Maven Central):
// the card scan screen. The stand-in has no camera recogniser (its native core is not available): the scan ends
// at once as cancelled, so no card is returned.
package com.paytabs.paytabscardrecognizer.cards.pay.paycardsrecognizer.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

public class ScanCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
