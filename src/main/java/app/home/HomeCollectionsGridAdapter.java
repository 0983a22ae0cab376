/*
 * Inflates one grid item layout per row and binds a Collections object into it through data
 * binding.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.BaseCategoryItemBinding;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.product.models.Collections;

public final class HomeCollectionsGridAdapter extends BaseListAdapter {

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The last argument is false because the RecyclerView attaches the row view itself.
        BaseCategoryItemBinding baseCategoryItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.home_stadard_grid_item, parent, false);
        return new GridItemViewHolder(baseCategoryItemBinding);
    }

    public final
    class GridItemViewHolder extends BindingViewHolder {

        public GridItemViewHolder(BaseCategoryItemBinding baseCategoryItemBinding) {
            super(baseCategoryItemBinding);
        }

        @Override
        public void bind(int position, Object item) {
            // The cast assumes the adapter holds only Collections, and any other item type throws
            // ClassCastException.
            Collections collection = (Collections) item;
            ((BaseCategoryItemBinding) getBinding()).setItem(collection);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            getBinding().executePendingBindings();
        }
    }

}
