/*
 * Declares an abstract binding for a category row made of an image view and a name text view,
 * holding a Collections item. A subclass implements setItem to receive the row's data.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.data.product.models.Collections;

public abstract class BaseCategoryItemBinding extends BaseViewBinding {
    public final AppCompatImageView categoryIV;
    public final TextView categoryName;
    // variables
    public Collections mItem;
    public static final int DEFAULT_VALUE = 0;
    public  BaseCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView categoryIV
        , TextView categoryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIV = categoryIV;
        this.categoryName = categoryName;
    }
    public abstract void setItem(Collections Item);
}
