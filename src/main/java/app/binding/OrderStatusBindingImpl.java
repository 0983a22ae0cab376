/*
 * Binds one OrderUiModel onto the order status layout: the image, title, messages, timing rows,
 * sorry row and progress bar. Setting the order or invalidating sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings then copies and clears those bits under the lock, reads every
 * value from the model and writes every bound view in one pass. The order bit 0x1 and the all bit
 * 0x2 fall under the same 0x3 mask, so any change rewrites all seven bound views, not just the
 * changed ones.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ordertracking.OrderUiModel;

import com.elnevik.storefrontapp.R;

/**
 * Order status screen: it shows the image, texts, progress and the optional hint and sorry rows
 * from one OrderUiModel.
 */
public class OrderStatusBindingImpl extends OrderStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-only views get binding slots 8 to 11. mapBindings places them at these indices in the
     * array that the private constructor casts, so a wrong index would cast the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.backToMainBtn, 11);
    }
    /**
     * Every bit is set, so the binding reports pending work until invalidateAll in the constructor
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public OrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: the root at 0, the bound views at 1 to 7, and the four id-only
        // views at 8 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views follow the base constructor's
        // parameter order, not slot order, so each cast must match its slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        ensureBindingComponentIsNotNull(BindingComponent.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings needs the layout's binding tags only to find the views, so they are cleared
        // once the slots are filled. The root then gets this binding under R.id.dataBinding.
        this.mboundView0.setTag(null);
        this.orderImg.setTag(null);
        this.orderMessageTxt.setTag(null);
        this.orderSorryMessage.setTag(null);
        this.orderStateTxt.setTag(null);
        this.orderTimingInMinTxt.setTag(null);
        this.orderTimingTxt.setTag(null);
        this.progressSplash.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the last constructor step, so every view field exists before the first pass
        // writes it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the "all" bit; with the order bit 0x1 it forms the 0x3 mask used for
                // every view.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made before the next frame are applied in one pass.
        requestRebind();
    }

    @Override
    public void setOrder(OrderUiModel order) {
        // The field is written before the bit is set under the lock. A pass that sees 0x1
        // therefore also reads the new order.
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for this property id are notified, then a rebind is requested to
        // apply the new order.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags here is what makes hasPendingBindings return false until the next
            // setOrder or invalidateAll.
            mDirtyFlags = 0;
        }
        OrderUiModel order = mOrder;
        Integer orderImage = null;
        String orderMessage = null;
        int orderImageRes = 0;
        String orderSorryMessage1 = null;
        String orderTitle = null;
        String orderTimingMessage = null;
        String orderMessage2 = null;
        int orderSorryMessageVisibility = 0;
        int orderTimingVisibility = 0;
        int orderProgressValue = 0;

        // Either the order bit or the all bit selects this branch. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so every value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean orderShowHintBooleanValue = false;
            Integer orderProgress = null;
            boolean orderShowSorryMessageBooleanValue = false;
            // A null order leaves every text null, the image resource and progress at 0, and the
            // hint and sorry rows invisible.
            if (order != null) {
                orderSorryMessage1 = order.getSorryMessage();
                orderTitle = order.getTitle();
                orderTimingMessage = order.getTimingMessage();
                orderShowSorryMessageBooleanValue = order.getShowSorryMessage();
                orderMessage = order.getMessage();
                orderMessage2 = order.getMessage2();
                orderImage = order.getImage();
                orderShowHintBooleanValue = order.isShowHint();
                orderProgress = order.getProgress();
            }
            // 0x8 marks the sorry row as shown and 0x4 as hidden. 0x20 and 0x10 below do the same
            // for the hint.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderShowSorryMessageBooleanValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderShowHintBooleanValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // INVISIBLE rather than GONE keeps the hidden rows' space, so the layout does not
            // shift when they appear.
            orderSorryMessageVisibility = orderShowSorryMessageBooleanValue ? View.VISIBLE : View.INVISIBLE;
            // A null image or progress unboxes to 0, so a resource ID of 0 is passed to the image
            // adapter.
            orderImageRes = ViewDataBinding.safeUnbox(orderImage);
            // One hint flag drives both timing rows, so they show and hide together.
            orderTimingVisibility = orderShowHintBooleanValue ? View.VISIBLE : View.INVISIBLE;
            orderProgressValue = ViewDataBinding.safeUnbox(orderProgress);
        }
        // Each view is written whether or not its own value changed, because the mask does not
        // tell which model property moved.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mBindingComponent.a()
                            .setImageResource(
                            this.orderImg, orderImageRes);
            TextViewBindingAdapter.setText(this.orderMessageTxt, orderMessage);
            TextViewBindingAdapter.setText(this.orderSorryMessage, orderSorryMessage1);
            // The sorry text is set even while the row is INVISIBLE, so it is already in place
            // when the flag turns true.
            this.orderSorryMessage.setVisibility(orderSorryMessageVisibility);
            TextViewBindingAdapter.setText(this.orderStateTxt, orderTitle);
            TextViewBindingAdapter.setText(this.orderTimingInMinTxt, orderTimingMessage);
            this.orderTimingInMinTxt.setVisibility(orderTimingVisibility);
            TextViewBindingAdapter.setText(this.orderTimingTxt, orderMessage2);
            this.orderTimingTxt.setVisibility(orderTimingVisibility);
            this.progressSplash.setProgress(orderProgressValue);
        }
    }
}
