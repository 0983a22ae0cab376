/*
 * Binding for the registration form. The form maps a title, four labeled input groups each with a
 * validation text, a mobile section with a country selector, separator and phone field, and the
 * create-account and sign-in texts. The only bound variable is mobileFieldIsEmpty. Its setter sets
 * a dirty bit and requests a rebind, and executeBindings then shows or hides the mobile validation
 * text. All other views are only handed to the base class for direct use.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class RegisterFormBinding extends RegisterFormBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks mobileFieldIsEmpty and 0x2 a full invalidation. 0x4 and 0x8 record which
     * branch executeBindings took.
     */
    private long mDirtyFlags;
    private final NestedScrollView rootScrollView;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.txtTitle, 2);
        RegisterFormBinding.sViewsWithIds.put(R.id.txtFirstName, 3);
        RegisterFormBinding.sViewsWithIds.put(R.id.firstNameInput, 4);
        RegisterFormBinding.sViewsWithIds.put(R.id.firstNameEditText, 5);
        RegisterFormBinding.sViewsWithIds.put(R.id.validation_txtFirstName, 6);
        RegisterFormBinding.sViewsWithIds.put(R.id.txtLastName, 7);
        RegisterFormBinding.sViewsWithIds.put(R.id.lastNameInput, 8);
        RegisterFormBinding.sViewsWithIds.put(R.id.lastNameEditText, 9);
        RegisterFormBinding.sViewsWithIds.put(R.id.validation_txtLastName, 10);
        RegisterFormBinding.sViewsWithIds.put(R.id.txtEmail, 11);
        RegisterFormBinding.sViewsWithIds.put(R.id.emailInput, 12);
        RegisterFormBinding.sViewsWithIds.put(R.id.emailEditText, 13);
        RegisterFormBinding.sViewsWithIds.put(R.id.validation_txtEmail, 14);
        RegisterFormBinding.sViewsWithIds.put(R.id.txtPassword, 15);
        RegisterFormBinding.sViewsWithIds.put(R.id.passwordInput, 16);
        RegisterFormBinding.sViewsWithIds.put(R.id.passwordEditText, 17);
        RegisterFormBinding.sViewsWithIds.put(R.id.validation_txtPassword, 18);
        RegisterFormBinding.sViewsWithIds.put(R.id.txtMobile, 19);
        RegisterFormBinding.sViewsWithIds.put(R.id.mobileContainer, 20);
        RegisterFormBinding.sViewsWithIds.put(R.id.select_country, 21);
        RegisterFormBinding.sViewsWithIds.put(R.id.viewSeparator, 22);
        RegisterFormBinding.sViewsWithIds.put(R.id.phone, 23);
        RegisterFormBinding.sViewsWithIds.put(R.id.btnCreateAccount, 24);
        RegisterFormBinding.sViewsWithIds.put(R.id.txtHaveAccount, 25);
        RegisterFormBinding.sViewsWithIds.put(R.id.txtSignIn, 26);
    }

    public RegisterFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // Twenty-seven slots match the highest mapped index, 26, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, RegisterFormBinding.sIncludes, RegisterFormBinding.sViewsWithIds));
    }

    private RegisterFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Views reach the base constructor in its parameter order, not slot order. For example,
        // the create-account button is slot 24 and the first argument, while the mobile validation
        // text is slot 1 and the second to last.
        super(bindingComponent, view, 0, (MaterialButton)array[24], (TextInputEditText)array[13], (TextInputLayout)array[12], (TextInputEditText)array[5], (TextInputLayout)array[4], (TextInputEditText)array[9], (TextInputLayout)array[8], (ConstraintLayout)array[20], (TextInputEditText)array[17], (TextInputLayout)array[16], (EditText)array[23], (TextView)array[21], (MaterialTextView)array[11], (MaterialTextView)array[3], (MaterialTextView)array[25], (MaterialTextView)array[7], (MaterialTextView)array[19], (MaterialTextView)array[15], (MaterialTextView)array[26], (MaterialTextView)array[2], (MaterialTextView)array[14], (MaterialTextView)array[6], (MaterialTextView)array[10], (MaterialTextView)array[1], (MaterialTextView)array[18], (View)array[22]);
        this.mDirtyFlags = -1L;
        this.rootScrollView = (NestedScrollView)array[0];
        // Only the two tag-located views need their tags cleared; views mapped by id carry no
        // binding tag.
        this.rootScrollView.setTag(null);
        this.validationTxtMobile.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean mMobileFieldIsEmpty = this.mMobileFieldIsEmpty;
        // 0x3 covers the variable (0x1) and invalidation (0x2).
        final long n = mDirtyFlags & 0x3L;
        int visibility = 0;
        if (n != 0L) {
            // A null value unboxes to false, which hides the validation text.
            final boolean x = ViewDataBinding.safeUnbox(mMobileFieldIsEmpty);
            if (n != 0L) {
                if (x) {
                    mDirtyFlags |= 0x8L;
                }
                else {
                    mDirtyFlags |= 0x4L;
                }
            }
            // For example, true leaves visibility at VISIBLE (0) so the message shows, while false
            // sets GONE (8).
            if (!x) {
                visibility = 8;
            }
        }
        // The write shares the 0x3 guard with the computation above, so visibility is assigned
        // only when it was just computed.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.validationTxtMobile.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 matches the 0x3 mask, so the next pass sets the validation text's visibility from
            // the current value.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setMobileFieldIsEmpty(final Boolean mMobileFieldIsEmpty) {
        // The value is stored before the flag is set, so the pass that the flag triggers reads the
        // new value.
        this.mMobileFieldIsEmpty = mMobileFieldIsEmpty;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }
}
