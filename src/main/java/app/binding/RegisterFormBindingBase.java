/*
 * Base binding for an account sign-up form: first name, last name, email and password each pair a
 * TextInputLayout with its TextInputEditText, a label text and a validation text, while the mobile
 * number uses a plain EditText with a country selector TextView. The only variable is a flag about
 * the mobile field being empty, changed through an abstract setter; the base stores the views
 * passed in and adds no behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class RegisterFormBindingBase extends BaseViewBinding {

  /**
   * Set once to 0 by the static block; being final it cannot change afterwards.
   */
  public static final int variableId;
  public final MaterialButton btnCreateAccount;
  public final TextInputEditText emailEditText;
  public final TextInputLayout emailInput;
  public final TextInputEditText firstNameEditText;
  public final TextInputLayout firstNameInput;
  public final TextInputEditText lastNameEditText;
  public final TextInputLayout lastNameInput;
  public final ConstraintLayout mobileContainer;
  public final TextInputEditText passwordEditText;
  public final TextInputLayout passwordInput;
  /**
   * Unlike the other four inputs, the phone number is a plain EditText and TextView pair with no
   * TextInputLayout.
   */
  public final EditText phone;
  public final TextView selectCountry;
  public final MaterialTextView txtEmail;
  public final MaterialTextView txtFirstName;
  public final MaterialTextView txtHaveAccount;
  public final MaterialTextView txtLastName;
  public final MaterialTextView txtMobile;
  public final MaterialTextView txtPassword;
  public final MaterialTextView txtSignIn;
  public final MaterialTextView txtTitle;
  /**
   * One validation text per input, five in all, matching the five label texts for email, first
   * name, last name, mobile and password.
   */
  public final MaterialTextView validationTxtEmail;
  public final MaterialTextView validationTxtFirstName;
  public final MaterialTextView validationTxtLastName;
  public final MaterialTextView validationTxtMobile;
  public final MaterialTextView validationTxtPassword;
  public final View viewSeparator;
  /**
   * Public, non-final bound variable; setMobileFieldIsEmpty below is the abstract entry point a
   * concrete binding implements to change it.
   */
  public Boolean mMobileFieldIsEmpty;

  static {
    variableId = 0;
  }

  /**
   * Arguments after the first three arrive in alphabetical field order, and each is stored
   * unchanged in the field of the same name.
   */
  public RegisterFormBindingBase(
      Object inflation,
      View root,
      int localFieldCount,
      MaterialButton btnCreateAccount,
      TextInputEditText emailEditText,
      TextInputLayout emailInput,
      TextInputEditText firstNameEditText,
      TextInputLayout firstNameInput,
      TextInputEditText lastNameEditText,
      TextInputLayout lastNameInput,
      ConstraintLayout mobileContainer,
      TextInputEditText passwordEditText,
      TextInputLayout passwordInput,
      EditText phone,
      TextView selectCountry,
      MaterialTextView txtEmail,
      MaterialTextView txtFirstName,
      MaterialTextView txtHaveAccount,
      MaterialTextView txtLastName,
      MaterialTextView txtMobile,
      MaterialTextView txtPassword,
      MaterialTextView txtSignIn,
      MaterialTextView txtTitle,
      MaterialTextView validationTxtEmail,
      MaterialTextView validationTxtFirstName,
      MaterialTextView validationTxtLastName,
      MaterialTextView validationTxtMobile,
      MaterialTextView validationTxtPassword,
      View viewSeparator
  ) {
    // inflation, root and localFieldCount go straight to the base constructor; this class does not
    // read them itself.
    super(inflation, root, localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.emailEditText = emailEditText;
    this.emailInput = emailInput;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInput = firstNameInput;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInput = lastNameInput;
    this.mobileContainer = mobileContainer;
    this.passwordEditText = passwordEditText;
    this.passwordInput = passwordInput;
    this.phone = phone;
    this.selectCountry = selectCountry;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtHaveAccount = txtHaveAccount;
    this.txtLastName = txtLastName;
    this.txtMobile = txtMobile;
    this.txtPassword = txtPassword;
    this.txtSignIn = txtSignIn;
    this.txtTitle = txtTitle;
    this.validationTxtEmail = validationTxtEmail;
    this.validationTxtFirstName = validationTxtFirstName;
    this.validationTxtLastName = validationTxtLastName;
    this.validationTxtMobile = validationTxtMobile;
    this.validationTxtPassword = validationTxtPassword;
    this.viewSeparator = viewSeparator;
  }
  
  public abstract void setMobileFieldIsEmpty(Boolean MobileFieldIsEmpty);
  
}
