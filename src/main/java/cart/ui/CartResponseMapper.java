/*
 * Maps each cart response to a new LiveData holding its items, using an empty list when the
 * response or its items are null, for use with Transformations.switchMap.
 */
package cart.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.basket.models.CartResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CartResponseMapper<X, Y> implements Function1<CartResponse, LiveData<List<CartItem>>> {
    @Override
    public LiveData<List<CartItem>> invoke(CartResponse input) {
        List<CartItem> e = input == null ? null : input.getItems();
        if (e == null) {
            e = new ArrayList<>();
        }
        return new MutableLiveData<>(e);
    }
}
