/*
 * Abstract binding base for a promotions section with a coupon field, a title row, an error text
 * and an expandable body, all exposed as public final fields. It declares three nullable
 * variables, error, isDone and isExpanded, with setters that subclasses implement. Public fields
 * with the m prefix are available to subclasses to hold those values.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class PromotionsLayoutBinding extends BaseViewBinding {
    @NonNull
    public final TextInputEditText couponCodeEditText;

    @NonNull
    public final MaterialTextView couponCodeTxt;

    @NonNull
    public final View divider;

    /**
     * ExpandableLayout comes from an external library, and this class only holds the reference.
     */
    @NonNull
    public final ExpandableLayout layoutExpandable;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final MaterialTextView titleTxt;

    @NonNull
    public final MaterialTextView txtError;

    /**
     * These fields have no initializer, so all three start as null.
     */
    public String mError;

    public Boolean mIsDone;

    public Boolean mIsExpanded;

    public PromotionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText couponCodeEditText, MaterialTextView couponCodeTxt,
            View divider, ExpandableLayout layoutExpandable, ConstraintLayout layoutTitle,
            MaterialTextView titleTxt, MaterialTextView txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponCodeEditText = couponCodeEditText;
        this.couponCodeTxt = couponCodeTxt;
        this.divider = divider;
        this.layoutExpandable = layoutExpandable;
        this.layoutTitle = layoutTitle;
        this.titleTxt = titleTxt;
        this.txtError = txtError;
    }

    public abstract void setError(@Nullable String value);

    public abstract void setIsDone(@Nullable Boolean value);

    public abstract void setIsExpanded(@Nullable Boolean value);
}
