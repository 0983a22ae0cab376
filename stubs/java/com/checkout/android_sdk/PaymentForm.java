// Stand-in for Checkout.com Frames for Android (not served by Maven Central): the card form view.
// The app only places it in its layout and looks it up; the stand-in shows no form and takes no card.
package com.checkout.android_sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PaymentForm extends FrameLayout {
    public PaymentForm(Context context) {
        super(context);
    }

    public PaymentForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
