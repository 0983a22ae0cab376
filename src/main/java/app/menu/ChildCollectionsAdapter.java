package app.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.CollectionTitleBinding;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;
import cart.ui.CartClickListener;
import com.makane.do5nasa.R;
import com.elnevik.storefrontapp.data.product.models.Collections;

/**
 * Adapter for child collections.
 */
public final class ChildCollectionsAdapter extends BaseListAdapter {

    /**
     * Inflates one child collection row and wraps it in a ChildViewHolder; the row is not attached
     * to the parent here, since the list attaches it itself.
     */
    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        e5.e_2.k(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CollectionTitleBinding binding = (CollectionTitleBinding) ViewDataBinding.p(inflater,
                R.layout.child_collections_item_view, parent, false, androidx.databinding.g_2.b);
        // The inflated binding must not be null; this check throws at once rather than failing
        // later in the holder.
        e5.e_2.j(binding, "inflate(\n               …      false\n            )");

        return new ChildViewHolder(binding);
    }

    public final class ChildViewHolder extends BindingViewHolder<Collections> {
        public static final int VIEW_TYPE = 0;

        public ChildViewHolder(CollectionTitleBinding binding) {
            super(binding);
            e5.e_2.k(ChildCollectionsAdapter.this, "this$0");
            e5.e_2.k(binding, "binding");
        }

        @Override
        public void bind(int position, Collections item) {
            // Bound each time a row is shown, so the click listener always carries the current
            // item and position.
            ChildCollectionsAdapter adapter = ChildCollectionsAdapter.this;
            CollectionTitleBinding binding = (CollectionTitleBinding) getBinding();
            // A null item shows no title instead of throwing.
            binding.setCollectionName(item == null ? null : item.getTitle());
            binding.text.setOnClickListener(new CartClickListener(adapter, item, position));
            // Runs the pending binding at once, so the title is set before the row is drawn rather
            // than on the next frame.
            getBinding().k();
        }
    }

}
