package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item view comes from the binding, so one binding belongs to exactly one holder for its
 * lifetime.
 */
public abstract class BindingViewHolder<M> extends RecyclerView.ViewHolder {
    private final ViewDataBinding viewDataBinding;

    public BindingViewHolder(ViewDataBinding viewDataBinding) {
        // super must come first in Java, so a null binding fails inside getRoot before the named
        // check below can run.
        super(viewDataBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        this.viewDataBinding = viewDataBinding;
    }

    public final ViewDataBinding getBinding() {
        return this.viewDataBinding;
    }

    public abstract void bind(int position, M item);
}
