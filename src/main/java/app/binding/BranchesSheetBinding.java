/*
 * View binding for the branches bottom sheet. It inflates the layout, looks up the recycler and
 * the header by id, and returns them with the root, throwing if either view is absent. Callers
 * reach the views through public final fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

import androidx.viewbinding.ViewBindings;

public final class BranchesSheetBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView branchesRecycler;

    @NonNull
    public final MaterialTextView header;

    private BranchesSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView branchesRecycler, @NonNull MaterialTextView header) {
        this.rootView = rootView;
        this.branchesRecycler = branchesRecycler;
        this.header = header;
    }

    @NonNull
    public static BranchesSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and attaching is a separate addView step. The
        // lookups below therefore run on the inflated root either way.
        View root = inflater.inflate(R.layout.bottom_sheet_menu_branches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i holds the id of the view currently being looked up, so a failed lookup's message names
        // that view. With the recycler found and the header missing, the message names
        // R.id.header.
        int i = R.id.branches_recycler;
        RecyclerView branchesRecycler = ViewBindings.findChildViewById(root, R.id.branches_recycler);
        if (branchesRecycler != null) {
            i = R.id.header;
            MaterialTextView header = ViewBindings.findChildViewById(root, R.id.header);
            if (header != null) {
                // The cast assumes the layout's root view is a ConstraintLayout.
                return new BranchesSheetBinding((ConstraintLayout) root, branchesRecycler, header);
            }
        }

        String missingId = (new StringBuilder()).append("Missing required view with ID: ")
                .append(root.getResources().getResourceName(i)).toString();
        throw new NullPointerException(missingId);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
