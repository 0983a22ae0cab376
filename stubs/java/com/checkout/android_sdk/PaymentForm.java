// Stand-in for Checkout.com Frames for Android (not served by Maven Central): the card form view.
// The stand-in shows no form and takes no card: no card token is ever made and no 3-D Secure page is
// shown. A 3-D Secure check ends as failed, unless a test has set its outcome with setNext3DSResultForTest;
// a card token only comes from a test's own call to submitCardForTest.
package com.checkout.android_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.checkout.android_sdk.Response.CardTokenisationFail;
import com.checkout.android_sdk.Response.CardTokenisationResponse;
import com.checkout.android_sdk.Utils.Environment;

/**
 * Only one form is modelled; the test outcome for handle3DS is held in static fields shared by all
 * forms, so a result set for one form is taken by the next handle3DS call on any form, whereas the
 * real form decides each check from its own 3-D Secure page.
 */
public class PaymentForm extends FrameLayout {

    /** Outcome of a 3-D Secure check started with handle3DS. */
    public interface On3DSFinished {
        void onSuccess(String token);

        void onError(String errorMessage);
    }

    /** Events of the card form: submitted, token made, token refused, back pressed. */
    public interface PaymentFormCallback {
        void onFormSubmit();

        void onTokenGenerated(CardTokenisationResponse response);

        void onError(CardTokenisationFail response);

        void onBackPressed();
    }

    private static String next3DSToken;
    private static boolean next3DSSet;

    private PaymentFormCallback formListener;
    private On3DSFinished threeDSListener;

    public PaymentForm(Context context) {
        super(context);
    }

    public PaymentForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentForm setFormListener(PaymentFormCallback listener) {
        this.formListener = listener;
        return this;
    }

    public PaymentForm set3DSListener(On3DSFinished listener) {
        this.threeDSListener = listener;
        return this;
    }

    /** The stand-in reaches no Checkout.com environment; the value is not kept. */
    public PaymentForm setEnvironment(Environment environment) {
        return this;
    }

    /** The stand-in makes no token with the public key; the value is not kept. */
    public PaymentForm setKey(String key) {
        return this;
    }

    /** The stand-in form holds no entered card, so there is nothing to clear. */
    public void clearForm() {
    }

    /** Answered later on the main thread, as the real check ends when its page is done. */
    public void handle3DS(String url, String successUrl, String failsUrl) {
        final On3DSFinished listener = threeDSListener;
        final boolean succeeded = next3DSSet;
        final String token = next3DSToken;
        // The test outcome is cleared before the listener check, so a handle3DS call with no
        // listener still uses up a result set by setNext3DSResultForTest.
        next3DSSet = false;
        next3DSToken = null;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (succeeded) {
                listener.onSuccess(token);
            } else {
                listener.onError("3-D Secure is not available in the Frames stand-in");
            }
        });
    }

    /** For tests: the next handle3DS succeeds with this token (null: no token in the return address). */
    public static void setNext3DSResultForTest(String token) {
        next3DSSet = true;
        next3DSToken = token;
    }

    /** For tests: a card is entered and submitted, and Checkout.com answers with this token. */
    public void submitCardForTest(String token) {
        if (formListener != null) {
            // Both callbacks run at once on the caller's thread, while in the real form the token
            // callback follows a network call to Checkout.com made after the submit.
            formListener.onFormSubmit();
            formListener.onTokenGenerated(new CardTokenisationResponse(token));
        }
    }
}
