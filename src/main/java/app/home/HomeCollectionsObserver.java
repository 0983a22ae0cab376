/*
 * Handles the LiveData emissions of HomeCollectionsStandardFragment in one class, with kind
 * choosing how the value is read. A collections response replaces the adapter contents, an ad
 * banner is shown, and empty, loading and error flags go to the fragment's static handlers. Kind 3
 * ignores the value and opens the branch sheet. Any other kind treats the value as a
 * LastOrderResponse and navigates to order tracking with it.
 */
package app.home;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.ads.AdBanner;
import com.elnevik.storefrontapp.data.remote.GenericResponse;
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse;
import com.elnevik.storefrontapp.ui.home.standard.HomeCollectionsStandardFragment;

import app.store2.MenuBranchesBottomSheetFragment;

import java.util.List;

public final class HomeCollectionsObserver
  implements Observer
{
  public final int kind;
  public final HomeCollectionsStandardFragment fragment;

  public HomeCollectionsObserver(HomeCollectionsStandardFragment fragment, int kind)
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
      // Clearing first makes each response replace the list instead of appending to it, as
      // ContentFragment's observer does.
      fragment.getAdapter().clearItems();
      // The raw cast assumes the response data is a list of collection items.
      fragment.getAdapter().addItems((List) response.getData());
      return;
    }
    case 1: 
      HomeCollectionsStandardFragment.showAdBanner(fragment, (AdBanner) value);
      return;
    case 2: 
      HomeCollectionsStandardFragment.handleEmptyState(fragment, (Boolean) value);
      return;
    case 3: 
    {
      // Passes false, unlike the click path in HomeCollectionsClickListener, which passes true.
      MenuBranchesBottomSheetFragment sheet = MenuBranchesBottomSheetFragment.Companion.newInstance(false);
      sheet.setListener(fragment);
      sheet.show(fragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
      return;
    }
    case 4: 
      HomeCollectionsStandardFragment.handleLoading(fragment, (Boolean) value);
      return;
    case 5: 
      HomeCollectionsStandardFragment.handleErrorState(fragment, (Boolean) value);
      return;
    default: 
    {
      LastOrderResponse response = (LastOrderResponse) value;
      Bundle bundle = new Bundle();
      // The response reaches the order-tracking destination under this key.
      bundle.putParcelable("lastOrderResponse", response);
      NavController controller = NavHostFragment.findNavController(fragment);
      NavDestination destination = controller.getCurrentDestination();
      // only navigate when the current destination offers the action
      if (destination != null
          && destination.getAction(R.id.action_homeCollectionsStandardFragment_to_orderTrackingFragment) != null) {
        NavController trackingController = NavHostFragment.findNavController(fragment);
        trackingController.navigate(R.id.action_homeCollectionsStandardFragment_to_orderTrackingFragment, bundle, null);
      }
      return;
    }
    }
  }
}
