/*
 * Handles clicks on HomeStandardFragment with an integer code fixed at construction. Code 0 goes
 * up in navigation, code 1 opens the branch bottom sheet, and any other code refreshes
 * collections.
 */
package app.home;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.home.standard.HomeStandardFragment;

import app.store2.MenuBranchesBottomSheetFragment;

public final class HomeStandardClickListener
  implements View.OnClickListener
{
  public final int action;
  public final HomeStandardFragment fragment;

  public HomeStandardClickListener(HomeStandardFragment fragment, int action)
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
      // Its boolean result is ignored, so a click with nowhere to go up to simply does nothing.
      controller.navigateUp();
      return;
    }
    case 1: 
    {
      // factory called with its default argument
      MenuBranchesBottomSheetFragment sheet = MenuBranchesBottomSheetFragment.Companion.newInstance(true);
      sheet.setListener(fragment);
      sheet.show(fragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
      return;
    }
    default: 
      // Same refresh with false as code 2 of HomeCollectionsClickListener.
      fragment.getViewModel().refreshCollections(false);
      return;
    }
  }
}
