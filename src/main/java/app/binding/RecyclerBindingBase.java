/*
 * Declares a recycler list with a header text, plus a title variable, for the option-dialog
 * layout. A subclass supplies the views through the constructor after BaseViewBinding is
 * initialised. setTitle is left abstract so the concrete binding can both store the title and
 * schedule a refresh of the header. inflate builds fragment_option_dialog through inflateInternal,
 * using DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerBindingBase extends BaseViewBinding {
    public static final int DEFAULT_FLAG = 0x0;

    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycler, MaterialTextView txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.txtHeader = txtHeader;
    }
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final MaterialTextView txtHeader;
    // variables
    public String mTitle;

    public abstract void setTitle(@Nullable java.lang.String title);

    /** Inflates fragment_option_dialog into parent (added to it when attachToParent), with the default binding component. */
    public static RecyclerBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing a null parent with attachToParent false inflates the layout detached; the result
        // is whatever inflateInternal returns for this layout.
        return inflateInternal(inflater, R.layout.fragment_option_dialog, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
