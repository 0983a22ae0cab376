/*
 * Holds typed references to the views of the no_items_view layout and builds instances through the
 * shared inflateInternal path of BaseViewBinding. The constructor only stores the views it is
 * handed, so callers normally go through inflate rather than constructing one directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractNoItemsBinding extends BaseViewBinding  {

    @NonNull
    public final ConstraintLayout lastItemLayout;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final MaterialTextView noItemsTV;

    /**
     * The root and localFieldCount go to the base class; the four view arguments are kept as
     * given, so each must already be the matching view from the inflated layout.
     */
    public AbstractNoItemsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout lastItemLayout, View line2, View line3, MaterialTextView noItemsTV) {
        super(bindingComponent, root, localFieldCount);
        this.lastItemLayout = lastItemLayout;
        this.line2 = line2;
        this.line3 = line3;
        this.noItemsTV = noItemsTV;
    }

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /** Inflates no_items_view into parent (added to it when attachToParent), with the default binding component. */
    public static AbstractNoItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.no_items_view, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
