/*
 * Click listener for a LoginByPhoneNumberFragment that picks its handler by action: 0 goes to
 * onViewCreated0, 1 goes to onViewCreated2, and any other value acts as a back press.
 */
package app.auth;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.elnevik.storefrontapp.ui.auth.LoginByPhoneNumberFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginByPhoneClickListener implements View.OnClickListener {
	public final int action;
	public final LoginByPhoneNumberFragment fragment;

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				LoginByPhoneNumberFragment.onViewCreated0(this.fragment, view);
				break;
			case 1:
				LoginByPhoneNumberFragment.onViewCreated2(this.fragment, view);
				break;
			default:
				Fragment $this$toolbar = this.fragment;
				int classInit = LoginByPhoneNumberFragment.classInit;
		        Intrinsics.checkNotNullParameter($this$toolbar, "this$0");
		        ComponentActivity activity = $this$toolbar.getActivity();
		        // getActivity is null when the fragment is not attached to an activity, and then
		        // the click does nothing.
		        if (activity != null) {
		            activity.onBackPressed();
		            break;
		        }
		        break;
		}
	}

	public LoginByPhoneClickListener(LoginByPhoneNumberFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
