/*
 * Click listener bound to one view of an order history row. It carries the row's order and
 * position and reports them, together with the clicked view, to whatever OnItemClickListener the
 * adapter holds at click time. The three type branches run the same code, so the receiver tells
 * the row, the reorder button and the copy icon apart by the view it is given.
 */
package app.ordershistory.history;

import android.view.View;

import app.core.BaseListAdapter;

import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem;

public final class OrderItemClickListener implements View.OnClickListener {

    // Which of the item's views this listener is attached to; all report to the adapter's listener.
    public final int type;
    public final OrdersHistoryAdapter adapter;
    public final OrderHistoryItem item;
    /**
     * Captured when the row is bound and not re-read on click, so it is the position as of the
     * last bind.
     */
    public final int position;

    public OrderItemClickListener(OrdersHistoryAdapter adapter, OrderHistoryItem item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    BaseListAdapter adapter = this.adapter;
                    OrderHistoryItem item = this.item;
                    int position = this.position;
                    BaseListAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
                    // With no listener set on the adapter the click is dropped.
                    if (listener != null) {
                        listener.onItemClick(view, item, position);
                    }
                    return;
                }
            case 1:
                {
                    BaseListAdapter adapter = this.adapter;
                    OrderHistoryItem item = this.item;
                    int position = this.position;
                    BaseListAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
                    if (listener != null) {
                        listener.onItemClick(view, item, position);
                    }
                    return;
                }
            default:
                {
                    BaseListAdapter adapter = this.adapter;
                    OrderHistoryItem item = this.item;
                    int position = this.position;
                    BaseListAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
                    if (listener != null) {
                        listener.onItemClick(view, item, position);
                    }
                    return;
                }
        }
    }
}
