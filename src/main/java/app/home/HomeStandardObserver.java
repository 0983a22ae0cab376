/*
 * Handles the LiveData emissions of HomeStandardFragment, with kind choosing the branch. Kind 0
 * ignores the value, refetches the branch cart and then refreshes collections with true. Kind 1
 * opens the branch sheet, kind 2 forwards a loading flag, and any other kind forwards an
 * empty-state flag.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.home.standard.HomeStandardFragment;

import app.store2.MenuBranchesBottomSheetFragment;

public final class HomeStandardObserver
  implements Observer
{
  public final int kind;
  public final HomeStandardFragment fragment;

  public HomeStandardObserver(HomeStandardFragment fragment, int kind)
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
      // The cart fetch is started before the collections refresh.
      fragment.getViewModel().fetchBranchCart();
      fragment.getViewModel().refreshCollections(true);
      NavController controller = NavHostFragment.findNavController(fragment);
      NavBackStackEntry entry = controller.getCurrentBackStackEntry();
      // The current back-stack entry is null when the back stack is empty, and then the saved
      // state is skipped.
      if (entry != null)
      {
        SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
        if (savedStateHandle != null) {
          savedStateHandle.get("REFRESH");
        }
      }
      return;
    }
    case 1: 
    {
      // Unlike the click path, this sheet is created with false.
      MenuBranchesBottomSheetFragment sheet = MenuBranchesBottomSheetFragment.Companion.newInstance(false);
      sheet.setListener(fragment);
      sheet.show(fragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
      return;
    }
    case 2: 
      // The value must be a Boolean here, or the cast throws.
      HomeStandardFragment.handleLoading(fragment, (Boolean) value);
      return;
    default: 
      HomeStandardFragment.handleEmptyState(fragment, (Boolean) value);
      return;
    }
  }
}
