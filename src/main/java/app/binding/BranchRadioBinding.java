/*
 * Holds the views and state of a row that pairs a radio button with a branch name label; the views
 * are set once by the constructor, and the name and checked state are applied through abstract
 * setters that BranchRadioBindingImpl implements.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BranchRadioBinding extends BaseViewBinding {

    public static final int DEFAULT_VALUE;

    public final RadioButton radioBranchName;

    /**
     * Both state fields may be null; the implementation shows a null checked state as unchecked.
     */
    @Nullable
    public String mBranchName;

    @Nullable
    public Boolean mIsChecked;

    @NonNull
    public final MaterialTextView txt;

    static {
        DEFAULT_VALUE = 0;
    }

    public BranchRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioBranchName,
            MaterialTextView txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioBranchName = radioBranchName;
        this.txt = txt;
    }

    public abstract void setBranchName(@Nullable String branchName);

    public abstract void setIsChecked(@Nullable Boolean isChecked);

}
