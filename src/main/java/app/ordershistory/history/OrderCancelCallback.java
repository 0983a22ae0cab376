/*
 * Turns the two buttons of a dialog about one past order into reorder requests on the history
 * fragment's view model. The two differ only in the flag passed as the second argument: true for
 * the negative button and false for the positive one.
 */
package app.ordershistory.history;

import app.ui.GenericDialogFragment;

import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem;
import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment;

public final class OrderCancelCallback implements GenericDialogFragment.DialogListener {
    public final OrderHistoryItem item;

    public final OrdersHistoryFragment fragment;

    public OrderCancelCallback(OrderHistoryItem orderHistoryItem, OrdersHistoryFragment ordersHistoryFragment) {
        this.item = orderHistoryItem;
        this.fragment = ordersHistoryFragment;
    }

    @Override
    public void onNegative() {
        OrderHistoryItem orderHistoryItem = this.item;
        // With a null order both buttons do nothing and no view model call is made.
        if (orderHistoryItem != null) {
            OrdersHistoryFragment ordersHistoryFragment = this.fragment;
            ordersHistoryFragment.getViewModel().reorder(orderHistoryItem, true);
        }
    }

    @Override
    public void onPositive() {
        OrderHistoryItem orderHistoryItem = this.item;
        if (orderHistoryItem != null) {
            OrdersHistoryFragment ordersHistoryFragment = this.fragment;
            ordersHistoryFragment.getViewModel().reorder(orderHistoryItem, false);
        }
    }
}
