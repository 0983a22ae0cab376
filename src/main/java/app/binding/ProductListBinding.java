/*
 * Binds a product list screen: a state layout, an optional no-product layout, a refreshable
 * recycler and a shimmer placeholder holding two rows of two included cards. It has no bound
 * variables of its own. executeBindings clears its flag and runs each included binding, and
 * hasPendingBindings and invalidateAll pass through to the same five includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

public class ProductListBinding extends ShimmerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve slots. Layout 0, the FrameLayout root, includes state_layout into slot
        // 8. The LinearLayouts in slots 1 and 2 each include two shimmer_grid_card layouts, into
        // slots 4 and 5 and slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"state_layout"}, new int[] {8}, new int[] {
                com.elnevik.storefrontapp.R.layout.state_layout});
        sIncludes.setIncludes(1, new String[] {"shimmer_grid_card", "shimmer_grid_card"}
                , new int[] {4, 5}, new int[] {com.elnevik.storefrontapp.R.layout.shimmer_grid_card, com.elnevik.storefrontapp.R.layout.shimmer_grid_card});
        sIncludes.setIncludes(2, new String[] {"shimmer_grid_card", "shimmer_grid_card"}
                , new int[] {6, 7}, new int[] {com.elnevik.storefrontapp.R.layout.shimmer_grid_card, com.elnevik.storefrontapp.R.layout.shimmer_grid_card});
        // Slots 3 and 9 to 11 are views found by id, not includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noProductLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.shimmer_view_container, 11);
    }
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final BaseProductItemBinding mboundView11;
    private final BaseProductItemBinding mboundView12;
    private final LinearLayout mboundView2;
    private final BaseProductItemBinding mboundView21;
    private final BaseProductItemBinding mboundView22;
    private long mDirtyFlags = -1L;
    public ProductListBinding(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 12, sIncludes, sViewsWithIds));
    }
    private ProductListBinding(DataBindingComponent root, View view
            , Object[] bindings) {
        // The no-product view is bound only when slot 3 holds a view; otherwise the base class
        // receives null for it.
        super(root, view, 1
                , (StateLayoutBinding) bindings[8]
                , (bindings[3]) != null ? NoProductLayoutBinding.bind((View) bindings[3]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
        );
        // Each include is registered as a child of this binding, so its rebinds go through this
        // one.
        this.setContainedBinding(this.layoutState);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The shimmer card includes are cast to BaseProductItemBinding; any other binding type in
        // slots 4 to 7 would make these casts throw.
        this.mboundView11 = (BaseProductItemBinding) bindings[4];
        this.setContainedBinding(this.mboundView11);
        this.mboundView12 = (BaseProductItemBinding) bindings[5];
        this.setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (BaseProductItemBinding) bindings[6];
        this.setContainedBinding(this.mboundView21);
        this.mboundView22 = (BaseProductItemBinding) bindings[7];
        this.setContainedBinding(this.mboundView22);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Runs any pending bindings of each include, the four cards first and layoutState last.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(layoutState);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any one of its five includes has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, then invalidates all five includes, so a full refresh reaches
            // every nested layout before one rebind is requested.
            mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        layoutState.invalidateAll();
        super.requestRebind();
    }
}
