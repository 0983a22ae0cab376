/*
 * Forwards LiveData updates to a CartListView: type 0 passes the list to onVariantsChanged, and
 * any other type passes it to onCustomFieldsChanged, after an unchecked cast to List.
 */
package cart.ui;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CartListObserver implements Observer {
    public final int type;
    public final CartListView this$0;

    public CartListObserver(CartListView listView, int i) {
        type = i;
        this$0 = listView;
    }

    @Override
    public final void onChanged(Object it) {
        switch (type) {
            case 0:
                this$0.onVariantsChanged((List)it);
                return;
            default:
                this$0.onCustomFieldsChanged((List)it);
                return;
        }
    }
}
