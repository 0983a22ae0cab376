/*
 * Holds typed references to the views of the fragment_side_menu layout: two recyclers, text
 * labels, close and back images, four numbered dividers plus two recycler dividers, and the
 * container. A concrete subclass finds each view in the inflated tree and passes it to the
 * constructor, and the static inflate method is the entry point that builds one from a
 * LayoutInflater. Every view field is final and assigned once in the constructor, so callers read
 * them directly rather than calling findViewById.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class AboutMenuBinding extends BaseViewBinding {

    public static final int DEFAULT_VARIANT = 0;

    public final AppCompatImageView branchesBackIV;
    public final MaterialTextView currentBranch;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final AppCompatImageView imageClose;
    public final ConstraintLayout layoutContainer;
    public final RecyclerView parentCollectionsRecycler;
    public final View parentRecyclerDivider;
    public final View recyclerDivider;
    public final RecyclerView staticPagesRecycler;
    public final MaterialTextView textAboutUs;
    public final MaterialTextView textBranches;
    public final MaterialTextView textContactUs;
    public final MaterialTextView textLanguages;
    public final MaterialTextView textOurPartners;
    public final MaterialTextView txtHeader;

    /**
     * Stores each argument unchanged. Many parameters share a type (six View, six
     * MaterialTextView), so a caller that swaps two of them still compiles but wires the wrong
     * view. The argument order in a subclass must therefore follow this parameter list exactly.
     * localFieldCount goes straight to the superclass; AboutMenuBindingImpl passes 0.
     */
    public AboutMenuBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView branchesBackIV, MaterialTextView currentBranch, View divider1, View divider2, View divider3, View divider4, AppCompatImageView imageClose, ConstraintLayout layoutContainer, RecyclerView parentCollectionsRecycler, View parentRecyclerDivider, View recyclerDivider, RecyclerView staticPagesRecycler, MaterialTextView textAboutUs, MaterialTextView textBranches, MaterialTextView textContactUs, MaterialTextView textLanguages, MaterialTextView textOurPartners, MaterialTextView txtHeader) {
        super(bindingComponent, view, localFieldCount);
        this.branchesBackIV = branchesBackIV;
        this.currentBranch = currentBranch;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.imageClose = imageClose;
        this.layoutContainer = layoutContainer;
        this.parentCollectionsRecycler = parentCollectionsRecycler;
        this.parentRecyclerDivider = parentRecyclerDivider;
        this.recyclerDivider = recyclerDivider;
        this.staticPagesRecycler = staticPagesRecycler;
        this.textAboutUs = textAboutUs;
        this.textBranches = textBranches;
        this.textContactUs = textContactUs;
        this.textLanguages = textLanguages;
        this.textOurPartners = textOurPartners;
        this.txtHeader = txtHeader;
    }

    /** Inflates fragment_side_menu into parent (added to it when attachToParent), with the default binding component. */
    public static AboutMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent() returns whatever component was set with
        // setDefaultComponent, which is null when none was set. With attachToParent false, parent
        // is still passed through alongside the layout resource.
        return inflateInternal(inflater, R.layout.fragment_side_menu, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
