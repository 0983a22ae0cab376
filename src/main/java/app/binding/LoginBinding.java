/*
 * Connects a login screen's inflated views to LoginBindingBase. A static table gives each view
 * with an id a slot in the array that mapBindings fills, and the private constructor casts those
 * slots to their widget types and hands them to the base class. No variables are bound, so the
 * dirty flag only records whether a rebind was requested: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class LoginBinding extends LoginBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot (1 to 16) in the bindings array; slot 0 holds the
     * NestedScrollView passed on as scrollView, so 17 slots are needed.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guestLogin, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.emailTxt, 4);
        sViewsWithIds.put(R.id.emailInput, 5);
        sViewsWithIds.put(R.id.emailEditText, 6);
        sViewsWithIds.put(R.id.emailFieldRequired, 7);
        sViewsWithIds.put(R.id.passTxt, 8);
        sViewsWithIds.put(R.id.passInput, 9);
        sViewsWithIds.put(R.id.passEditText, 10);
        sViewsWithIds.put(R.id.passFieldRequired, 11);
        sViewsWithIds.put(R.id.loginBtn, 12);
        sViewsWithIds.put(R.id.linearCreateAccount, 13);
        sViewsWithIds.put(R.id.haveAccount, 14);
        sViewsWithIds.put(R.id.createAccount, 15);
        sViewsWithIds.put(R.id.forgetPass, 16);
    }

    private LoginBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[15], (TextInputEditText) bindings[6], (MaterialTextView) bindings[7], (TextInputLayout) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[16], (MaterialTextView) bindings[1], (MaterialTextView) bindings[14], (LinearLayout) bindings[13], (MaterialButton) bindings[12], (AppCompatImageView) bindings[2], (TextInputEditText) bindings[10], (MaterialTextView) bindings[11], (TextInputLayout) bindings[9], (MaterialTextView) bindings[8], (NestedScrollView) bindings[0], (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.scrollView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can later be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with the single "all" bit and schedules the first pass.
        this.invalidateAll();
    }

    public LoginBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, LoginBinding.sIncludes, LoginBinding.sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag, under the same lock that
            // invalidateAll and hasPendingBindings use.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
