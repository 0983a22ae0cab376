/*
 * Observer for a LoginByEmailFragment whose reaction depends on action: 0 pops the navigation back
 * stack and ignores the value, while any other value passes the Boolean to initViewModelObservers.
 */
package app.auth;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.auth.LoginByEmailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginByEmailObserver implements Observer {
	public final int action;
	public final LoginByEmailFragment fragment;

	@Override
	public final void onChanged(Object t) {
		switch (action) {
			case 0:
				{
					LoginByEmailFragment fragment = this.fragment;
					Boolean value = (Boolean) t;
					int classInit = LoginByEmailFragment.classInit;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					NavController controller = NavHostFragment.findNavController(fragment);
					Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
					controller.popBackStack();
					return;
				}
			default:
				// The value is cast to Boolean, so the observed LiveData must emit a Boolean or
				// null, or a ClassCastException follows.
				LoginByEmailFragment.initViewModelObservers(this.fragment, (Boolean) t);
				return;
		}
	}

	public LoginByEmailObserver(LoginByEmailFragment fragment, int action) {
	    this.action = action;
	    this.fragment = fragment;
	}
}
