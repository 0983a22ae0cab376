/*
 * Declares an abstract binding for a toolbar layout with a menu image, a select branch text, a
 * title and the MaterialToolbar itself. It holds no data variables and only exposes the four views
 * for callers to use directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarSelectBranchBinding extends BaseViewBinding {
    public final AppCompatImageView imgMenu;
    public final com.google.android.material.textview.MaterialTextView selectBranchTxt;
    public final TextView title;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * The four views arrive already located and are stored as final fields, so the references
     * cannot change after construction.
     */
    public  BaseToolbarSelectBranchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgMenu
        , com.google.android.material.textview.MaterialTextView selectBranchTxt
        , TextView title
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMenu = imgMenu;
        this.selectBranchTxt = selectBranchTxt;
        this.title = title;
        this.toolbar = toolbar;
    }
}
