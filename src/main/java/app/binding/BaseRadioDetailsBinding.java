/*
 * Declares an abstract binding for a radio button paired with a details text view. It holds
 * whether details exist and an Integer title, and each is set through an abstract setter that a
 * subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRadioDetailsBinding extends BaseViewBinding {
    public static final int DEFAULT_VALUE = 0;
    public final com.google.android.material.radiobutton.MaterialRadioButton radio;
    public final com.google.android.material.textview.MaterialTextView txtDetails;
    // variables
    public Boolean mHasDetails;
    public Integer mTitle;
    public  BaseRadioDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.radiobutton.MaterialRadioButton radio
        , com.google.android.material.textview.MaterialTextView txtDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.txtDetails = txtDetails;
    }
    /**
     * The subclass receives the new values through these setters; this class only declares the
     * mHasDetails and mTitle fields they fill.
     */
    public abstract void setHasDetails(Boolean HasDetails);
    public abstract void setTitle(Integer Title);

}
