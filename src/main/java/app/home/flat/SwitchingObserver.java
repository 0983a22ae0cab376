/*
 * Serves several ProductListFragment LiveData streams with one Observer type, dispatching on kind.
 * The streams are a product page response, a state flag and an ad banner, and any other kind is
 * treated as a loading flag. Each case casts the value to the type its stream emits.
 */
package app.home.flat;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.ads.AdBanner;
import com.elnevik.storefrontapp.data.product.models.ListProducts;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.remote.GenericResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingObserver implements Observer {
    public final int kind;
    public final ProductListFragment owner;

    public SwitchingObserver(ProductListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                ProductListFragment fragment = this.owner;
                GenericResponse response = (GenericResponse) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Throws ClassCastException if the response data is not a ListProducts.
                List<Product> list = ((ListProducts) response.getData()).getProducts();
                // A null product list changes nothing, so the loading indicator stays as it was.
                if (list != null) {
                    // Pages are appended: the view model clears the list itself before a first page or a refresh.
                    fragment.getAdapter().setItems(list);
                    fragment.showLoading(false);
                }
                return;
            }
            case 1:
                ProductListFragment.onStateChanged(this.owner, (Boolean) o);
                return;
            case 2:
                ProductListFragment.showAdBanner(this.owner, (AdBanner) o);
                return;
            default: {
                ProductListFragment fragment = this.owner;
                Boolean loading = (Boolean) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null flag throws here instead of reaching showLoading.
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                fragment.showLoading(loading);
                return;
            }
        }
    }
}
