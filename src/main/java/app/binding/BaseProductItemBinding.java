/*
 * Abstract binding base that exposes five views of a product item layout as public final fields:
 * an image frame, a thumbnail, a title and two price texts. Subclasses pass the views found for
 * their layout into the constructor. The binding component and local field count go straight to
 * BaseViewBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.utils.SquareFrameLayout;

public abstract class BaseProductItemBinding extends BaseViewBinding {
    @NonNull
    public final SquareFrameLayout imgLayout;

    @NonNull
    public final MaterialTextView newPriceTV;

    @NonNull
    public final MaterialTextView oldPriceTV;

    @NonNull
    public final AppCompatImageView thumbIV;

    @NonNull
    public final MaterialTextView titleTV;

    public BaseProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SquareFrameLayout imgLayout, MaterialTextView newPriceTV,
            MaterialTextView oldPriceTV, AppCompatImageView thumbIV,
            MaterialTextView titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLayout = imgLayout;
        this.newPriceTV = newPriceTV;
        this.oldPriceTV = oldPriceTV;
        this.thumbIV = thumbIV;
        this.titleTV = titleTV;
    }
}
