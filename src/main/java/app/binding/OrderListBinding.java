/*
 * Holds a back image, a RecyclerView and a title text view, set once by the constructor, plus a
 * bindable no-orders flag whose setter is left abstract for a subclass to implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class OrderListBinding extends BaseViewBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatImageView btnBack;

    /**
     * Nothing here assigns this field, so it stays null until setNoOrdersFound or a direct
     * assignment gives it a value.
     */
    @Bindable
    public Boolean mNoOrdersFound;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView txtTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnBack,
            RecyclerView recyclerView, MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }

    public abstract void setNoOrdersFound(@Nullable Boolean noOrdersFound);

}
