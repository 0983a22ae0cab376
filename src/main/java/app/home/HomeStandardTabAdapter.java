/*
 * Binds each collection as a tab showing its title. A selected collection gets a red tint with
 * white text, and an unselected one gets a gray tint with black text.
 */
package app.home;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.product.models.Collections;

import app.binding.NameBaseBinding;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;

public final class HomeStandardTabAdapter extends BaseListAdapter {

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        NameBaseBinding nameBaseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.home_standard_tab_item, parent, false);
        return new TabItemViewHolder(nameBaseBinding);
    }

    public final
    class TabItemViewHolder extends BindingViewHolder {
        public TabItemViewHolder(NameBaseBinding nameBaseBinding) {
            super(nameBaseBinding);
        }
        @Override
        public void bind(int position, Object item) {
            Collections collection = (Collections) item;
            NameBaseBinding nameBinding = (NameBaseBinding) getBinding();
            TextView nameText = nameBinding.name;
            // A null item or a null title skips setting the text, the colours and the pending
            // bindings.
            String name = collection == null ? null : collection.getTitle();
            if (name != null) {
                nameText.setText(name);
                // ColorStateList.valueOf applies one colour to every view state, so the tint
                // depends only on selection.
                nameBinding.name.setBackgroundTintList(
                        ColorStateList.valueOf(collection.getSelected() ?
                                nameBinding.name.getContext().getColor(R.color.colorStrongRed) :
                                nameBinding.name.getContext().getColor(R.color.colorGrayBackground)));
                // Text colour follows the same selection flag as the background, so a selected tab
                // is white on red.
                nameBinding.name.setTextColor(collection.getSelected() ? Color.WHITE : Color.BLACK);
                // Flushing here makes the new tab state appear at once on recycled rows.
                getBinding().executePendingBindings();
            }
        }
    }

}
