/*
 * Plain view binding for the fragment_pick_place layout. inflate inflates it, optionally adds it
 * to the parent, and looks up four required child views by ID, throwing a NullPointerException
 * that names the first missing one. Otherwise it wraps the four views and the root in a holder
 * whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnevik.storefrontapp.R;

public final class FragmentPickPlaceBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final ImageButton clearText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    private FragmentPickPlaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton cancel, @NonNull ImageButton clearText,
            @NonNull RecyclerView recyclerView, @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.clearText = clearText;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attachment happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pick_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is set before each lookup, so a break leaves it pointing at the missing view. The
        // order is cancel, clear_text, recyclerView, searchInput, and the first failure stops the
        // search.
        missingId: {
            id = R.id.cancel;
            MaterialButton cancel = ViewBindings.findChildViewById(root, R.id.cancel);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.clear_text;
            ImageButton clearText = ViewBindings.findChildViewById(root, R.id.clear_text);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(root, R.id.searchInput);
            if (searchInput == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout's top element is a ConstraintLayout.
            return new FragmentPickPlaceBinding((ConstraintLayout) root, cancel, clearText,
                    recyclerView, searchInput);
        }
        // For example, a missing clear_text button gives a message ending in id/clear_text. The
        // root may already be attached to parent by this point.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
