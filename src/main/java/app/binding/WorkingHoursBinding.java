/*
 * Inflates the working-hours layout and resolves its three required children into typed fields,
 * failing fast if any is absent. The root is cast to LinearLayout, so the layout's root must be
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elnevik.storefrontapp.R;

public final class WorkingHoursBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView textView2;

  public final View viewHandle;

  private WorkingHoursBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView textView2,
      View viewHandle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.viewHandle = viewHandle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static WorkingHoursBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params while still returning the layout's
    // own root.
    View rootView = inflater.inflate(R.layout.fragment_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each lookup records its id before searching, so on the first null the labeled break leaves
    // id naming the missing view; a layout without textView2 throws with that id's name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.viewHandle;
      View viewHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewHandle == null) {
        break missingId;
      }

      return new WorkingHoursBinding((LinearLayout) rootView, recyclerView, textView2, viewHandle);
    }
    // getResourceName gives the id's package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
