/*
 * Forwards observed values from the email verification screen to fragment handlers, with one
 * observer instance per source. Kind 0 passes a Boolean to onVerifiedChanged; kinds 1, 2, 3 and
 * any other kind pass a String to onNum1Changed through onNum4Changed in that order.
 */
package auth;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.ui.auth.standard.EmailVerificationCodeFragment;

public final class EmailVerificationObserver implements Observer {
    // Picks which of the fragment's handlers receives the observed value.
    public final int kind;
    public final EmailVerificationCodeFragment fragment;

    public EmailVerificationObserver(EmailVerificationCodeFragment emailVerificationCodeFragment, int i) {
        this.kind = i;
        this.fragment = emailVerificationCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts to a fixed type, so an observer built with a kind that does not match
        // its source throws ClassCastException on the first non-null value; null values pass every
        // cast.
        switch (this.kind) {
            case 0:
                EmailVerificationCodeFragment.onVerifiedChanged(this.fragment, (Boolean) obj);
                return;
            case 1:
                EmailVerificationCodeFragment.onNum1Changed(this.fragment, (String) obj);
                return;
            case 2:
                EmailVerificationCodeFragment.onNum2Changed(this.fragment, (String) obj);
                return;
            case 3:
                EmailVerificationCodeFragment.onNum3Changed(this.fragment, (String) obj);
                return;
            default:
                EmailVerificationCodeFragment.onNum4Changed(this.fragment, (String) obj);
                return;
        }
    }
}
