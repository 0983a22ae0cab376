/*
 * Plain view binding for the fragment_pick_address layout, not derived from a data-binding base.
 * inflate inflates the layout, optionally adds it to the parent, then looks up nine required child
 * views by ID in a fixed order. If all of them exist, it passes them to the private constructor;
 * at the first missing one, it throws a NullPointerException naming that view's resource. The
 * resulting object only exposes those views and the root, and none of its fields change
 * afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public final class FragmentPickAddressBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton back;

    @NonNull
    public final MaterialButton confirm;

    @NonNull
    public final MaterialTextView deliveryAddress;

    @NonNull
    public final TextView deliveryAddressTitle;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView marker;

    @NonNull
    public final FloatingActionButton myLocation;

    @NonNull
    public final TextView searchInput;

    @NonNull
    public final Toolbar toolbar;

    private FragmentPickAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton back, @NonNull MaterialButton confirm,
            @NonNull MaterialTextView deliveryAddress, @NonNull TextView deliveryAddressTitle,
            @NonNull ConstraintLayout headerLayout, @NonNull ImageView marker,
            @NonNull FloatingActionButton myLocation, @NonNull TextView searchInput,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.confirm = confirm;
        this.deliveryAddress = deliveryAddress;
        this.deliveryAddressTitle = deliveryAddressTitle;
        this.headerLayout = headerLayout;
        this.marker = marker;
        this.myLocation = myLocation;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets LayoutInflater build layout params from
        // the parent, while the view itself is added by hand below.
        View root = inflater.inflate(R.layout.fragment_pick_address, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each lookup first stores its ID in id, so a break out of this labeled block leaves id
        // naming the first view that was not found. Views after it are not searched.
        missingId: {
            id = R.id.back;
            AppCompatImageButton back = ViewBindings.findChildViewById(root, R.id.back);
            if (back == null) {
                break missingId;
            }

            id = R.id.confirm;
            MaterialButton confirm = ViewBindings.findChildViewById(root, R.id.confirm);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.deliveryAddress;
            MaterialTextView deliveryAddress = ViewBindings.findChildViewById(root, R.id.deliveryAddress);
            if (deliveryAddress == null) {
                break missingId;
            }

            id = R.id.deliveryAddressTitle;
            TextView deliveryAddressTitle = ViewBindings.findChildViewById(root, R.id.deliveryAddressTitle);
            if (deliveryAddressTitle == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(root, R.id.headerLayout);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.marker;
            ImageView marker = ViewBindings.findChildViewById(root, R.id.marker);
            if (marker == null) {
                break missingId;
            }

            id = R.id.myLocation;
            FloatingActionButton myLocation = ViewBindings.findChildViewById(root, R.id.myLocation);
            if (myLocation == null) {
                break missingId;
            }

            id = R.id.searchInput;
            TextView searchInput = ViewBindings.findChildViewById(root, R.id.searchInput);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; otherwise it
            // throws ClassCastException even after all lookups have succeeded.
            return new FragmentPickAddressBinding((ConstraintLayout) root, back, confirm,
                    deliveryAddress, deliveryAddressTitle, headerLayout, marker, myLocation,
                    searchInput, toolbar);
        }
        // getResourceName returns the full package:type/entry name; for example, a missing confirm
        // button yields a message ending in id/confirm. With attachToParent true, the root has
        // already been added to parent when this throws.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
