/*
 * Binds one order-history row from an OrderHistoryItemUiModel and a hideSeparatorView flag. Each
 * setter stores its value, sets a dirty bit, notifies the property and requests a rebind.
 * executeBindings snapshots the bits and, from the model, rewrites the id, status, date and
 * description texts, the status color and the reorder button's visibility. From the flag it sets
 * only the separator's visibility. The copy and arrow images are mapped but never bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;
import app.ordershistory.history.OrderHistoryItemUiModel;

public class OrderHistoryItemBinding extends OrderHistoryItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the model, 0x2 the separator flag and 0x4 a full invalidation. Bits 0x8 to
     * 0x40 record which branch executeBindings took.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.copyImg, 7);
        OrderHistoryItemBinding.sViewsWithIds.put(R.id.arrowImg, 8);
    }

    public OrderHistoryItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // Nine slots are mapped. The copy and arrow images come from sViewsWithIds as slots 7 and
        // 8, and the root and other views are found by layout tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, OrderHistoryItemBinding.sIncludes, OrderHistoryItemBinding.sViewsWithIds));
    }

    private OrderHistoryItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots go to the base constructor in its parameter order: arrow 8, reorder button 5, copy
        // 7, then texts 2, 4 and 3, root 0, text 1 and separator 6.
        super(bindingComponent, view, 0, (AppCompatImageView)array[8], (MaterialButton)array[5], (AppCompatImageView)array[7], (MaterialTextView)array[2], (MaterialTextView)array[4], (MaterialTextView)array[3], (ConstraintLayout)array[0], (MaterialTextView)array[1], (View)array[6]);
        // This -1 is replaced by 4 when invalidateAll runs below.
        this.mDirtyFlags = -1L;
        this.btnReorder.setTag(null);
        this.orderDateTxt.setTag(null);
        this.orderDescTxt.setTag(null);
        this.orderIdTxt.setTag(null);
        this.orderRootView.setTag(null);
        this.orderStatusTxt.setTag(null);
        this.separatorView.setTag(null);
        // Tagging the root with this binding lets it be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        int visibility = 0;
        int reorderVisibility = 0;
        String orderId = null;
        String orderStatus = null;
        String orderDescription = null;
        String orderCreatedDate = null;
        boolean canBeReordered = false;
        int orderStatusTextColor = 0;
        long mDirtyFlags;
        synchronized (this) {
            // Flags are taken and zeroed under the lock, so a setter racing with this pass
            // schedules a new one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrderHistoryItemUiModel mOrderHistoryUiModel = this.mOrderHistoryUiModel;
        final Boolean mHideSeparatorView = this.mHideSeparatorView;
        // Calculate order history data
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            // With a null model, the strings stay null, the color stays 0 and canBeReordered stays
            // false, so the reorder button ends up GONE.
            if (mOrderHistoryUiModel != null) {
                orderStatus = mOrderHistoryUiModel.getOrderStatus();
                orderDescription = mOrderHistoryUiModel.getOrderDescription();
                orderCreatedDate = mOrderHistoryUiModel.getOrderCreatedDate();
                orderStatusTextColor = mOrderHistoryUiModel.getOrderStatusTextColor();
                canBeReordered = mOrderHistoryUiModel.getCanBeReordered();
                orderId = mOrderHistoryUiModel.getOrderId();
            }

            if ((mDirtyFlags & 0x5L) != 0x0L) {
                if (canBeReordered) {
                    mDirtyFlags |= 0x10L;
                }
                else {
                    mDirtyFlags |= 0x8L;
                }
            }

            // For example, a model whose getCanBeReordered is true gives VISIBLE (0); false gives
            // GONE (8).
            reorderVisibility = (canBeReordered ? 0 : 8);
        }

        // Calculate separator visibility
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            // A null flag unboxes to false, so the separator stays VISIBLE.
            final boolean x = ViewDataBinding.safeUnbox(mHideSeparatorView);
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                if (x) {
                    mDirtyFlags |= 0x40L;
                }
                else {
                    mDirtyFlags |= 0x20L;
                }
            }
            int visibility2 = visibility;
            // A hidden separator becomes INVISIBLE (4) rather than GONE, so it keeps its space in
            // the layout.
            if (x) {
                visibility2 = 4;
            }
            visibility = visibility2;
        }

        // Apply bindings
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            this.btnReorder.setVisibility(reorderVisibility);
            TextViewBindingAdapter.setText(this.orderDateTxt, orderCreatedDate);
            TextViewBindingAdapter.setText(this.orderDescTxt, orderDescription);
            TextViewBindingAdapter.setText(this.orderIdTxt, orderId);
            TextViewBindingAdapter.setText(this.orderStatusTxt, orderStatus);
            this.orderStatusTxt.setTextColor(orderStatusTextColor);
        }

        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.separatorView.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls in both masks, so the next pass rewrites every bound view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setHideSeparatorView(final Boolean mHideSeparatorView) {
        this.mHideSeparatorView = mHideSeparatorView;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // The property is notified before the rebind is requested; the view itself changes only
        // when executeBindings runs.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void setOrderHistoryUiModel(final OrderHistoryItemUiModel mOrderHistoryUiModel) {
        this.mOrderHistoryUiModel = mOrderHistoryUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }
}
