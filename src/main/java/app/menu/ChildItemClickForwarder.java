/*
 * Passes a child row click up to the item click listener the parent adapter holds at the moment of
 * the click, with the same view, collection and position. Because the listener is read on each
 * click, one set on the parent after binding still receives child clicks. If none is set, the
 * click is dropped.
 */
package app.menu;

import android.view.View;

import app.core.BaseListAdapter;
import com.elnevik.storefrontapp.data.product.models.Collections;

/**
 * Forwards clicks on child collections to the parent adapter's item click listener.
 */
public final class ChildItemClickForwarder implements BaseListAdapter.OnItemClickListener<Collections> {
    public final ParentCollectionsAdapter parentAdapter;

    public ChildItemClickForwarder(ParentCollectionsAdapter parentCollectionsAdapter) {
        this.parentAdapter = parentCollectionsAdapter;
    }

    @Override
    public void onItemClick(View view, Collections collections, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        BaseListAdapter.OnItemClickListener<Collections> onItemClickListener = this.parentAdapter.getOnItemClickListener();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, collections, i);
        }
    }
}
