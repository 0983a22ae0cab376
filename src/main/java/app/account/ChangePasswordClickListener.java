/*
 * Routes clicks on the password-change screen by kind code. Code 0 submits the form through the
 * fragment, and every other code navigates back up the navigation stack.
 */
package app.account;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.userprofile.ChangePasswordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, int code) {
        this.kind = code;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.submitPasswordChange(view);
                return;
            default:
                ChangePasswordFragment changePasswordFragment = this.fragment;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // The controller is found from the fragment's place in its navigation host, and
                // navigateUp returns to the previous screen. The checks throw if the fragment or
                // the controller is null.
                NavController controller = NavHostFragment.findNavController(changePasswordFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigateUp();
                return;
        }
    }
}
