/*
 * Builds the store home binding, which nests ten other bindings inside one ConstraintLayout root.
 * The root includes a toolbar and a state layout, and a LinearLayout includes the same
 * shimmer_card_placeholder layout eight times; four id'd views complete the screen. The
 * constructor registers every nested binding as contained. hasPendingBindings, executeBindings and
 * invalidateAll then pass the call on to all ten, alongside the binding's own dirty bit.
 */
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
import com.elnevik.storefrontapp.R;

public class StoreHomeBinding extends AbstractStoreBinding {

    /**
     * Each setIncludes call names the slot of the including view. It then gives three arrays that
     * line up by position: tag names, the slots the nested bindings occupy, and their layout
     * resources.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The 16 matches the slot count passed to mapBindings: slots 0 to 15.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // Root slot 0 includes the toolbar into slot 2 and the state layout into slot 11.
        INCLUDES.setIncludes(0, new String[]{"standard_home_toolbar", "state_layout"},
                new int[]{2, 11},
                new int[]{R.layout.standard_home_toolbar, R.layout.state_layout});
        // Slot 1, the LinearLayout, includes the placeholder layout eight times into slots 3 to
        // 10. All three arrays need eight entries in the same order.
        INCLUDES.setIncludes(1, new String[]{"shimmer_card_placeholder", "shimmer_card_placeholder",
                        "shimmer_card_placeholder", "shimmer_card_placeholder",
                        "shimmer_card_placeholder", "shimmer_card_placeholder",
                        "shimmer_card_placeholder", "shimmer_card_placeholder"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder,
                        R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder,
                        R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder,
                        R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder});
        // The id'd views take slots 12 to 15, after every included slot.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txt_store_unavailable, 12);
        VIEWS_WITH_IDS.put(R.id.tabsRecyclerView, 13);
        VIEWS_WITH_IDS.put(R.id.shimmer_view_container, 14);
        VIEWS_WITH_IDS.put(R.id.container, 15);
    }

    /**
     * The eight card bindings are private, so they are reached only inside this class.
     */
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
     * A value of -1 sets every bit. invalidateAll() in the constructor then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public StoreHomeBinding(DataBindingComponent dataBindingComponent, View view) {
        // 16 slots: 0 and 1 for the root and the LinearLayout, 2 to 11 for included bindings, 12
        // to 15 for id'd views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent,
                view,
                16,
                INCLUDES,
                VIEWS_WITH_IDS
        ));
    }

    private StoreHomeBinding(DataBindingComponent dataBindingComponent, View root, Object[] data) {
        // The slots passed are 15 (container), 11 (state layout), 14 (shimmer container), 13 (tabs
        // recycler), 2 (toolbar) and 12 (unavailable text), in superclass parameter order.
        // localFieldCount here is 2.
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
        // setContainedBinding makes this binding the container of the nested one, so the nested
        // binding is tied to this parent's binding cycle.
        setContainedBinding(layoutState);
        mboundView0 = (ConstraintLayout) data[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) data[1];
        mboundView1.setTag(null);
        // Slots 3 to 10 hold the eight placeholder cards in include order, each typed as
        // ProductCardBinding.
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
        // Stores this binding on the root under R.id.dataBinding, so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // This call must stay last. invalidateAll() calls invalidateAll() on every contained binding, so all of those
        // fields must already be assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own bit is checked under the lock first. The nested bindings are asked outside
            // it, and the first one with pending work ends the check.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings() || productCard1.hasPendingBindings() || productCard2.hasPendingBindings() || productCard3.hasPendingBindings() || productCard4.hasPendingBindings() || productCard5.hasPendingBindings() || productCard6.hasPendingBindings() || productCard7.hasPendingBindings() || productCard8.hasPendingBindings() || layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the own flag is cleared under the lock. Each nested binding then runs in a
            // fixed order: toolbar, cards 1 to 8, then the state layout.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(productCard1);
        executeBindingsOn(productCard2);
        executeBindingsOn(productCard3);
        executeBindingsOn(productCard4);
        executeBindingsOn(productCard5);
        executeBindingsOn(productCard6);
        executeBindingsOn(productCard7);
        executeBindingsOn(productCard8);
        executeBindingsOn(layoutState);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the own bit, then marks each of the ten nested bindings dirty. All of them must
            // already be assigned, or this throws a NullPointerException.
            mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        productCard1.invalidateAll();
        productCard2.invalidateAll();
        productCard3.invalidateAll();
        productCard4.invalidateAll();
        productCard5.invalidateAll();
        productCard6.invalidateAll();
        productCard7.invalidateAll();
        productCard8.invalidateAll();
        layoutState.invalidateAll();
        // Requested once, after the binding and all nested bindings are marked, and outside the
        // lock.
        requestRebind();
    }
}
