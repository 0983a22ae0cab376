/*
 * Click listener for a VerifyVerificationCodeFragment that picks its handler by action. Action 0
 * and any value not otherwise handled pop the back stack. Action 1 has the fragment submit the
 * entered code, and action 2 calls sendVerificationCodeToPhoneNumber with null on the fragment's
 * AuthViewModel.
 */
package app.auth;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.auth.VerifyVerificationCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeClickListener implements View.OnClickListener {
	public final int action;
	public final VerifyVerificationCodeFragment fragment;

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				{
					VerifyVerificationCodeFragment fragment = this.fragment;
					int classInit = VerifyVerificationCodeFragment.classInit;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// Popping needs the fragment to be inside a NavHost; otherwise
					// findNavController throws IllegalStateException.
					NavController controller = NavHostFragment.findNavController(fragment);
					Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
					controller.popBackStack();
					return;
				}
			case 1:
				{
					VerifyVerificationCodeFragment fragment = this.fragment;
					int classInit = VerifyVerificationCodeFragment.classInit;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					fragment.submitVerificationCode();
					return;
				}
			case 2:
				{
					VerifyVerificationCodeFragment fragment = this.fragment;
					int classInit = VerifyVerificationCodeFragment.classInit;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// The view model is fetched from the fragment at click time, not when the
					// listener is created.
					AuthViewModel viewModel = fragment.getViewModel();
					viewModel.sendVerificationCodeToPhoneNumber(null);
					return;
				}
			// Behaves the same as action 0: any action number not handled above closes the screen
			// by popping the back stack.
			default:
				{
					VerifyVerificationCodeFragment fragment = this.fragment;
					int classInit = VerifyVerificationCodeFragment.classInit;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					NavController controller = NavHostFragment.findNavController(fragment);
					Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
					controller.popBackStack();
					return;
				}
		}
	}

	public VerifyCodeClickListener(VerifyVerificationCodeFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
