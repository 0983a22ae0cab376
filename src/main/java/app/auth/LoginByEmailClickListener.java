/*
 * One click listener class serves several buttons of a LoginByEmailFragment, and the action number
 * given at construction picks the behavior. Action 0 hands the click to the fragment's
 * onViewCreated0. Action 1 opens the phone-number login screen, action 2 the forget-password
 * screen, and every other value the standard sign-up screen.
 */
package app.auth;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.ui.auth.LoginByEmailFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LoginByEmailClickListener implements View.OnClickListener {
	public final int action;
	public final LoginByEmailFragment fragment;

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				LoginByEmailFragment.onViewCreated0(this.fragment, view);
				return;
			case 1:
				{
					LoginByEmailFragment fragment = this.fragment;
					int classInit = LoginByEmailFragment.classInit;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					Objects.requireNonNull(LoginByEmailFragmentDirections.Companion);
					// The generated direction object carries the single argument true to the
					// destination.
					LoginByEmailFragmentDirections.ActionLoginByEmailFragmentToLoginByPhoneNumberFragment directions = new LoginByEmailFragmentDirections.ActionLoginByEmailFragmentToLoginByPhoneNumberFragment(true);
					// findNavController throws IllegalStateException if the fragment is not inside
					// a NavHost, so clicks must only arrive while it is hosted there.
					NavController controller = NavHostFragment.findNavController(fragment);
					Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
					controller.navigate(directions);
					return;
				}
			case 2:
				{
					LoginByEmailFragment fragment = this.fragment;
					int classInit = LoginByEmailFragment.classInit;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					Objects.requireNonNull(LoginByEmailFragmentDirections.Companion);
					NavController controller = NavHostFragment.findNavController(fragment);
					Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
					// Navigates by action id with an empty Bundle and no NavOptions, so no extra
					// arguments or transition options are sent.
					controller.navigate(R.id.action_loginByEmailFragment_to_forgetPasswordFragment, new Bundle(), null);
					return;
				}
			// Any action other than 0, 1 and 2, including negative values, ends up here.
			default:
				{
					LoginByEmailFragment fragment = this.fragment;
					int classInit = LoginByEmailFragment.classInit;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					Objects.requireNonNull(LoginByEmailFragmentDirections.Companion);
					NavController controller = NavHostFragment.findNavController(fragment);
					Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
					controller.navigate(R.id.action_loginByEmailFragment_to_standardSignUpFragment, new Bundle(), null);
					return;
				}
		}
	}

	public LoginByEmailClickListener(LoginByEmailFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
