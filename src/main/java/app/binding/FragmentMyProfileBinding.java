/*
 * View-binding class for the flat my-profile layout, built without data-binding variables. inflate
 * creates the view tree, optionally adds it to the parent, and then looks up seven children by id
 * in a fixed order. The first lookup that returns null ends the chain with a NullPointerException
 * naming that id. When every lookup succeeds, the root is cast to CoordinatorLayout and returned
 * with the children as final fields. getRoot exposes that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnevik.storefrontapp.R;

public final class FragmentMyProfileBinding
{
    /**
     * This is the inflated layout root; it is returned by getRoot and is not public like the child
     * fields.
     */
    private final CoordinatorLayout rootView;
    public final AppBarLayout appbar;
    public final MaterialButton editProfile;
    public final TextInputEditText fullName;
    public final AppCompatImageView imgMenu;
    public final TextInputEditText phoneNumber;
    public final TextView title;
    public final MaterialToolbar toolbar;

    private FragmentMyProfileBinding(final CoordinatorLayout rootView, final AppBarLayout appbar, final MaterialButton editProfile, final TextInputEditText fullName, final AppCompatImageView imgMenu, final TextInputEditText phoneNumber, final TextView title, final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.editProfile = editProfile;
        this.fullName = fullName;
        this.imgMenu = imgMenu;
        this.phoneNumber = phoneNumber;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * The layout is always inflated with attach set to false and then added by hand when b is
     * true. A true b with a null viewGroup fails at addView before any lookup.
     */
    public static FragmentMyProfileBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_my_profile_flat, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.appbar;
        final AppBarLayout appbarLayout = ViewBindings.findChildViewById(inflate, R.id.appbar);
        if (appbarLayout != null) {
            // Each step sets missingId to the next id before looking it up, so the exception names
            // the first missing view. For example, if fullName is absent, missingId is
            // R.id.fullName when the chain exits.
            missingId = R.id.editProfile;
            final MaterialButton materialButton = ViewBindings.findChildViewById(inflate, R.id.editProfile);
            if (materialButton != null) {
                missingId = R.id.fullName;
                final TextInputEditText textInputEditText = ViewBindings.findChildViewById(inflate, R.id.fullName);
                if (textInputEditText != null) {
                    missingId = R.id.imgMenu;
                    final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.imgMenu);
                    if (appCompatImageView != null) {
                        missingId = R.id.phoneNumber;
                        final TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(inflate, R.id.phoneNumber);
                        if (textInputEditText2 != null) {
                            missingId = R.id.title;
                            final TextView textView = ViewBindings.findChildViewById(inflate, R.id.title);
                            if (textView != null) {
                                missingId = R.id.toolbar;
                                final MaterialToolbar materialToolbar = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                if (materialToolbar != null) {
                                    // The cast assumes the layout root is a CoordinatorLayout; any
                                    // other root type throws ClassCastException here.
                                    return new FragmentMyProfileBinding((CoordinatorLayout)inflate, appbarLayout, materialButton, textInputEditText, appCompatImageView, textInputEditText2, textView, materialToolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message. The method
        // reaches this line only when a lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
