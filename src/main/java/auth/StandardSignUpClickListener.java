/*
 * Routes clicks on the standard sign-up screen. Kind 0 calls onCreateAccountClick, kind 1 calls
 * onSelectCountryClick, and any other kind navigates to the login-by-email destination.
 */
package auth;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.ui.auth.standard.StandardSignUpFragment;

public final class StandardSignUpClickListener implements View.OnClickListener {
    // Picks which of the fragment's click actions this listener runs.
    public final int kind;
    public final StandardSignUpFragment fragment;

    public StandardSignUpClickListener(StandardSignUpFragment standardSignUpFragment, int i) {
        this.kind = i;
        this.fragment = standardSignUpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StandardSignUpFragment.onCreateAccountClick(this.fragment, view);
                return;
            case 1:
                StandardSignUpFragment.onSelectCountryClick(this.fragment, view);
                return;
            default:
                StandardSignUpFragment this$0 = this.fragment;
                int i = StandardSignUpFragment.defaultIndex;
                // Follows the action from the sign-up destination with no arguments, options or
                // extras; if that action is not reachable from the current destination, navigate
                // throws.
                NavHostFragment.findNavController(this$0).navigate(R.id.action_standardSignUpFragment_to_loginByEmailFragment, null, null);
                return;
        }
    }
}
