/*
 * Holds the views of the calendar custom-field layout, whose root is a TextInputLayout wrapping a
 * single TextInputEditText. inflate builds the layout detached and adds it to parent only when
 * asked, then hands it to bind. bind looks up the edit text and returns a binding; if the edit
 * text is missing it throws NullPointerException carrying that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevik.storefrontapp.R;

public final class CalendarFieldBinding {
  /**
   * Same object as tilEditText, because bind passes the root layout for both.
   */
  private final TextInputLayout rootView;

  public final TextInputEditText editText;

  public final TextInputLayout tilEditText;

  private CalendarFieldBinding(TextInputLayout rootView,
      TextInputEditText editText, TextInputLayout tilEditText) {
    this.rootView = rootView;
    this.editText = editText;
    this.tilEditText = tilEditText;
  }

  public TextInputLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always told not to attach, so the view is added to parent at most once, by
   * addView. parent must be non-null when attachToParent is true.
   */
  public static CalendarFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_custom_fields_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarFieldBinding bind(View rootView) {
    int id;
    // The id is stored before the search so that a break leaves the failing id for the error
    // message below.
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root itself is the text input layout and no child lookup is made for it, so a root of
      // any other type fails here with ClassCastException.
      TextInputLayout tilEditText = (TextInputLayout) rootView;

      return new CalendarFieldBinding((TextInputLayout) rootView, editText, tilEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
