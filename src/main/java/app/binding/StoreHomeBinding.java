package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makane.do5nasa.R;

/**
 * Data binding for the store home layout. It passes the views it finds to AbstractStoreBinding and
 * keeps the root, the card column and eight placeholder card bindings for itself.
 */
public class StoreHomeBinding extends AbstractStoreBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are 16 slots, the same count given to mapBindings below. Slots 0 to 15 are each
        // used once, either here in INCLUDES or in VIEWS_WITH_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[]{"standard_home_toolbar", "state_layout"},
                new int[]{2, 11},
                new int[]{R.layout.standard_home_toolbar, R.layout.state_layout});
        // The eight placeholder cards take slots 3 to 10. The constructor reads them back at those
        // same indices, so the two lists must change together.
        INCLUDES.setIncludes(1, new String[]{"shimmer_card_placeholder", "shimmer_card_placeholder",
                        "shimmer_card_placeholder", "shimmer_card_placeholder",
                        "shimmer_card_placeholder", "shimmer_card_placeholder",
                        "shimmer_card_placeholder", "shimmer_card_placeholder"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder,
                        R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder,
                        R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder,
                        R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder});
        // Views found by ID take slots 12 to 15. Each number must match the index the constructor
        // casts from.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.ViewIds.txt_store_unavailable, 12);
        VIEWS_WITH_IDS.put(R.ViewIds.tabsRecyclerView, 13);
        VIEWS_WITH_IDS.put(R.ViewIds.shimmer_view_container, 14);
        VIEWS_WITH_IDS.put(R.ViewIds.container, 15);
    }

    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ProductCardBinding productCard1;
    private final ProductCardBinding productCard2;
    private final ProductCardBinding productCard3;
    private final ProductCardBinding productCard4;
    private final ProductCardBinding productCard5;
    private final ProductCardBinding productCard6;
    private final ProductCardBinding productCard7;
    private final ProductCardBinding productCard8;
    /**
     * A value of -1 sets every bit. q() in the constructor then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public StoreHomeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent,
                view,
                16,
                INCLUDES,
                VIEWS_WITH_IDS
        ));
    }

    private StoreHomeBinding(DataBindingComponent dataBindingComponent, View root, Object[] data) {
        // The 2 is the local field count. Each data index must agree with the tables above; for
        // example, slot 15 is the container FrameLayout.
        super(dataBindingComponent,
                root,
                2,
                (FrameLayout) data[15],
                (StateLayoutBinding) data[11],
                (ShimmerFrameLayout) data[14],
                (RecyclerView) data[13],
                (BaseToolbarSelectBranchBinding) data[2],
                (MaterialTextView) data[12]
        );
        // layoutState and toolbarLayout are inherited fields. They are registered as contained
        // bindings in the same way as the eight cards.
        setContainedBinding(layoutState);
        mboundView0 = (ConstraintLayout) data[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) data[1];
        mboundView1.setTag(null);
        productCard1 = (ProductCardBinding) data[3];
        setContainedBinding(productCard1);
        productCard2 = (ProductCardBinding) data[4];
        setContainedBinding(productCard2);
        productCard3 = (ProductCardBinding) data[5];
        setContainedBinding(productCard3);
        productCard4 = (ProductCardBinding) data[6];
        setContainedBinding(productCard4);
        productCard5 = (ProductCardBinding) data[7];
        setContainedBinding(productCard5);
        productCard6 = (ProductCardBinding) data[8];
        setContainedBinding(productCard6);
        productCard7 = (ProductCardBinding) data[9];
        setContainedBinding(productCard7);
        productCard8 = (ProductCardBinding) data[10];
        setContainedBinding(productCard8);
        setContainedBinding(toolbarLayout);
        // Stores this binding on the root under R.ViewIds.dataBinding, so it can be found again
        // from the view.
        root.setTag(R.ViewIds.dataBinding, this);
        // This call must stay last. q() calls q() on every contained binding, so all of those
        // fields must already be assigned.
        q();
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarLayout.o() || productCard1.o() || productCard2.o() || productCard3.o() || productCard4.o() || productCard5.o() || productCard6.o() || productCard7.o() || productCard8.o() || layoutState.o()) {
            return true;
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        toolbarLayout.j();
        productCard1.j();
        productCard2.j();
        productCard3.j();
        productCard4.j();
        productCard5.j();
        productCard6.j();
        productCard7.j();
        productCard8.j();
        layoutState.j();
    }

    @Override
    public void q() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        toolbarLayout.q();
        productCard1.q();
        productCard2.q();
        productCard3.q();
        productCard4.q();
        productCard5.q();
        productCard6.q();
        productCard7.q();
        productCard8.q();
        layoutState.q();
        v();
    }
}
