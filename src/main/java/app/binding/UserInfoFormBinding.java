/*
 * Drives a contact-details form from ten bindable values held in ContactDetailsBinding. Each
 * setter stores a value, sets one dirty bit and requests a rebind; executeBindings later snapshots
 * and clears the bits and updates only the views whose inputs changed. The flat flag switches
 * between a single full-name row and separate first-name, last-name and email rows. Per-field
 * flags choose between two required strings, while the error text, expand arrow and done icon
 * follow their own inputs. The card background is derived from the done flag and four required
 * flags together, and the constructor insists on a DataBindingComponent.
 */
package app.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;


import net.cachapa.expandablelayout.ExpandableLayout;

public class UserInfoFormBinding extends ContactDetailsBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids here belong to views that are never bound; they take slots 18 to 23, after the bound
     * slots 0 to 17, in the 24-entry array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Low bits: 0x1 last name, 0x2 flat, 0x4 phone, 0x8 first name, 0x20 error, 0x40 email
     * mandatory, 0x80 email, 0x100 full name, 0x200 expanded, 0x400 done, 0x800 all. Every mask
     * tested in executeBindings includes 0x800, so invalidateAll refreshes each view. Higher bits
     * are set only inside executeBindings, to record which branch a value took during that pass.
     */
    private long mDirtyFlags;
    /**
     * The root and the arrow image are kept here because they are not among the views handed to
     * the base class, yet executeBindings sets the root's background and the arrow's drawable.
     */
    private final ConstraintLayout boundView0;
    private final AppCompatImageView boundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.txtPhoneNumberHint, 20);
        sViewsWithIds.put(R.id.layoutPhoneNumber, 21);
        sViewsWithIds.put(R.id.txtSelectCountry, 22);
        sViewsWithIds.put(R.id.edtPhoneNumber, 23);
    }

    private UserInfoFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[19], (TextInputEditText) bindings[16], (TextInputEditText) bindings[9], (TextInputEditText) bindings[6], (TextInputEditText) bindings[12], (TextInputEditText) bindings[23], (ExpandableLayout) bindings[3], (LinearLayout) bindings[21], (ConstraintLayout) bindings[18], (MaterialTextView) bindings[1], (MaterialTextView) bindings[14], (MaterialTextView) bindings[15], (MaterialTextView) bindings[17], (MaterialTextView) bindings[7], (MaterialTextView) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (MaterialTextView) bindings[20], (MaterialTextView) bindings[13], (TextView) bindings[22]);
        // executeBindings calls through mBindingComponent, so construction fails here when no
        // component of that type was supplied.
        super.ensureBindingComponentIsNotNull(BindingComponent.class);
        this.mDirtyFlags = -1L;
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtFullName.setTag(null);
        this.edtLastName.setTag(null);
        this.layoutExpandable.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (AppCompatImageView) bindings[2];
        this.boundView2.setTag(null);
        this.titleTxt.setTag(null);
        this.txtEmailHint.setTag(null);
        this.txtEmailRequired.setTag(null);
        this.txtError.setTag(null);
        this.txtFirstNameHint.setTag(null);
        this.txtFirstNameRequired.setTag(null);
        this.txtFullNameHint.setTag(null);
        this.txtFullNameRequired.setTag(null);
        this.txtLastNameHint.setTag(null);
        this.txtLastNameRequired.setTag(null);
        this.txtPhoneRequired.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the mask to 0x800, so the first pass fills every view.
        this.invalidateAll();
    }

    public UserInfoFormBinding(final DataBindingComponent bindingComponent, final View root) {
        // Collects 24 view slots; this layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, UserInfoFormBinding.sIncludes, UserInfoFormBinding.sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means a setter that runs during the pass sets
            // its bit for the next pass instead of having it cleared.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read once into locals, and the rest of the pass works only from these copies.
        final Boolean showLNameRequiredTxt = this.mShowLNameRequiredTxt;
        final Boolean isFlat = this.mIsFlat;
        final Boolean showPhoneRequiredTxt = this.mShowPhoneRequiredTxt;
        final Boolean showFNameRequiredTxt = this.mShowFNameRequiredTxt;
        final String error = this.mError;
        final Boolean isEmailMandatory = this.mIsEmailMandatory;
        final Boolean showEmailRequiredTxt = this.mShowEmailRequiredTxt;
        final Boolean showFullNameRequiredTxt = this.mShowFullNameRequiredTxt;
        final Boolean isExpanded = this.mIsExpanded;
        final Boolean isDone = this.mIsDone;
        // Visibilities start at 0 (View.VISIBLE) and anyRequired starts true, so anyRequired only
        // turns false when the phone check runs and finds phone not required.
        Drawable doneDrawable = null;
        String lNameRequiredTxt = null;
        String firstNameRequiredTxt = null;
        int splitNameVisibility = 0;
        int fullNameVisibility = 0;
        int errorVisibility = 0;
        Drawable background = null;
        boolean notFlat = false;
        boolean showPhone = false;
        boolean showFName = false;
        boolean showLName = false;
        String emailRequiredTxt = null;
        int emailRequiredVisibility = 0;
        boolean showEmail = false;
        String phoneRequiredTxt = null;
        boolean emailMandatory = false;
        boolean expanded = false;
        boolean done = false;
        String fullNameRequiredTxt = null;
        Drawable arrowDrawable = null;
        boolean nameOrEmailRequired = false;
        boolean anyRequired = true;
        if ((dirtyFlags & 0x801L) != 0x0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves like false
            // everywhere in this method.
            showLName = safeUnbox(showLNameRequiredTxt);
            if ((dirtyFlags & 0x801L) != 0x0L) {
                if (showLName) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            final Resources resources = this.txtLastNameRequired.getResources();
            // True picks R.string.required_field and false picks R.string.required_star; the
            // first-name, full-name, phone and email texts below make the same choice.
            if (showLName) {
                lNameRequiredTxt = resources.getString(R.string.required_field);
            }
            else {
                lNameRequiredTxt = resources.getString(R.string.required_star);
            }
        }
        if ((dirtyFlags & 0x842L) != 0x0L) {
            // This block runs when flat, email-mandatory or all changed, because notFlat is also
            // needed for the email-required visibility further down.
            final boolean flat = safeUnbox(isFlat);
            if ((dirtyFlags & 0x802L) != 0x0L) {
                if (flat) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x802L) != 0x0L) {
                if (flat) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so isFlat = true gives
                    // splitNameVisibility 8 and fullNameVisibility 0, showing only the full-name
                    // row.
                    splitNameVisibility = 8;
                }
                else {
                    splitNameVisibility = 0;
                }
                if (flat) {
                    fullNameVisibility = 0;
                }
                else {
                    fullNameVisibility = 8;
                }
            }
            notFlat = !flat;
            if ((dirtyFlags & 0x842L) != 0x0L) {
                if (notFlat) {
                    // Bit 0x200000000000 marks "not flat" for this pass and is the only case in
                    // which isEmailMandatory is read below.
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x804L) != 0x0L) {
            showPhone = safeUnbox(showPhoneRequiredTxt);
            if ((dirtyFlags & 0x804L) != 0x0L) {
                if (showPhone) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            final Resources resources2 = this.txtPhoneRequired.getResources();
            int phoneTextRes;
            if (showPhone) {
                phoneTextRes = R.string.required_field;
            }
            else {
                phoneTextRes = R.string.required_star;
            }
            phoneRequiredTxt = resources2.getString(phoneTextRes);
        }
        if ((dirtyFlags & 0x808L) != 0x0L) {
            showFName = safeUnbox(showFNameRequiredTxt);
            if ((dirtyFlags & 0x808L) != 0x0L) {
                if (showFName) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (showFName) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if (showFName) {
                firstNameRequiredTxt = this.txtFirstNameRequired.getResources().getString(R.string.required_field);
            }
            else {
                firstNameRequiredTxt = this.txtFirstNameRequired.getResources().getString(R.string.required_star);
            }
        }
        if ((dirtyFlags & 0x820L) != 0x0L) {
            // A null error hides txtError; any non-null string shows it.
            final boolean hasError = error != null;
            if ((dirtyFlags & 0x820L) != 0x0L) {
                if (hasError) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (hasError) {
                errorVisibility = 0;
            }
            else {
                errorVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x880L) != 0x0L) {
            showEmail = safeUnbox(showEmailRequiredTxt);
            if ((dirtyFlags & 0x880L) != 0x0L) {
                if (showEmail) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            final Resources resources3 = this.txtEmailRequired.getResources();
            int emailTextRes;
            if (showEmail) {
                emailTextRes = R.string.required_field;
            }
            else {
                emailTextRes = R.string.required_star;
            }
            emailRequiredTxt = resources3.getString(emailTextRes);
        }
        if ((dirtyFlags & 0x900L) != 0x0L) {
            final boolean showFullName = safeUnbox(showFullNameRequiredTxt);
            if ((dirtyFlags & 0x900L) != 0x0L) {
                if (showFullName) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if (showFullName) {
                fullNameRequiredTxt = this.txtFullNameRequired.getResources().getString(R.string.required_field);
            }
            else {
                fullNameRequiredTxt = this.txtFullNameRequired.getResources().getString(R.string.required_star);
            }
        }
        if ((dirtyFlags & 0xA00L) != 0x0L) {
            // Expanded picks ic_arrow_up and collapsed picks ic_arrow_down; the state and the
            // drawable are both applied near the end of the method.
            expanded = safeUnbox(isExpanded);
            if ((dirtyFlags & 0xA00L) != 0x0L) {
                if (expanded) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            int arrowRes;
            if (expanded) {
                arrowRes = R.drawable.ic_arrow_up;
            }
            else {
                arrowRes = R.drawable.ic_arrow_down;
            }
            arrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView2.getContext(), arrowRes);
        }
        // 0xC8D covers done, email, first name, phone, last name and all, which are every input to
        // the background.
        if ((dirtyFlags & 0xC8DL) != 0x0L) {
            done = safeUnbox(isDone);
            if ((dirtyFlags & 0xC00L) != 0x0L) {
                if (done) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xC8DL) != 0x0L) {
                if (done) {
                    // Bit 0x100000 marks "not done" for this pass and gates the chain of
                    // required-flag checks that decides the red background; when done, that chain
                    // is skipped.
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xC00L) != 0x0L) {
                if (done) {
                    // ic_done appears at the end of the title only while done; null removes it.
                    doneDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleTxt.getContext(), R.drawable.ic_done);
                }
                else {
                    doneDrawable = null;
                }
            }
        }
        if ((dirtyFlags & 0x100000L) != 0x0L) {
            // The first-name flag is read again here because the chain below needs it even when
            // only another background input changed.
            showFName = safeUnbox(showFNameRequiredTxt);
            if ((dirtyFlags & 0x808L) != 0x0L) {
                if (showFName) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (showFName) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        if ((dirtyFlags & 0x200000000000L) != 0x0L) {
            // isEmailMandatory is consulted only when the form is not flat.
            emailMandatory = safeUnbox(isEmailMandatory);
        }
        if ((dirtyFlags & 0x842L) != 0x0L) {
            // The result is emailMandatory = !flat && isEmailMandatory, so isFlat = true with
            // isEmailMandatory = true still hides txtEmailRequired.
            if (!notFlat) {
                emailMandatory = false;
            }
            if ((dirtyFlags & 0x842L) != 0x0L) {
                if (emailMandatory) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if (emailMandatory) {
                emailRequiredVisibility = 0;
            }
            else {
                emailRequiredVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x400000000L) != 0x0L) {
            // The last-name flag is read only when the first-name flag was false (bit
            // 0x400000000), because a required first name already decides the outcome.
            showLName = safeUnbox(showLNameRequiredTxt);
            if ((dirtyFlags & 0x801L) != 0x0L) {
                if (showLName) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        // From here on showLName also covers the first name being required.
        if ((dirtyFlags & 0x100000L) != 0x0L) {
            // In the done case, the else branch forces showLName to false, which also leaves bit
            // 0x10000 unset and skips the email read below.
            if (showFName) {
                showLName = true;
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (showLName) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            showLName = false;
        }
        if ((dirtyFlags & 0x10000L) != 0x0L) {
            // The email flag is read only when neither name flag is set (bit 0x10000).
            showEmail = safeUnbox(showEmailRequiredTxt);
            if ((dirtyFlags & 0x880L) != 0x0L) {
                if (showEmail) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x100000L) != 0x0L) {
            // nameOrEmailRequired = names || email; when it is true, the phone flag is never read.
            if (showLName) {
                nameOrEmailRequired = true;
            }
            else {
                nameOrEmailRequired = showEmail;
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (nameOrEmailRequired) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000000000L) != 0x0L) {
            showPhone = safeUnbox(showPhoneRequiredTxt);
            if ((dirtyFlags & 0x804L) != 0x0L) {
                if (showPhone) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }
        // Background turns red while a field is flagged as required and green once the form is done.
        if ((dirtyFlags & 0x100000L) != 0x0L) {
            // For example, with the form not done, both name flags and email false, and phone
            // true, anyRequired is true and shape_rounded10_red is chosen; with all four false it
            // is shape_rounded10.
            if (!nameOrEmailRequired) {
                anyRequired = showPhone;
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (anyRequired) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if (anyRequired) {
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView0.getContext(), R.drawable.shape_rounded10_red);
            }
            else {
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView0.getContext(), R.drawable.shape_rounded10);
            }
        }
        else {
            // A done form leaves background null here, and the next block replaces it.
            background = null;
        }
        if ((dirtyFlags & 0xC8DL) != 0x0L) {
            // Done overrides the red or plain choice with shape_rounded10_green, so done with
            // every required flag true still shows green.
            if (done) {
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView0.getContext(), R.drawable.shape_rounded10_green);
            }
        }
        else {
            // This runs only when no background input changed, and setBackground below is then
            // skipped as well.
            background = null;
        }
        // edtEmail and txtEmailHint follow the split-name visibility as well, so the email row
        // disappears in flat mode, while txtEmailRequired is handled separately below.
        if ((dirtyFlags & 0x802L) != 0x0L) {
            this.edtEmail.setVisibility(splitNameVisibility);
            this.edtFirstName.setVisibility(splitNameVisibility);
            this.edtFullName.setVisibility(fullNameVisibility);
            this.edtLastName.setVisibility(splitNameVisibility);
            this.txtEmailHint.setVisibility(splitNameVisibility);
            this.txtFirstNameHint.setVisibility(splitNameVisibility);
            this.txtFirstNameRequired.setVisibility(splitNameVisibility);
            this.txtFullNameHint.setVisibility(fullNameVisibility);
            this.txtFullNameRequired.setVisibility(fullNameVisibility);
            this.txtLastNameHint.setVisibility(splitNameVisibility);
            this.txtLastNameRequired.setVisibility(splitNameVisibility);
        }
        if ((dirtyFlags & 0xA00L) != 0x0L) {
            // Both the expanded state and the arrow drawable are applied only when expanded or all
            // changed.
            super.mBindingComponent.a().setExpanded(this.layoutExpandable, expanded);
            super.mBindingComponent.a().loadImage(this.boundView2, arrowDrawable, 0.0f, 0.0f, 0, false, 0.0f, null);
        }
        if ((dirtyFlags & 0xC8DL) != 0x0L) {
            this.boundView0.setBackground(background);
        }
        if ((dirtyFlags & 0xC00L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleTxt, doneDrawable);
        }
        if ((dirtyFlags & 0x842L) != 0x0L) {
            // The email-required visibility follows the flat and mandatory flags, while its text
            // follows the email flag, so the two are refreshed under different masks.
            this.txtEmailRequired.setVisibility(emailRequiredVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailRequired, emailRequiredTxt);
        }
        if ((dirtyFlags & 0x820L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtError, error);
            this.txtError.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFirstNameRequired, firstNameRequiredTxt);
        }
        if ((dirtyFlags & 0x900L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFullNameRequired, fullNameRequiredTxt);
        }
        if ((dirtyFlags & 0x801L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastNameRequired, lNameRequiredTxt);
        }
        if ((dirtyFlags & 0x804L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneRequired, phoneRequiredTxt);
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
            // 2048 is 0x800, the bit present in every mask tested by executeBindings.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public void setIsDone(final Boolean mIsDone) {
        // Every setter keeps this order: store the value, set its bit under the lock, notify
        // observers with its BR id, then request a rebind, so the scheduled pass sees the new bit.
        this.mIsDone = mIsDone;
        synchronized (this) {
            // 0x400 feeds both the title icon (mask 0xC00) and the background (mask 0xC8D).
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setIsEmailMandatory(final Boolean mIsEmailMandatory) {
        this.mIsEmailMandatory = mIsEmailMandatory;
        synchronized (this) {
            // 0x40 affects only the email-required visibility, through mask 0x842.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setIsExpanded(final Boolean mIsExpanded) {
        this.mIsExpanded = mIsExpanded;
        synchronized (this) {
            // 0x200 refreshes the expandable layout and the arrow image.
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setIsFlat(final Boolean mIsFlat) {
        this.mIsFlat = mIsFlat;
        synchronized (this) {
            // 0x2 changes the row visibilities through 0x802 and the email-required visibility
            // through 0x842.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setShowEmailRequiredTxt(final Boolean mShowEmailRequiredTxt) {
        this.mShowEmailRequiredTxt = mShowEmailRequiredTxt;
        synchronized (this) {
            // 0x80 changes the email-required text (0x880) and the background (0xC8D).
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setShowFNameRequiredTxt(final Boolean mShowFNameRequiredTxt) {
        this.mShowFNameRequiredTxt = mShowFNameRequiredTxt;
        synchronized (this) {
            // 0x8 changes the first-name text and the background.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void setShowFullNameRequiredTxt(final Boolean mShowFullNameRequiredTxt) {
        this.mShowFullNameRequiredTxt = mShowFullNameRequiredTxt;
        synchronized (this) {
            // 0x100 changes only the full-name text; it is not part of the background mask 0xC8D.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void setShowLNameRequiredTxt(final Boolean mShowLNameRequiredTxt) {
        this.mShowLNameRequiredTxt = mShowLNameRequiredTxt;
        synchronized (this) {
            // 0x1 changes the last-name text and the background.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setShowPhoneRequiredTxt(final Boolean mShowPhoneRequiredTxt) {
        this.mShowPhoneRequiredTxt = mShowPhoneRequiredTxt;
        synchronized (this) {
            // 0x4 changes the phone text and the background.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public void setError(final String mError) {
        this.mError = mError;
        synchronized (this) {
            // 0x20 changes only the error text and its visibility.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(8);
        requestRebind();
    }
}
