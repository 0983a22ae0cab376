/*
 * Abstract binding for the search screen. It exposes the search field, the results RecyclerView,
 * and a no-results layout with two text views. It declares no bindable variables, so callers drive
 * all these views directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class SearchResultsBinding extends BaseViewBinding {
  public static final int VARIANT = 0;

  /**
   * The subclass fills this from binding-array slot 3; tv1 and tv2 come from slots 4 and 5.
   */
  public final ConstraintLayout noResultLayout;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public final MaterialTextView tv1;

  public final MaterialTextView tv2;

  public SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout noResultLayout, RecyclerView recyclerView, SearchView searchView,
      MaterialTextView tv1, MaterialTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultLayout = noResultLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }
}
