/*
 * Inflates the edit-profile layout and looks up its six required child views by id. It returns a
 * binding holding them with the CoordinatorLayout root, and any missing view ends construction
 * with an exception naming the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnevik.storefrontapp.R;
import androidx.viewbinding.ViewBindings;

public final class EditProfileBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final TextInputEditText fullName;

  public final AppCompatImageView imgMenu;

  public final MaterialButton save;

  public final TextView title;

  public final MaterialToolbar toolbar;

  private EditProfileBinding(CoordinatorLayout rootView, AppBarLayout appbar,
      TextInputEditText fullName, AppCompatImageView imgMenu,
      MaterialButton save, TextView title, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fullName = fullName;
    this.imgMenu = imgMenu;
    this.save = save;
    this.title = title;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static EditProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, while
    // parent still supplies layout parameters. Attaching here would return parent instead, so the
    // view is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_edit_profile_flat, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id holding the
    // first missing view's id. For example, with no toolbar, id is R.id.toolbar and the message
    // ends in its resource name, in the form "<package>:id/toolbar".
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextInputEditText fullName = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new EditProfileBinding((CoordinatorLayout) root, appbar, fullName, imgMenu, save,
          title, toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
