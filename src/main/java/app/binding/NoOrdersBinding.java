/*
 * Abstract base for the empty-orders screen binding: it keeps the image, guideline and two text
 * views handed in by a subclass, and declares one setter for the mNoOrdersFound flag.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class NoOrdersBinding extends BaseViewBinding {

    public final AppCompatImageView boxImage;
    public final Guideline guideline2;
    public final MaterialTextView messageTxt;
    public final MaterialTextView titleTxt;
    // variables
    public Boolean mNoOrdersFound;

    public NoOrdersBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView boxImage
        , Guideline guideline2
        , MaterialTextView messageTxt
        , MaterialTextView titleTxt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.boxImage = boxImage;
        this.guideline2 = guideline2;
        this.messageTxt = messageTxt;
        this.titleTxt = titleTxt;
    }
    /**
     * A concrete subclass decides how mNoOrdersFound reaches the views; this class only stores the
     * view references.
     */
    public abstract void setNoOrdersFound(Boolean noOrdersFound);

}
