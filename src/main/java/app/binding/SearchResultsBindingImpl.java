/*
 * Binds the search screen and only maps views. The constructor finds the search view, list,
 * no-results layout and two text views by id into a six-slot array, passes them to the superclass,
 * tags itself onto the root and marks itself dirty. There is nothing to bind, so executeBindings
 * just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class SearchResultsBindingImpl extends SearchResultsBinding {
  private static final IncludedLayouts sIncludes;

  /**
   * These slot numbers must match the casts in the private constructor. For example, searchView
   * lands in slot 1 and is cast to SearchView there, so changing one without the other gives a
   * ClassCastException or the wrong view.
   */
  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchView, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.noResultLayout, 3);
    sViewsWithIds.put(R.id.tv1, 4);
    sViewsWithIds.put(R.id.tv2, 5);
  }

  public SearchResultsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array length is 6: slot 0 for the root plus the five id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (RecyclerView) bindings[2],
        (SearchView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; the all-ones start keeps bindings pending until this runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
