/*
 * Wraps the fragment_login_by_phone_number layout and nine of its child views so code can read the
 * phone entry, country selector, continue button and toolbar directly. inflate builds the tree,
 * looks up every required view in turn and returns a binding only when all are present; otherwise
 * it throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.elnevik.storefrontapp.R;

public final class LoginByPhoneBinding {
  /**
   * The layout's root; inflate casts it to CoordinatorLayout, so the layout must keep that root
   * type or the cast fails.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final MaterialButton continueBtn;

  public final TextView fieldRequired;

  public final NestedScrollView nestedScrollView;

  public final EditText phone;

  public final TextView selectCountry;

  public final TextView textView;

  public final TextView textView3;

  public final Toolbar toolbar;

  private LoginByPhoneBinding(CoordinatorLayout rootView, AppBarLayout appbar,
      MaterialButton continueBtn, TextView fieldRequired,
      NestedScrollView nestedScrollView, EditText phone,
      TextView selectCountry, TextView textView, TextView textView3,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.continueBtn = continueBtn;
    this.fieldRequired = fieldRequired;
    this.nestedScrollView = nestedScrollView;
    this.phone = phone;
    this.selectCountry = selectCountry;
    this.textView = textView;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static LoginByPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root rather than parent; with attachToParent
    // true it is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_by_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each step sets id before its lookup, so on break id still holds the missing view. Lookups
    // run in field order and stop at the first gap: if both continueBtn and phone were absent,
    // only continueBtn is reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(root, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(root, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.fieldRequired;
      TextView fieldRequired = ViewBindings.findChildViewById(root, id);
      if (fieldRequired == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(root, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(root, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.select_country;
      TextView selectCountry = ViewBindings.findChildViewById(root, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new LoginByPhoneBinding((CoordinatorLayout) root, appbar, continueBtn,
          fieldRequired, nestedScrollView, phone, selectCountry, textView, textView3, toolbar);
    }
    // getResourceName gives the full package:id/name form, which goes into the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
