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

    // No binding of the app observes fields or is given variables by BR id (each has typed
    // setters), so both abstract hooks of ViewDataBinding answer "not handled".
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
