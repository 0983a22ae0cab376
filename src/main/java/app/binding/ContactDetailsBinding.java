/*
 * Declares the abstract binding for the checkout contact-details layout. The constructor receives
 * views that have already been located and keeps each one in a final public field. The public
 * m-prefixed fields hold the values of the layout's variables: names, email, phone, error and
 * several display flags. Concrete subclasses must implement the abstract setters, which are how
 * callers push new values into the binding. inflate builds an instance from
 * fragment_checkout_contact_details using the library's default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ContactDetailsBinding extends BaseViewBinding {

    public static final int ROOT_INDEX;
    /**
     * View references are final and assigned only in the constructor, so each one keeps pointing
     * at the same view for the life of the binding.
     */
    public final View divider;
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtFirstName;
    public final TextInputEditText edtFullName;
    public final TextInputEditText edtLastName;
    public final TextInputEditText edtPhoneNumber;
    public final ExpandableLayout layoutExpandable;
    public final LinearLayout layoutPhoneNumber;
    public final ConstraintLayout layoutTitle;
    public final MaterialTextView titleTxt;
    public final MaterialTextView txtEmailHint;
    public final MaterialTextView txtEmailRequired;
    public final MaterialTextView txtError;
    public final MaterialTextView txtFirstNameHint;
    public final MaterialTextView txtFirstNameRequired;
    public final MaterialTextView txtFullNameHint;
    public final MaterialTextView txtFullNameRequired;
    public final MaterialTextView txtLastNameHint;
    public final MaterialTextView txtLastNameRequired;
    public final MaterialTextView txtPhoneNumberHint;
    public final MaterialTextView txtPhoneRequired;
    public final TextView txtSelectCountry;
    /**
     * Layout variables stay null until something assigns them. The flags are boxed Booleans, so
     * each one may hold null as well as true or false.
     */
    public String mError;
    public Boolean mIsDone;
    public Boolean mIsEmailMandatory;
    public Boolean mIsExpanded;
    public Boolean mIsFlat;
    public Boolean mShowEmailRequiredTxt;
    public Boolean mShowFNameRequiredTxt;
    public Boolean mShowFullNameRequiredTxt;
    public Boolean mShowLNameRequiredTxt;
    public Boolean mShowPhoneRequiredTxt;
    public Boolean mShowRequiredTxt;

    static {
        ROOT_INDEX = 0;
    }

    /**
     * localFieldCount is passed through to the base class unchanged. Each view argument is stored
     * exactly as given, with no null checks, so the caller decides which located view ends up in
     * which field.
     */
    public ContactDetailsBinding(Object bindingComponent, View root, int localFieldCount, View divider, TextInputEditText edtEmail, TextInputEditText edtFirstName, TextInputEditText edtFullName, TextInputEditText edtLastName, TextInputEditText edtPhoneNumber, ExpandableLayout layoutExpandable, LinearLayout layoutPhoneNumber, ConstraintLayout layoutTitle, MaterialTextView titleTxt, MaterialTextView txtEmailHint, MaterialTextView txtEmailRequired, MaterialTextView txtError, MaterialTextView txtFirstNameHint, MaterialTextView txtFirstNameRequired, MaterialTextView txtFullNameHint, MaterialTextView txtFullNameRequired, MaterialTextView txtLastNameHint, MaterialTextView txtLastNameRequired, MaterialTextView txtPhoneNumberHint, MaterialTextView txtPhoneRequired, TextView txtSelectCountry) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtFullName = edtFullName;
        this.edtLastName = edtLastName;
        this.edtPhoneNumber = edtPhoneNumber;
        this.layoutExpandable = layoutExpandable;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.layoutTitle = layoutTitle;
        this.titleTxt = titleTxt;
        this.txtEmailHint = txtEmailHint;
        this.txtEmailRequired = txtEmailRequired;
        this.txtError = txtError;
        this.txtFirstNameHint = txtFirstNameHint;
        this.txtFirstNameRequired = txtFirstNameRequired;
        this.txtFullNameHint = txtFullNameHint;
        this.txtFullNameRequired = txtFullNameRequired;
        this.txtLastNameHint = txtLastNameHint;
        this.txtLastNameRequired = txtLastNameRequired;
        this.txtPhoneNumberHint = txtPhoneNumberHint;
        this.txtPhoneRequired = txtPhoneRequired;
        this.txtSelectCountry = txtSelectCountry;
    }

    /**
     * Each abstract setter receives one layout variable. The boxed parameter types allow null, and
     * how a setter handles it depends on the subclass.
     */
    public abstract void setIsDone(Boolean isDone);

    public abstract void setIsEmailMandatory(Boolean isEmailMandatory);

    public abstract void setIsExpanded(Boolean isExpanded);

    public abstract void setIsFlat(Boolean isFlat);

    public abstract void setShowEmailRequiredTxt(Boolean showEmailRequiredTxt);

    public abstract void setShowFNameRequiredTxt(Boolean showFNameRequiredTxt);

    public abstract void setShowFullNameRequiredTxt(Boolean showFullNameRequiredTxt);

    public abstract void setShowLNameRequiredTxt(Boolean showLNameRequiredTxt);

    public abstract void setShowPhoneRequiredTxt(Boolean showPhoneRequiredTxt);

    /**
     * Receives the error message text, the only String variable in this binding.
     */
    public abstract void setError(String error);

    /** Inflates fragment_checkout_contact_details into parent (added to it when attachToParent), with the default binding component. */
    public static ContactDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_checkout_contact_details, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
