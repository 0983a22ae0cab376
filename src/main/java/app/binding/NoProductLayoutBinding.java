/*
 * Binds an already inflated view instead of inflating one. bind casts the given view to
 * ConstraintLayout and uses it both as rootView and as noProductLayout. It then requires the tv1
 * and tv2 children, failing if either is absent.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

import androidx.viewbinding.ViewBindings;

public final class NoProductLayoutBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout noProductLayout;
    public final MaterialTextView tv1;
    public final MaterialTextView tv2;

    private NoProductLayoutBinding(final ConstraintLayout rootView,
                                   final ConstraintLayout noProductLayout,
                                   final MaterialTextView tv1,
                                   final MaterialTextView tv2) {
        this.rootView = rootView;
        this.noProductLayout = noProductLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    /**
     * The caller supplies the view, which is expected to be a ConstraintLayout containing R.id.tv1
     * and R.id.tv2.
     */
    public static NoProductLayoutBinding bind(View view) {

        // Cast before any lookup, so a view of another type throws ClassCastException before the
        // id checks run.
        final ConstraintLayout root = (ConstraintLayout) view;

        final MaterialTextView tv1 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv1);
        // tv1 is checked first, so when both ids are absent the message names only R.id.tv1.
        if (tv1 == null) {
            final String missingId = view.getResources().getResourceName(R.id.tv1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final MaterialTextView tv2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv2);
        if (tv2 == null) {
            final String missingId = view.getResources().getResourceName(R.id.tv2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // root is passed twice: getRoot() and noProductLayout return the same ConstraintLayout.
        return new NoProductLayoutBinding(root, root, tv1, tv2);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

}
