package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common base that passes the component, root and local field count straight to ViewDataBinding.
 */
public abstract class BaseViewBinding extends ViewDataBinding {

    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
