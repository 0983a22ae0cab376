/*
 * Dispatches observed values from the standard sign-up screen to the fragment, one observer per
 * source. Kind 0 passes a Boolean for password validity, kind 1 a Pair for a field error, kind 3 a
 * HashMap of validation errors, and any kind above 3 a Country. Kind 2 ignores the value and shows
 * a message dialog.
 */
package auth;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.auth.models.Country;
import com.elnevik.storefrontapp.ui.auth.standard.StandardSignUpFragment;

import app.ui.GenericDialogFragment;

import kotlin.Pair;

import java.util.HashMap;

public final class StandardSignUpObserver implements Observer {
    // Picks which of the fragment's handlers receives the observed value.
    public final int kind;
    public final StandardSignUpFragment fragment;

    public StandardSignUpObserver(StandardSignUpFragment standardSignUpFragment, int i) {
        this.kind = i;
        this.fragment = standardSignUpFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                StandardSignUpFragment.onPasswordValidityChanged(this.fragment, (Boolean) obj);
                return;
            case 1:
                StandardSignUpFragment.onFieldErrorChanged(this.fragment, (Pair) obj);
                return;
            case 2:
                // The observed value is not read here, so each emission shows a new dialog and
                // repeated emissions stack repeated dialogs.
                StandardSignUpFragment this$0 = this.fragment;
                int i = StandardSignUpFragment.defaultIndex;
                GenericDialogFragment.Companion companion = GenericDialogFragment.Companion;
                String string = this$0.getString(R.string.verificatioon_email_sent_message);
                String string2 = this$0.getString(R.string.we_have_sent_you_in_code_to_your_email_message);
                // The last two dialog options are passed at their defaults (false)
                GenericDialogFragment newInstance = companion.newInstance(string, string2, R.string.ok, null, null, false, false);
                // The fragment is set as the dialog's listener, so the dialog's callbacks go back
                // to the sign-up fragment.
                newInstance.setListener(this$0);
                // The dialog is shown through the child fragment manager under a fixed tag, which
                // ties its lifetime to the sign-up fragment.
                newInstance.show(this$0.getChildFragmentManager(), "GenericDialogFragment");
                return;
            case 3:
                StandardSignUpFragment.showValidationErrors(this.fragment, (HashMap) obj);
                return;
            default:
                StandardSignUpFragment.onCountrySelected(this.fragment, (Country) obj);
                return;
        }
    }
}
