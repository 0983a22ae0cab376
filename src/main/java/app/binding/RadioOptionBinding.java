/*
 * Abstract binding for a radio option row, holding the radio button, the title text and two
 * variables whose setters subclasses must implement.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RadioOptionBinding extends BaseViewBinding
{
    public static final int DEFAULT_INDEX = 0;
    /**
     * These fields hold the bound selection state and title; they are assigned only by subclass
     * setters.
     */
    public Boolean mIsSelected;
    public String mTitle;
    public final MaterialRadioButton radioOption;
    public final MaterialTextView txtTitle;

    public RadioOptionBinding(final Object o, final View view, final int n, final MaterialRadioButton radioOption, final MaterialTextView txtTitle) {
        super(o, view, n);
        this.radioOption = radioOption;
        this.txtTitle = txtTitle;
    }

    public abstract void setIsSelected(final Boolean p0);

    public abstract void setTitle(final String p0);
}
