package cart.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.basket.models.CartResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.arch.core.util.Function;

/**
 * Maps a cart response to LiveData of its items.
 */
public final class CartResponseMapper<X, Y> implements Function<CartResponse, LiveData<List<CartItem>>> {
    @Override
    public LiveData<List<CartItem>> apply(CartResponse input) {
        List<CartItem> e = input == null ? null : input.e();
        // A null response or item list gives an empty list rather than null.
        if (e == null) {
            e = new ArrayList<>();
        }
        return new MutableLiveData<>(e);
    }
}
