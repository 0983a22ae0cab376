/*
 * Watches password-change results for one fragment. Kind 0 expects a list of field errors and
 * passes it to the fragment for display. Any other kind treats the value as a success signal: it
 * shows a confirmation snackbar and leaves the screen by navigating up.
 */
package app.account;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.ui.userprofile.ChangePasswordFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChangePasswordObserver implements Observer {
    public final int kind;
    public final ChangePasswordFragment fragment;

    public ChangePasswordObserver(ChangePasswordFragment changePasswordFragment, int code) {
        this.kind = code;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.showErrors((ArrayList) obj);
                return;
            default:
                ChangePasswordFragment changePasswordFragment = this.fragment;
                // The value's content is not checked, so whether true or false arrives, this
                // branch shows the success message and navigates up. A non-Boolean value throws
                // ClassCastException on the cast.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                changePasswordFragment.showSnackbarResource(R.string.password_changes_successfully, true);
                NavController controller = NavHostFragment.findNavController(changePasswordFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigateUp();
                return;
        }
    }
}
