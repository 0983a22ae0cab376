/*
 * Observer for a VerifyVerificationCodeFragment that sends each value to one of its
 * initViewModelObservers handlers by action: 0 to 0, 1 to 1, 2 to 3, 3 to 4, 4 to 2, and any other
 * number to 6.
 */
package app.auth;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.ui.auth.VerifyVerificationCodeFragment;

public final class VerifyCodeObserver implements Observer {
	public final int action;
	public final VerifyVerificationCodeFragment fragment;

	@Override
	public final void onChanged(Object t) {
		switch (action) {
			case 0:
				VerifyVerificationCodeFragment.initViewModelObservers0(this.fragment, (String) t);
				break;
			case 1:
				// Only action 1 expects a Boolean; every other action casts the value to String,
				// so the observed LiveData must emit the matching type.
				VerifyVerificationCodeFragment.initViewModelObservers1(this.fragment, (Boolean) t);
				break;
			case 2:
				VerifyVerificationCodeFragment.initViewModelObservers3(this.fragment, (String) t);
				break;
			case 3:
				VerifyVerificationCodeFragment.initViewModelObservers4(this.fragment, (String) t);
				break;
			case 4:
				VerifyVerificationCodeFragment.initViewModelObservers2(this.fragment, (String) t);
				break;
			default:
				VerifyVerificationCodeFragment.initViewModelObservers6(this.fragment, (String) t);
				break;
		}
	}

	public VerifyCodeObserver(VerifyVerificationCodeFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
