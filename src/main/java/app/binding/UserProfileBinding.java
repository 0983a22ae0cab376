/*
 * Inflates the user profile layout, looks up each required child view by ID and wraps them in one
 * immutable holder. The lookups run in a fixed order inside a labeled block. The first missing
 * view breaks out of the block, and its resource name goes into a NullPointerException. The
 * included state layout is found as a plain view and then bound through the data binding library
 * with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elnevik.storefrontapp.R;

public final class UserProfileBinding {
    /**
     * Private and exposed only through getRoot, typed as the CoordinatorLayout the layout is cast
     * to.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout appbar;

    public final ImageView arrow;

    public final AppCompatImageView imgMenu;

    /**
     * A binding object for an included layout, not a view; it comes from DataBindingUtil.bind.
     */
    public final StateLayoutBinding layoutState;

    public final ImageView listIcon;

    public final ConstraintLayout myOrders;

    public final ImageView myOrdersArrow;

    public final ConstraintLayout myPersonalInformation;

    public final ImageView profileIcon;

    public final MaterialButton selectBranch;

    public final MaterialButton signout;

    public final MaterialToolbar toolbar;

    private UserProfileBinding(CoordinatorLayout rootView, AppBarLayout appbar,
                               ImageView arrow, AppCompatImageView imgMenu,
                               StateLayoutBinding layoutState, ImageView listIcon,
                               ConstraintLayout myOrders, ImageView myOrdersArrow,
                               ConstraintLayout myPersonalInformation,
                               ImageView profileIcon, MaterialButton selectBranch,
                               MaterialButton signout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.arrow = arrow;
        this.imgMenu = imgMenu;
        this.layoutState = layoutState;
        this.listIcon = listIcon;
        this.myOrders = myOrders;
        this.myOrdersArrow = myOrdersArrow;
        this.myPersonalInformation = myPersonalInformation;
        this.profileIcon = profileIcon;
        this.selectBranch = selectBranch;
        this.signout = signout;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static UserProfileBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which the
        // lookups and the CoordinatorLayout cast below need.
        View rootView = inflater.inflate(R.layout.fragment_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Holds the ID of the lookup in progress, so the error after the block can name the view
        // that was missing.
        int id;
        // Any break out of this block skips the return and falls through to the exception.
        missingId:
        {
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.imgMenu;
            AppCompatImageView imgMenu = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.layoutState;
            // Looked up as a plain View because it is bound as a separate data binding just below.
            View layoutState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutState == null) {
                break missingId;
            }
            // reading the static field makes sure the binding class is initialized
            int defaultId = StateLayoutBinding.DEFAULT_FLAG;
            // Binds the included layout's root with the default component and casts the result to
            // StateLayoutBinding.
            StateLayoutBinding binding_layoutState = (StateLayoutBinding) androidx.databinding.DataBindingUtil.bind(
                    layoutState, androidx.databinding.DataBindingUtil.getDefaultComponent());

            id = R.id.list_icon;
            ImageView listIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listIcon == null) {
                break missingId;
            }

            id = R.id.myOrders;
            ConstraintLayout myOrders = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (myOrders == null) {
                break missingId;
            }

            id = R.id.myOrdersArrow;
            ImageView myOrdersArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (myOrdersArrow == null) {
                break missingId;
            }

            id = R.id.myPersonalInformation;
            ConstraintLayout myPersonalInformation = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (myPersonalInformation == null) {
                break missingId;
            }

            id = R.id.profile_icon;
            ImageView profileIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (profileIcon == null) {
                break missingId;
            }

            id = R.id.selectBranch;
            MaterialButton selectBranch = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (selectBranch == null) {
                break missingId;
            }

            id = R.id.signout;
            MaterialButton signout = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (signout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new UserProfileBinding((CoordinatorLayout) rootView, appbar, arrow, imgMenu,
                    binding_layoutState, listIcon, myOrders, myOrdersArrow, myPersonalInformation,
                    profileIcon, selectBranch, signout, toolbar);
        }
        // getResourceName returns the package:type/name form, so a missing toolbar produces a
        // message ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
