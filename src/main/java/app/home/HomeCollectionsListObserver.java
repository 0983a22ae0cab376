/*
 * Handles three LiveData streams for ContentFragment, with kind choosing which one. Kind 0 appends
 * a page of products and updates paging. Kind 1 forwards a loading flag, and any other kind
 * forwards an empty-state flag.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.product.models.ListProducts;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.remote.GenericResponse;

import java.util.List;

public final class HomeCollectionsListObserver
  implements Observer
{
  public final int kind;
  public final ContentFragment fragment;

  public HomeCollectionsListObserver(ContentFragment fragment, int kind)
  {
    this.kind = kind;
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    switch (kind)
    {
    case 0: 
    {
      GenericResponse response = (GenericResponse) value;
      List<Product> products = ((ListProducts) response.getData()).getProducts();
      // A page with no product list adds nothing but still updates the paging flag below.
      if (products != null) {
        // No clear precedes this call, so successive pages accumulate in the adapter.
        fragment.getAdapter().addItems(products);
      }
      // A null next page, as on the last page, turns further loading off.
      fragment.getAdapter().setHasMoreItems(((ListProducts) response.getData()).getNextPage() != null);
      return;
    }
    case 1: 
      ContentFragment.handleLoading(fragment, (Boolean) value);
      return;
    default: 
      ContentFragment.handleEmptyState(fragment, (Boolean) value);
      return;
    }
  }
}
