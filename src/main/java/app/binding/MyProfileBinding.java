/*
 * Builds a view-binding holder for fragment_my_profile_standard, exposing the app bar, toolbar,
 * title, menu image, the two buttons and four text-input layouts. inflate creates the view tree,
 * looks up each required child by id in a fixed order and either builds the holder or throws
 * naming the first id it could not find. The private constructor only stores references, and
 * getRoot returns the CoordinatorLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevik.storefrontapp.R;

public final class MyProfileBinding {
    
    @NonNull
    public final AppBarLayout appbar;
    
    @NonNull
    public final MaterialButton btnChangePassword;
    
    @NonNull
    public final MaterialButton editProfile;
    
    @NonNull
    public final TextInputLayout email;
    
    @NonNull
    public final TextInputLayout firstName;
    
    @NonNull
    public final AppCompatImageView imgMenu;
    
    @NonNull
    public final TextInputLayout lastName;
    
    @NonNull
    public final TextInputLayout phone;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final MaterialToolbar toolbar;
    
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Inflates the profile layout, looks up every required child and returns a holder with all of
     * them bound.
     */
    @NonNull
    public static MyProfileBinding inflate(@NonNull final LayoutInflater layoutInflater
            , @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The view is inflated with attachToParent false so its layout params come from parent
        // without adding it; adding happens just below. With attachToParent true and a null
        // parent, parent.addView throws NullPointerException.
        final View root = layoutInflater.inflate(R.layout.fragment_my_profile_standard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the most recently looked-up id, so when a lookup fails and control falls
        // out of the nesting, it names the missing view. For example, if appbar, btnChangePassword
        // and editProfile are found but email is not, id is R.id.email when the exception is
        // built.
        int id;
        id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(root, id);
        if (appbar != null) {
            id = R.id.btnChangePassword;
            MaterialButton btnChangePassword = ViewBindings.findChildViewById(root, id);
            if (btnChangePassword != null) {
                id = R.id.editProfile;
                MaterialButton editProfile = ViewBindings.findChildViewById(root, id);
                if (editProfile != null) {
                    id = R.id.email;
                    TextInputLayout email = ViewBindings.findChildViewById(root, id);
                    if (email != null) {
                        id = R.id.firstName;
                        TextInputLayout firstName = ViewBindings.findChildViewById(root, id);
                        if (firstName != null) {
                            id = R.id.imgMenu;
                            AppCompatImageView imgMenu = ViewBindings.findChildViewById(root, id);
                            if (imgMenu != null) {
                                id = R.id.lastName;
                                TextInputLayout lastName = ViewBindings.findChildViewById(root, id);
                                if (lastName != null) {
                                    id = R.id.phone;
                                    TextInputLayout phone = ViewBindings.findChildViewById(root, id);
                                    if (phone != null) {
                                        id = R.id.title;
                                        TextView title = ViewBindings.findChildViewById(root, id);
                                        if (title != null) {
                                            id = R.id.toolbar;
                                            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
                                            if (toolbar != null) {
                                                // The root must be a CoordinatorLayout, or this cast
                                                // throws ClassCastException.
                                                return new MyProfileBinding((CoordinatorLayout) root, appbar, btnChangePassword, editProfile, email, firstName, imgMenu, lastName, phone, title, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name so the exception message is
        // readable.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each argument has already been checked non-null by inflate, which is the only caller.
     */
    private MyProfileBinding(@NonNull final CoordinatorLayout rootView
            , @NonNull final AppBarLayout appbar, @NonNull final MaterialButton btnChangePassword
            , @NonNull final MaterialButton editProfile, @NonNull final TextInputLayout email
            , @NonNull final TextInputLayout firstName, @NonNull final AppCompatImageView imgMenu
            , @NonNull final TextInputLayout lastName, @NonNull final TextInputLayout phone
            , @NonNull final TextView title, @NonNull final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnChangePassword = btnChangePassword;
        this.editProfile = editProfile;
        this.email = email;
        this.firstName = firstName;
        this.imgMenu = imgMenu;
        this.lastName = lastName;
        this.phone = phone;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

}
