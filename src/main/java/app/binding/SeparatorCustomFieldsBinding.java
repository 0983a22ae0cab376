/*
 * Inflates the custom-fields separator layout and wraps its root view, with no child views to look
 * up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnevik.storefrontapp.R;

import java.util.Objects;

public final class SeparatorCustomFieldsBinding {
  private final View rootView;

  private SeparatorCustomFieldsBinding(View rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static SeparatorCustomFieldsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root; adding it afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_separator_custom_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");

    return new SeparatorCustomFieldsBinding(root);
  }
}
