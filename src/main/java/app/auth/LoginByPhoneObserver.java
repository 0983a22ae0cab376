/*
 * Observer for a LoginByPhoneNumberFragment: action 0 passes the value as a Boolean to
 * onViewCreated, and any other action passes it as a Country to onViewCreated1, so each instance
 * must observe LiveData of the matching type.
 */
package app.auth;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.auth.models.Country;
import com.elnevik.storefrontapp.ui.auth.LoginByPhoneNumberFragment;

public final class LoginByPhoneObserver implements Observer {
	public final int action;
	public final LoginByPhoneNumberFragment fragment;

	@Override
	public final void onChanged(Object t) {
		switch (action) {
			case 0:
				LoginByPhoneNumberFragment.onViewCreated(this.fragment, (Boolean) t);
				break;
			default:
				LoginByPhoneNumberFragment.onViewCreated1(this.fragment, (Country) t);
				break;
		}
	}

	public LoginByPhoneObserver(LoginByPhoneNumberFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
