/*
 * Observer whose two Object fields change meaning with action, and the constructor used fixes the
 * action. The fragment constructor sets 0 and forwards its String and each Integer value to
 * updateResendTimer6. The other constructor sets 1 and forwards its target, the wrapped observer
 * and the value to a_2.e.
 */
package app.auth;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.ui.auth.VerifyVerificationCodeFragment;

public final class VerifyCodeFieldObserver implements Observer {
	public final int action;
	public final Object first;
	public final Object second;

	@Override
	public final void onChanged(Object t) {
		switch (action) {
			case 0:
				VerifyVerificationCodeFragment.updateResendTimer6((VerifyVerificationCodeFragment) first, (String) second, (Integer) t);
				break;
			default:
				com.payment.paymentsdk.h.e.a_2.e((com.payment.paymentsdk.h.e.a_2) first, (Observer) second, t);
				break;
		}
	}

	public VerifyCodeFieldObserver(VerifyVerificationCodeFragment fragment, String second) {
		this.action = 0;
		this.first = fragment;
		this.second = second;
	}

	public VerifyCodeFieldObserver(com.payment.paymentsdk.h.e.a_2 target, Observer observer) {
	    this.action = 1;
	    this.first = target;
	    this.second = observer;
	}
}
