/*
 * Observes the search screen's LiveData streams and forwards each update to the SearchFragment
 * given at construction. Loading and empty flags go to the fragment's static setters, and a search
 * response's product list goes to the fragment's adapter.
 */
package app.search;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.product.models.ListProducts;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.remote.GenericResponse;
import com.elnevik.storefrontapp.ui.search.SearchFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchObserver implements Observer {

   // 0 handles loading, 1 handles the search result, any other value handles the empty state
   public final int kind;
   public final SearchFragment fragment;

   public SearchObserver(SearchFragment searchFragment, int i) {
      this.kind = i;
      this.fragment = searchFragment;
   }

   @Override
   public final void onChanged(Object o) {
      switch(this.kind) {
         case 0:
            SearchFragment.setLoading(this.fragment, (Boolean)o);
            break;
         case 1:
            SearchFragment fragment = this.fragment;
            GenericResponse response = (GenericResponse)o;
            int requestCode = SearchFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null response, null data or null product list leaves the adapter's current items
            // as they are instead of clearing them.
            if (response != null) {
               // The payload is cast to ListProducts, so a response carrying another type throws
               // ClassCastException here.
               ListProducts data = (ListProducts)response.getData();
               if (data != null) {
                  List<Product> products = data.getData();
                  if (products != null) {
                     fragment.getAdapter().setItems(products);
                  }
               }
            }
            break;

         default:
            SearchFragment.setEmpty(this.fragment, (Boolean)o);
      }

   }
}
