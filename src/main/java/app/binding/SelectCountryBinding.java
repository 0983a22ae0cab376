/*
 * View binding for a country picker layout. It inflates the layout, finds the list and the search
 * field by id, and returns them with a LinearLayout root; it throws if either view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.storefrontapp.R;

public final class SelectCountryBinding {

    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final EditText searchInput;

    private SelectCountryBinding(LinearLayout rootView, RecyclerView recyclerView,
        EditText searchInput) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SelectCountryBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root is the layout itself; it is added to parent by
        // hand when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the id currently being looked up, so the error message names the first view not
        // found. Example: if recyclerView exists but searchInput does not, the message names
        // searchInput.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchInput;
            EditText searchInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (searchInput == null) {
                break missingId;
            }

            // The cast assumes that the layout's root is a LinearLayout.
            return new SelectCountryBinding((LinearLayout) root, recyclerView, searchInput);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
