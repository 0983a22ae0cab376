/*
 * Declares a binding base with one image path variable and an abstract setter that concrete
 * bindings implement to store and apply it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePathBindingBase extends BaseViewBinding {
    // variables
    public String mPath;

    public ImagePathBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setPath(String Path);


    public static final int defaultId;
    static {
        defaultId = 0;
    }

}
