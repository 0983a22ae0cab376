package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractNoItemsBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout lastItemLayout;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final MaterialTextView noItemsTV;

    public AbstractNoItemsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout lastItemLayout, View line2, View line3, MaterialTextView noItemsTV) {
        super(bindingComponent, root, localFieldCount);
        this.lastItemLayout = lastItemLayout;
        this.line2 = line2;
        this.line3 = line3;
        this.noItemsTV = noItemsTV;
    }

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

}
