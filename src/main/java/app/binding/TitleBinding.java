/*
 * Abstract binding that holds a single title text view and no variables; the constructor just
 * stores that view after calling the base constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleBinding extends BaseViewBinding {

    public final MaterialTextView txtTitle;

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
