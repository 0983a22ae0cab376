/*
 * Maps the checkout layout into its binding. A static table gives each view id a slot in the
 * bindings array, mapBindings fills those slots from the root, and the private constructor casts
 * them into the base class's fields. The binding keeps its own dirty flags under its lock. It
 * forwards invalidation, execution and pending checks to both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

/**
 * Checkout screen binding. It has no variables of its own; it only hosts the promotions and
 * payment-summary includes and the fragment containers for each checkout step.
 */
public class CheckoutBindingImpl extends CheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The outer and inner layouts have no id entry; they are held only so their mapping tags can
     * be cleared.
     */
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * -1 sets every bit, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots. Both includes sit inside the inner layout at slot 1, promotions in slot
        // 2 and payment summary in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The three arrays match by position: the first include name pairs with slot 2 and with
        // the first layout resource.
        sIncludes.setIncludes(1, new String[]{"view_promotions_layout", "view_payment_summary_layout"}, new int[]{2, 3}, new int[]{R.layout.view_promotions_layout, R.layout.view_payment_summary_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put stores a view id with its slot; slots 4 to 12, plus slots 0 to 3, fill the 13
        // requested.
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.txtCartTitle, 6);
        sViewsWithIds.put(R.id.fragment_cart_container, 7);
        sViewsWithIds.put(R.id.fragment_contact_details_container, 8);
        sViewsWithIds.put(R.id.fragment_delivery_method_container, 9);
        sViewsWithIds.put(R.id.fragment_payment_method_container, 10);
        sViewsWithIds.put(R.id.txtStaticPages, 11);
        sViewsWithIds.put(R.id.btnCheckout, 12);
    }

    @Override
    public void executeBindings() {
        // With no variables there is nothing to bind here, so only the flags are cleared and the
        // work is passed to the included layouts.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Promotions are executed before the payment summary in every pass.
        executeBindingsOn(this.promotionsLayout);
        executeBindingsOn(this.paymentSummaryLayout);
    }

    public CheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The includes are asked only after this lock is released, so the two locks are never
            // held together.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.promotionsLayout.hasPendingBindings())
            return true;
        if (this.paymentSummaryLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidate. The includes are invalidated as well so they rebind
            // together with this screen.
            this.mDirtyFlags = 4L;
        }
        this.promotionsLayout.invalidateAll();
        this.paymentSummaryLayout.invalidateAll();
        // requestRebind schedules executeBindings for the next frame rather than running it now.
        this.requestRebind();
    }

    private CheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's parameter order: slot 5 is the back button,
        // slot 12 the checkout button, and slots 3 and 2 the includes.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[5], (MaterialButton) bindings[12], (FragmentContainerView) bindings[7], (FragmentContainerView) bindings[8], (FragmentContainerView) bindings[9], (FragmentContainerView) bindings[10], (PaymentSummaryBindingBase) bindings[3], (PromotionsLayoutBinding) bindings[2], (MaterialTextView) bindings[6], (MaterialTextView) bindings[11], (MaterialTextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes must be registered as children so their rebinds are driven from this
        // binding.
        this.setContainedBinding(this.paymentSummaryLayout);
        this.setContainedBinding(this.promotionsLayout);
        // Storing the binding on the root's tag lets DataBindingUtil.getBinding recover it from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Called last, after the includes are registered, so the first scheduled pass reaches them
        // too.
        this.invalidateAll();
    }
}
