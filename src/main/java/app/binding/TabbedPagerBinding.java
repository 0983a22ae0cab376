/*
 * Abstract binding for a tabbed screen with a toolbar include, a tab strip, a ViewPager2 pager, a
 * shimmer container, a state-layout include and two text views, plus count and total variables.
 * The toolbar and state-layout fields are themselves bindings, so the subclass forwards
 * invalidation, pending checks and execution to them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TabbedPagerBinding extends BaseViewBinding {
  public static final int VARIANT = 0;

  public final MaterialTextView layoutFloatingOrderTracking;

  /**
   * Binding of the included state layout, not a plain view; the subclass registers it as a
   * contained binding.
   */
  public final StateLayoutBinding layoutState;

  public final ViewPager2 pager;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final TabLayout tabLayout;

  /**
   * Binding of the included toolbar layout; the subclass fills it from slot 3.
   */
  public final SelectBranchBindingBase toolbarLayout;

  public final MaterialTextView txtStoreUnavailable;

  /**
   * Boxed, so it can be null; mTotal is likewise null until assigned.
   */
  public Integer mCount;

  public String mTotal;

  public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView layoutFloatingOrderTracking, StateLayoutBinding layoutState,
      ViewPager2 pager, ShimmerFrameLayout shimmerViewContainer, TabLayout tabLayout,
      SelectBranchBindingBase toolbarLayout, MaterialTextView txtStoreUnavailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFloatingOrderTracking = layoutFloatingOrderTracking;
    this.layoutState = layoutState;
    this.pager = pager;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.txtStoreUnavailable = txtStoreUnavailable;
  }
}
