/*
 * Holds the views of a list layout: a RecyclerView, a SwipeRefreshLayout, a shimmer container and
 * two nested bindings for a state layout and a no-product layout, all set once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends BaseViewBinding {

    public static final int DEFAULT_VALUE;

    @Nullable
    public final StateLayoutBinding layoutState;

    @Nullable
    public final NoProductLayoutBinding noProductLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount, StateLayoutBinding layoutState,
            NoProductLayoutBinding noProductLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            ShimmerFrameLayout shimmerViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutState = layoutState;
        this.noProductLayout = noProductLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerViewContainer = shimmerViewContainer;
    }

}
