/*
 * Binds the fragment_change_password layout to typed fields and checks that each required child is
 * present. inflate inflates the layout, attaches it if asked, then looks up the eight child IDs
 * one by one. Only when all are found does it call the private constructor; otherwise it throws,
 * naming the first missing ID. getRoot returns the CoordinatorLayout root for use as the screen's
 * view.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevik.storefrontapp.R;

import androidx.viewbinding.ViewBindings;

public final class ChangePasswordBinding {

    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final TextInputLayout confirmPassword;
    @NonNull
    public final TextInputLayout currentPassword;
    @NonNull
    public final AppCompatImageView imgMenu;
    @NonNull
    public final TextInputLayout newPassword;
    @NonNull
    public final MaterialButton save;
    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private so that instances come only from inflate, which guarantees every argument is a
     * non-null view from one inflated tree.
     */
    private ChangePasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull TextInputLayout confirmPassword, @NonNull TextInputLayout currentPassword, @NonNull AppCompatImageView imgMenu, @NonNull TextInputLayout newPassword, @NonNull MaterialButton save, @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.confirmPassword = confirmPassword;
        this.currentPassword = currentPassword;
        this.imgMenu = imgMenu;
        this.newPassword = newPassword;
        this.save = save;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off and adds the view afterwards, because inflating with
        // attachment on returns the parent rather than the new layout, and the lookups below need
        // the new root. If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        // vId always holds the ID currently being looked up, so when a check fails, control falls
        // out of the nested ifs with vId still set to the first missing view. Example: if appbar
        // and confirmPassword are found but currentPassword is not, vId is R.id.currentPassword
        // when the throw below runs.
        int vId = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout)ViewBindings.findChildViewById(root, vId);
        if(appbar != null) {
            vId = R.id.confirmPassword;
            TextInputLayout confirmPassword = (TextInputLayout)ViewBindings.findChildViewById(root, vId);
            if(confirmPassword != null) {
                vId = R.id.currentPassword;
                TextInputLayout currentPassword = (TextInputLayout)ViewBindings.findChildViewById(root, vId);
                if(currentPassword != null) {
                    vId = R.id.imgMenu;
                    AppCompatImageView imgMenu = (AppCompatImageView)ViewBindings.findChildViewById(root, vId);
                    if(imgMenu != null) {
                        vId = R.id.newPassword;
                        TextInputLayout newPassword = (TextInputLayout)ViewBindings.findChildViewById(root, vId);
                        if(newPassword != null) {
                            vId = R.id.save;
                            MaterialButton save = (MaterialButton)ViewBindings.findChildViewById(root, vId);
                            if(save != null) {
                                vId = R.id.title;
                                TextView title = (TextView)ViewBindings.findChildViewById(root, vId);
                                if(title != null) {
                                    vId = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(root, vId);
                                    if(toolbar != null) {
                                        // The root cast assumes the layout's top element is a
                                        // CoordinatorLayout; any other root type fails here with a
                                        // ClassCastException.
                                        return new ChangePasswordBinding((CoordinatorLayout)root, appbar, confirmPassword, currentPassword, imgMenu, newPassword, save, title, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resolves the ID to its resource name so the exception message shows a readable name
        // instead of a raw integer.
        String resourceName = root.getResources().getResourceName(vId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
