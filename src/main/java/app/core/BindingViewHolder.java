package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import e5.Intrinsics;

/**
 * The item view comes from the binding, so one binding belongs to exactly one holder for its
 * lifetime.
 */
public abstract class BindingViewHolder<M> extends RecyclerView.ViewHolder {
    private final ViewDataBinding viewDataBinding;

    public BindingViewHolder(ViewDataBinding viewDataBinding) {
        // The null check runs before super so a null binding fails with a named parameter and not
        // inside the ViewHolder constructor.
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        super(viewDataBinding.n());
        this.viewDataBinding = viewDataBinding;
    }

    public final ViewDataBinding getBinding() {
        return this.viewDataBinding;
    }

    public abstract void bind(int position, M item);
}
