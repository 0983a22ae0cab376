/*
 * Abstract binding base for the email login screen. Its constructor takes every view from the
 * subclass and keeps each one in a public final field. The static inflate builds the binding for
 * fragment_login_by_email through inflateInternal with the default component. Callers therefore
 * get a ready LoginBindingBase without naming the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View holder for the login screen. It only exposes the inflated views, with email and password
 * inputs, their required-field markers, and links for creating an account, resetting a password or
 * continuing as a guest. It has no bound variables.
 */
public abstract class LoginBindingBase extends BaseViewBinding {

    public static final int ROOT_INDEX;
    public final MaterialTextView createAccount;
    public final TextInputEditText emailEditText;
    public final MaterialTextView emailFieldRequired;
    public final TextInputLayout emailInput;
    public final MaterialTextView emailTxt;
    public final MaterialTextView forgetPass;
    public final MaterialTextView guestLogin;
    public final MaterialTextView haveAccount;
    public final LinearLayout linearCreateAccount;
    public final MaterialButton loginBtn;
    public final AppCompatImageView logo;
    public final TextInputEditText passEditText;
    public final MaterialTextView passFieldRequired;
    public final TextInputLayout passInput;
    public final MaterialTextView passTxt;
    public final NestedScrollView scrollView;
    public final MaterialTextView txtTitle;

    static {
        // The root view takes slot 0 of the binding array.
        ROOT_INDEX = 0;
    }

    /**
     * The seventeen views arrive in alphabetical order of their field names. Several share a type,
     * so a subclass that swaps two of them still compiles but wires the wrong view.
     */
    public LoginBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialTextView createAccount, TextInputEditText emailEditText, MaterialTextView emailFieldRequired, TextInputLayout emailInput, MaterialTextView emailTxt, MaterialTextView forgetPass, MaterialTextView guestLogin, MaterialTextView haveAccount, LinearLayout linearCreateAccount, MaterialButton loginBtn, AppCompatImageView logo, TextInputEditText passEditText, MaterialTextView passFieldRequired, TextInputLayout passInput, MaterialTextView passTxt, NestedScrollView scrollView, MaterialTextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned once, so the fields keep their construction-time views for the
        // binding's whole life.
        this.createAccount = createAccount;
        this.emailEditText = emailEditText;
        this.emailFieldRequired = emailFieldRequired;
        this.emailInput = emailInput;
        this.emailTxt = emailTxt;
        this.forgetPass = forgetPass;
        this.guestLogin = guestLogin;
        this.haveAccount = haveAccount;
        this.linearCreateAccount = linearCreateAccount;
        this.loginBtn = loginBtn;
        this.logo = logo;
        this.passEditText = passEditText;
        this.passFieldRequired = passFieldRequired;
        this.passInput = passInput;
        this.passTxt = passTxt;
        this.scrollView = scrollView;
        this.txtTitle = txtTitle;
    }

    /** Inflates fragment_login_by_email into parent (added to it when attachToParent), with the default binding component. */
    public static LoginBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root is returned unattached, and parent is used only for
        // its layout parameters.
        return inflateInternal(inflater, R.layout.fragment_login_by_email, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
