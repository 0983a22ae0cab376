/*
 * Binds a tabbed screen built from many included layouts. The static tables describe a 24-slot
 * binding array. Under the root sit the toolbar and state-layout includes, six tab placeholders
 * sit inside one LinearLayout and eight card placeholders inside another, and five plain views are
 * found by id. The constructor casts each slot, registers every include as a contained binding and
 * tags itself onto the root. invalidateAll, hasPendingBindings and executeBindings then fan out to
 * the toolbar, the fourteen placeholders and the state layout in one fixed order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class TabbedPagerBindingImpl extends TabbedPagerBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  /**
   * The LinearLayout in slot 1 that holds the six tab placeholders, whose bindings mboundView11 to
   * mboundView16 sit in slots 4 to 9.
   */
  private final LinearLayout mboundView1;

  private final BaseViewBinding mboundView11;

  private final BaseViewBinding mboundView12;

  private final BaseViewBinding mboundView13;

  private final BaseViewBinding mboundView14;

  private final BaseViewBinding mboundView15;

  private final BaseViewBinding mboundView16;

  /**
   * The LinearLayout in slot 2 that holds the eight card placeholders, bound as mboundView21 to
   * mboundView28 in slots 10 to 17.
   */
  private final LinearLayout mboundView2;

  private final ProductCardBinding mboundView21;

  private final ProductCardBinding mboundView22;

  private final ProductCardBinding mboundView23;

  private final ProductCardBinding mboundView24;

  private final ProductCardBinding mboundView25;

  private final ProductCardBinding mboundView26;

  private final ProductCardBinding mboundView27;

  private final ProductCardBinding mboundView28;

  /**
   * Only bit 0x10 is set here, by invalidateAll, and executeBindings clears the whole value. The
   * all-ones start keeps bindings pending until the constructor runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // Capacity 24 matches the array length passed to mapBindings below.
    sIncludes = new IncludedLayouts(24);
    // Under the root in slot 0, the toolbar include goes to slot 3 and the state-layout include to
    // slot 18.
    sIncludes.setIncludes(0, 
        new String[] {"base_toolbar", "state_layout"},
        new int[] {3, 18},
        new int[] {R.layout.base_toolbar, R.layout.state_layout});
    // The same tab placeholder layout is included six times inside slot 1, once in each of slots 4
    // to 9.
    sIncludes.setIncludes(1, 
        new String[] {"shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder"},
        new int[] {4, 5, 6, 7, 8, 9},
        new int[] {R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder});
    // The card placeholder layout is included eight times inside slot 2, in slots 10 to 17.
    sIncludes.setIncludes(2, 
        new String[] {"shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder"},
        new int[] {10, 11, 12, 13, 14, 15, 16, 17},
        new int[] {R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder});
    // The plain views looked up by id take the last slots, 19 to 23, after every include and
    // container slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 19);
    sViewsWithIds.put(R.id.shimmer_view_container, 20);
    sViewsWithIds.put(R.id.txt_store_unavailable, 21);
    sViewsWithIds.put(R.id.layoutFloatingOrderTracking, 22);
    sViewsWithIds.put(R.id.pager, 23);
  }

  public TabbedPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The length of 24 counts slots 0 to 18 for the root, the containers and the includes, plus
    // five id slots, 19 to 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private TabbedPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The 2 is the local field count handed to the superclass. Each cast must match the slot
    // tables above; for example, slot 3 is the toolbar include and is cast to
    // SelectBranchBindingBase.
    super(bindingComponent, root, 2, (MaterialTextView) bindings[22], (StateLayoutBinding) bindings[18],
        (ViewPager2) bindings[23], (ShimmerFrameLayout) bindings[20], (TabLayout) bindings[19],
        (SelectBranchBindingBase) bindings[3], (MaterialTextView) bindings[21]);
    // Every include, starting with the state layout, is registered as a contained binding of this
    // one. This is why the methods below drive each child explicitly.
    setContainedBinding(this.layoutState);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (BaseViewBinding) bindings[4];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (BaseViewBinding) bindings[5];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (BaseViewBinding) bindings[6];
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (BaseViewBinding) bindings[7];
    setContainedBinding(this.mboundView14);
    this.mboundView15 = (BaseViewBinding) bindings[8];
    setContainedBinding(this.mboundView15);
    this.mboundView16 = (BaseViewBinding) bindings[9];
    setContainedBinding(this.mboundView16);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (ProductCardBinding) bindings[10];
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (ProductCardBinding) bindings[11];
    setContainedBinding(this.mboundView22);
    this.mboundView23 = (ProductCardBinding) bindings[12];
    setContainedBinding(this.mboundView23);
    this.mboundView24 = (ProductCardBinding) bindings[13];
    setContainedBinding(this.mboundView24);
    this.mboundView25 = (ProductCardBinding) bindings[14];
    setContainedBinding(this.mboundView25);
    this.mboundView26 = (ProductCardBinding) bindings[15];
    setContainedBinding(this.mboundView26);
    this.mboundView27 = (ProductCardBinding) bindings[16];
    setContainedBinding(this.mboundView27);
    this.mboundView28 = (ProductCardBinding) bindings[17];
    setContainedBinding(this.mboundView28);
    // The toolbar include is registered last but still comes first in the fan-out order below.
    setContainedBinding(this.toolbarLayout);
    root.setTag(R.id.dataBinding, this);
    // Runs only after every field is assigned, because invalidateAll calls into all sixteen
    // include bindings and would hit a null field if it ran earlier.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks this binding dirty, then invalidates every child so the next pass rewrites each
        // include. requestRebind is called only after all of them are marked.
        mDirtyFlags = 0x10L;
    }
    toolbarLayout.invalidateAll();
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    mboundView15.invalidateAll();
    mboundView16.invalidateAll();
    mboundView21.invalidateAll();
    mboundView22.invalidateAll();
    mboundView23.invalidateAll();
    mboundView24.invalidateAll();
    mboundView25.invalidateAll();
    mboundView26.invalidateAll();
    mboundView27.invalidateAll();
    mboundView28.invalidateAll();
    layoutState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks the own flag first, then each include in the fixed order, and returns at the first
    // dirty one. For example, if only layoutState is dirty, all fifteen earlier checks run before
    // it returns true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (mboundView14.hasPendingBindings()) {
        return true;
    }
    if (mboundView15.hasPendingBindings()) {
        return true;
    }
    if (mboundView16.hasPendingBindings()) {
        return true;
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (mboundView22.hasPendingBindings()) {
        return true;
    }
    if (mboundView23.hasPendingBindings()) {
        return true;
    }
    if (mboundView24.hasPendingBindings()) {
        return true;
    }
    if (mboundView25.hasPendingBindings()) {
        return true;
    }
    if (mboundView26.hasPendingBindings()) {
        return true;
    }
    if (mboundView27.hasPendingBindings()) {
        return true;
    }
    if (mboundView28.hasPendingBindings()) {
        return true;
    }
    if (layoutState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No views of this class are written, so clearing the flag is all the local work. Each
      // include is then passed to executeBindingsOn in the same order used by invalidateAll.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView14);
    executeBindingsOn(mboundView15);
    executeBindingsOn(mboundView16);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
    executeBindingsOn(mboundView23);
    executeBindingsOn(mboundView24);
    executeBindingsOn(mboundView25);
    executeBindingsOn(mboundView26);
    executeBindingsOn(mboundView27);
    executeBindingsOn(mboundView28);
    executeBindingsOn(layoutState);
  }
}
