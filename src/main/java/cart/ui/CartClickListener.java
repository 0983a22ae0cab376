/*
 * Routes row clicks from cart and collection lists to the owning adapter's item click listener. A
 * listener is built per bound row from an action code, the owner adapter, the clicked item and its
 * position. onClick casts owner and payload back according to actionType, then forwards the
 * clicked view, item and position to the adapter's OnItemClickListener, doing nothing when none is
 * set. Codes 0 to 2 come from CartItemAdapter for its plus, minus and details controls. The
 * ChildCollectionsAdapter constructor fixes the code at 3, which the default branch handles.
 */
package cart.ui;

import android.view.View;

import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.product.models.Collections;

import app.menu.ChildCollectionsAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.core.BaseListAdapter;

public final class CartClickListener implements View.OnClickListener {
    /**
     * Decides how owner and payload are cast in onClick: 0, 1 and 2 mean a CartItemAdapter with a
     * CartItem, and any other value means a ChildCollectionsAdapter with a Collections.
     */
    public final int actionType;
    public final Object owner;
    public final Object payload;
    public final int position;

    @Override
    public final void onClick(View it) {
        Collections collection;
        int positionInt;
        CartItem item;
        // The three cart cases take identical steps, so the receiver tells plus, minus and details
        // apart only through the clicked View passed as the first argument.
        switch (actionType){
            case 0: {
                CartItemAdapter adapter = (CartItemAdapter)owner;
                item = (CartItem)payload;
                positionInt = position;

                // Throws when the owner is null, before the adapter's listener is read.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                BaseListAdapter.OnItemClickListener<CartItem> onItemClickListener = adapter.getOnItemClickListener();
                if (onItemClickListener != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    onItemClickListener.onItemClick(it, item, positionInt);
                    return;
                }
                return;
            }
            case 1: {
                item = (CartItem)payload;
                positionInt = position;
                CartItemAdapter adapter = (CartItemAdapter)owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                BaseListAdapter.OnItemClickListener<CartItem> onItemClickListener2 = adapter.getOnItemClickListener();
                if (onItemClickListener2 != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    onItemClickListener2.onItemClick(it, item, positionInt);
                    return;
                }
                return;
            }
            case 2: {
                CartItemAdapter adapter = (CartItemAdapter)owner;
                item = (CartItem)payload;
                positionInt = position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                BaseListAdapter.OnItemClickListener<CartItem> onItemClickListener3 = adapter.getOnItemClickListener();
                if (onItemClickListener3 != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    onItemClickListener3.onItemClick(it, item, positionInt);
                    return;
                }
                return;
            }
            default: {
                ChildCollectionsAdapter childCollectionsAdapter = (ChildCollectionsAdapter)owner;
                collection = (Collections)payload;
                positionInt = position;

                int i2 = ChildCollectionsAdapter.ChildViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(childCollectionsAdapter, "this$0");
                BaseListAdapter.OnItemClickListener<Collections> onItemClickListener4 = childCollectionsAdapter.getOnItemClickListener();
                if (onItemClickListener4 != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    onItemClickListener4.onItemClick(it, collection, positionInt);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Used by collection rows; the fixed code 3 sends onClick to its default branch.
     */
    public CartClickListener(ChildCollectionsAdapter childCollectionsAdapter, Collections collections, int i) {
        actionType = 3;
        owner = childCollectionsAdapter;
        payload = collections;
        position = i;
    }

    /**
     * Every branch stores the same owner, payload and position, so the stored actionType alone
     * decides the casts made later in onClick.
     */
    public CartClickListener( CartItemAdapter CartItemAdapter,CartItem CartItem,int i, int actionType){
        this.actionType = actionType;
        switch (actionType){
            case 0:{
                owner = CartItemAdapter;
                payload = CartItem;
                position = i;
                break;
            }
            case 1: {
                owner = CartItemAdapter;
                payload = CartItem;
                position = i;
                break;

            }
            case 2:{
                owner = CartItemAdapter;
                payload = CartItem;
                position = i;
                break;
            }

            default:{
                owner = CartItemAdapter;
                payload = CartItem;
                position = i;
            }
        }
    }
}
