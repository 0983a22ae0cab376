/*
 * Binds view_product_custom_fields_dropdown, whose root is itself the TextInputLayout, and exposes
 * its inner edit text. inflate checks only editText and throws with that ID's resource name if it
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevik.storefrontapp.R;

import androidx.viewbinding.ViewBindings;

public final class CustomFieldsDropdownBinding {

    @NonNull
    private final TextInputLayout rootView;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final TextInputLayout tilDropdown;

    private CustomFieldsDropdownBinding(@NonNull TextInputLayout rootView, @NonNull TextInputEditText editText, @NonNull TextInputLayout tilDropdown) {
        this.rootView = rootView;
        this.editText = editText;
        this.tilDropdown = tilDropdown;
    }

    @NonNull
    public TextInputLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomFieldsDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand when attachToParent is true; parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.view_product_custom_fields_dropdown, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        int vId = R.id.editText;
        TextInputEditText editText = (TextInputEditText)ViewBindings.findChildViewById(root, vId);
        if(editText == null) {
            String resourceName = root.getResources().getResourceName(vId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        } else {
            // The root is passed twice, so rootView and tilDropdown are the same TextInputLayout
            // instance; the cast fails if the layout root is another type.
            return new CustomFieldsDropdownBinding((TextInputLayout) root, editText, (TextInputLayout) root);
        }
    }
}
