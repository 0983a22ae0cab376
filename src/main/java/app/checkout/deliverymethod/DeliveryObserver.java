/*
 * Observes LiveData values for DeliveryMethodFragment and routes each by a kind fixed at
 * construction: 0 passes an address Pair, 1 a Boolean, 2 a list of items for the adapter, and any
 * other kind a selected DeliveryMethod. The casts are unchecked, so a value of the wrong type
 * throws ClassCastException.
 */
package app.checkout.deliverymethod;

import androidx.lifecycle.Observer;

import app.core.BaseListAdapter;
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryMethodFragment;
import kotlin.jvm.internal.Intrinsics;
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethod;

import java.util.List;

public final class DeliveryObserver implements Observer {

    public final int kind;
    public final DeliveryMethodFragment fragment;

    public DeliveryObserver(DeliveryMethodFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object value) {
        DeliveryMethodFragment method = fragment;
        switch (kind) {
            case 0:
                method.onAddressDataChanged((kotlin.Pair) value);
                return;
            case 1:
                method.notifyListener((Boolean) value);
                return;
            case 2: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(method, "this$0");
                // Clearing first makes each emission replace the list; an empty list leaves the
                // adapter empty, and a null one fails at the check below after the clear has
                // already happened.
                method.getAdapter().clearItems();
                BaseListAdapter adapter = method.getAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                adapter.addItems(list);
                return;
            }
            default:
                method.onDeliveryMethodSelected((DeliveryMethod) value);
                return;
        }
    }
}
