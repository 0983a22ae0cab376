/*
 * Declares the abstract binding for an expandable collection row. The constructor stores the
 * located views in final public fields: two dividers, the expandable container, the parent layout,
 * a recycler and a title. The collection name, child flag and expanded flag are kept in public
 * fields, and subclasses implement the setters that push new values in.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableItemBinding extends BaseViewBinding {

    public static final int ROOT_INDEX;
    public final View divider;
    public final View divider1;
    public final ExpandableLayout layoutExpandable;
    public final ConstraintLayout parentConstraintLayout;
    public final RecyclerView recycler;
    public final MaterialTextView titleTxt;
    public String mCollectionName;
    public Boolean mHasChilds;
    public Boolean mIsExpanded;

    static {
        ROOT_INDEX = 0;
    }

    public ExpandableItemBinding(Object bindingComponent, View root, int localFieldCount, View divider, View divider1, ExpandableLayout layoutExpandable, ConstraintLayout parentConstraintLayout, RecyclerView recycler, MaterialTextView titleTxt) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.divider1 = divider1;
        this.layoutExpandable = layoutExpandable;
        this.parentConstraintLayout = parentConstraintLayout;
        this.recycler = recycler;
        this.titleTxt = titleTxt;
    }

    /**
     * The parameters are boxed Booleans, so callers may pass null, and how null is handled is left
     * to the subclass.
     */
    public abstract void setHasChilds(Boolean hasChilds);

    public abstract void setIsExpanded(Boolean isExpanded);

    public abstract void setCollectionName(String collectionName);

}
