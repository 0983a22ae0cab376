/*
 * Declares an abstract binding for a country row whose only view is a name text view; it has no
 * data variables or setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCountryItemBinding extends BaseViewBinding {
    public final TextView countryName;
    public static final int DEFAULT_VALUE = 0;
    public  BaseCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryName = countryName;
    }
}
