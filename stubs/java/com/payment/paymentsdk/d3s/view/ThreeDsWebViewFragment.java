// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the 3-D Secure page of
// a transaction. The stand-in shows no page (no PayTabs transaction ever asks for one); it keeps its arguments.
package com.payment.paymentsdk.d3s.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ThreeDsWebViewFragment extends Fragment {

    public static ThreeDsWebViewFragment newInstance(String profileId, String redirectUrl, String returnUrl,
            String tranRef) {
        ThreeDsWebViewFragment fragment = new ThreeDsWebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("profileId", profileId);
        arguments.putString("redirectUrl", redirectUrl);
        arguments.putString("returnUrl", returnUrl);
        arguments.putString("tranRef", tranRef);
        fragment.setArguments(arguments);
        return fragment;
    }
}
