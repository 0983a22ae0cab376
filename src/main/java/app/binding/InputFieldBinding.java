/*
 * Declares an input field binding: an edit text with title, required-marker, error and
 * working-hours views, plus two variables whose setters a subclass implements. The getters just
 * return the stored fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputFieldBinding extends BaseViewBinding {

    public final TextInputEditText editText;

    public final MaterialTextView errorTxt;

    public final MaterialTextView titleTxt;

    public final MaterialTextView txtRequired;

    public final TextView workingHours;

    /**
     * Public and mutable; reads as null until a value is assigned.
     */
    public Boolean mShowRequiredTxt;

    public String mError;

    /**
     * Only stores the views it is handed after calling the base constructor; it does no lookup of
     * its own.
     */
    public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText editText, MaterialTextView errorTxt, MaterialTextView titleTxt,
        MaterialTextView txtRequired, TextView workingHours
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.errorTxt = errorTxt;
        this.titleTxt = titleTxt;
        this.txtRequired = txtRequired;
        this.workingHours = workingHours;
    }

    public abstract void setShowRequiredTxt(Boolean ShowRequiredTxt);

    public abstract void setError(String Error);


    public Boolean getShowRequiredTxt() {

        return mShowRequiredTxt;

    }


    public String getError() {

        return mError;

    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
