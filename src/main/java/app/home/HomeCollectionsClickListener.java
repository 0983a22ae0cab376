/*
 * Routes clicks from several views of the collections home screen through one listener, with an
 * integer code fixed at construction choosing what a click does. Code 0 opens the side menu
 * through navigation. Code 1 shows the branch bottom sheet with the fragment as its listener. Code
 * 2 asks the view model to refresh collections. Any other code re-publishes the cached last-order
 * response.
 */
package app.home;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse;
import com.elnevik.storefrontapp.ui.home.standard.HomeCollectionsStandardFragment;

import app.store2.MenuBranchesBottomSheetFragment;
import app.home.flat.HomeViewModel;

public final class HomeCollectionsClickListener
  implements View.OnClickListener
{
  /**
   * Picks the branch in onClick; every value other than 0, 1 and 2 falls to the default case.
   */
  public final int action;
  public final HomeCollectionsStandardFragment fragment;

  public HomeCollectionsClickListener(HomeCollectionsStandardFragment fragment, int action)
  {
    this.action = action;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (action)
    {
    case 0: 
    {
      NavController controller = NavHostFragment.findNavController(fragment);
      NavDestination destination = controller.getCurrentDestination();
      // Navigate only when the current destination still offers this action
      if (destination != null && destination.getAction(R.id.action_homeCollectionsStandardFragment_to_sideMenuFragment) != null) {
        // Null arguments and null options make the navigation use the action's own defaults.
        controller.navigate(R.id.action_homeCollectionsStandardFragment_to_sideMenuFragment, null, null);
      }
      return;
    }
    case 1: 
    {
      // factory called with its default argument
      MenuBranchesBottomSheetFragment sheet = MenuBranchesBottomSheetFragment.Companion.newInstance(true);
      sheet.setListener(fragment);
      // The tag lets the child fragment manager look the sheet up by name later.
      sheet.show(fragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
      return;
    }
    case 2: 
      // Passes false, while HomeStandardObserver's branch-change path passes true.
      fragment.getViewModel().refreshCollections(false);
      return;
    default: 
    {
      HomeViewModel viewModel = fragment.getViewModel();
      LastOrderResponse response = viewModel.getLastOrderResponseData();
      // With no cached response nothing is set, so observers of the last-order LiveData are not
      // called.
      if (response != null) {
        // Setting the same cached object again still notifies every active observer, so the
        // last-order flow can be replayed on demand.
        viewModel.getLastOrderResponse().setValue(response);
      }
      return;
    }
    }
  }
}
