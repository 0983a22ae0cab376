/*
 * Routes clicks on the email verification code screen to the fragment. Kind 0 calls onResendClick,
 * kind 1 calls onContinueClick, and any other kind navigates up.
 */
package auth;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.auth.standard.EmailVerificationCodeFragment;

public final class EmailVerificationClickListener implements View.OnClickListener {
    // Picks which of the fragment's click actions this listener runs.
    public final int kind;
    public final EmailVerificationCodeFragment fragment;

    public EmailVerificationClickListener(EmailVerificationCodeFragment emailVerificationCodeFragment, int i) {
        this.kind = i;
        this.fragment = emailVerificationCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        // One listener class serves several views, and the kind fixed at construction decides
        // which branch runs on every click.
        switch (this.kind) {
            case 0:
                EmailVerificationCodeFragment.onResendClick(this.fragment, view);
                return;
            case 1:
                EmailVerificationCodeFragment.onContinueClick(this.fragment, view);
                return;
            default:
                EmailVerificationCodeFragment this$0 = this.fragment;
                int i = EmailVerificationCodeFragment.DEFAULT_FLAG;
                // navigateUp moves to the parent destination in the navigation graph instead of
                // popping to an arbitrary earlier entry.
                NavHostFragment.findNavController(this$0).navigateUp();
                return;
        }
    }
}
