/*
 * Typed holder for the fragment_home_standred layout: a container frame, a shimmer placeholder, a
 * tabs list, a store-unavailable message, and two nested bindings for the toolbar and state views.
 * inflate hands the layout ID and the default binding component to inflateInternal in
 * BaseViewBinding, and the constructor stores the views it receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractStoreBinding extends BaseViewBinding  {

    @NonNull
    public final FrameLayout container;
    /**
     * A nested binding rather than a view, so the included state layout's own views are reached
     * through it; toolbarLayout works the same way.
     */
    @NonNull
    public final StateLayoutBinding layoutState;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final RecyclerView tabsRecyclerView;
    @NonNull
    public final BaseToolbarSelectBranchBinding toolbarLayout;
    @NonNull
    public final MaterialTextView txtStoreUnavailable;

    public AbstractStoreBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, StateLayoutBinding layoutState, ShimmerFrameLayout shimmerViewContainer, RecyclerView tabsRecyclerView, BaseToolbarSelectBranchBinding toolbarLayout, MaterialTextView txtStoreUnavailable) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.layoutState = layoutState;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tabsRecyclerView = tabsRecyclerView;
        this.toolbarLayout = toolbarLayout;
        this.txtStoreUnavailable = txtStoreUnavailable;
    }

    public static final int DEFAULT_INDEX;

    /**
     * Public and nullable with no initializer, so mCount and mTotal read as null until a caller
     * assigns them; nothing in this class writes them.
     */
    @Nullable
    public Integer mCount;
    @Nullable
    public String mTotal;

    static {
        DEFAULT_INDEX = 0;
    }

    /** Inflates fragment_home_standred into parent (added to it when attachToParent), with the default binding component. */
    public static AbstractStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_home_standred, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
