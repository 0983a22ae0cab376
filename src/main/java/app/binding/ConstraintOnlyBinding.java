/*
 * Abstract binding type that adds no views, variables or behavior beyond BaseViewBinding's
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintOnlyBinding extends BaseViewBinding {

    public ConstraintOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
