/*
 * Wraps the view_product_custom_fields_edittext layout, a TextInputLayout root around one
 * TextInputEditText. inflate creates the view, adds it to the parent on request and finds the
 * required text field, failing at once if it is absent. The root itself also serves as
 * tilEditText, so both names point to the same layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevik.storefrontapp.R;

import androidx.viewbinding.ViewBindings;

public final class EditTextItemBinding {

    private final TextInputLayout rootView;

    public final TextInputEditText editText;
    public final TextInputLayout tilEditText;

    public static EditTextItemBinding inflate(final LayoutInflater inflater,
                                              final ViewGroup parent, final boolean attachToParent) {
        // Passing false still lets the inflater build layout params from parent, but it defers
        // adding the view until the id lookup below can run.
        final View view = inflater.inflate(R.layout.view_product_custom_fields_edittext, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(view);
        }

        final TextInputEditText editText =
                (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editText);
        // A layout without R.id.editText ends construction here, and the message names the missing
        // id by its resource name.
        if (editText == null) {
            final String missingId = view.getResources().getResourceName(R.id.editText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to TextInputLayout twice, once as rootView and once as tilEditText. A
        // layout whose root is another type throws ClassCastException.
        return new EditTextItemBinding(
                (TextInputLayout) view, editText, (TextInputLayout) view);
    }

    private EditTextItemBinding(final TextInputLayout rootView, final TextInputEditText editText,
                                final TextInputLayout tilEditText) {
        this.rootView = rootView;
        this.editText = editText;
        this.tilEditText = tilEditText;
    }

    /**
     * Returns the same object as tilEditText.
     */
    public TextInputLayout getRoot() {
        return rootView;
    }

}
