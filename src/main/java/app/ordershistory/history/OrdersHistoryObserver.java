/*
 * Forwards observed data to OrdersHistoryFragment. Type 0 hands a list of orders to the fragment's
 * adapter, and any other type passes the value as a loading flag to onLoadingChanged.
 */
package app.ordershistory.history;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment;

import java.util.List;

import app.core.BaseListAdapter;

public final class OrdersHistoryObserver implements Observer {
    // Selects which of the fragment's observers this instance stands for.
    public final int type;
    public final OrdersHistoryFragment fragment;

    /**
     * Each instance must observe data of the matching kind, because the branches cast the value
     * without checking.
     */
    public OrdersHistoryObserver(OrdersHistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    OrdersHistoryFragment fragment = this.fragment;
                    List list = (List) obj;
                    BaseListAdapter adapter = fragment.getAdapter();
                    // Appends the page after the items the adapter already holds.
                    adapter.setItems(list);
                    return;
                }
            default:
                OrdersHistoryFragment.onLoadingChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
