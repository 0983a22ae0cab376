/*
 * Plain view binding for the verification-code screen: inflate builds the layout, looks up every
 * named view under the root and returns an instance holding them as public final fields. It has no
 * bound variables, no dirty state and no rebinding; it only saves repeated lookups. The root must
 * be a CoordinatorLayout, which getRoot returns. If any expected view is missing, inflate throws
 * instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.elnevik.storefrontapp.R;

public final class VerifyCodeBinding {
  /**
   * Private so callers reach the root only through getRoot.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final TextView changePhone;

  public final MaterialButton continueBtn;

  public final LinearLayout linearLayout;

  public final NestedScrollView nestedScrollView;

  public final EditText num1;

  public final EditText num2;

  public final EditText num3;

  public final EditText num4;

  public final TextView phone;

  public final MaterialButton resendCode;

  public final TextView textView;

  public final TextView textView3;

  public final TextView timer;

  public final Toolbar toolbar;

  /**
   * Only inflate calls this, after every lookup has succeeded, so no field is ever null.
   */
  private VerifyCodeBinding(CoordinatorLayout rootView, AppBarLayout appbar,
      TextView changePhone, MaterialButton continueBtn,
      LinearLayout linearLayout, NestedScrollView nestedScrollView,
      EditText num1, EditText num2, EditText num3, EditText num4,
      TextView phone, MaterialButton resendCode, TextView textView,
      TextView textView3, TextView timer, Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.changePhone = changePhone;
    this.continueBtn = continueBtn;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.phone = phone;
    this.resendCode = resendCode;
    this.textView = textView;
    this.textView3 = textView3;
    this.timer = timer;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static VerifyCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so layout params come from parent while the view is added
    // by hand below; parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_verify_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Labeled block: each check sets id before its lookup, so when a null result breaks out, id
    // still holds the view that failed; reaching the return means all fifteen were found.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches root's children and their descendants, so a view nested at any
      // depth is found.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.changePhone;
      TextView changePhone = (TextView) ViewBindings.findChildViewById(root, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // num1 to num4 are checked in order, so the first missing one is the one reported.
      id = R.id.num1;
      EditText num1 = (EditText) ViewBindings.findChildViewById(root, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      EditText num2 = (EditText) ViewBindings.findChildViewById(root, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      EditText num3 = (EditText) ViewBindings.findChildViewById(root, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      EditText num4 = (EditText) ViewBindings.findChildViewById(root, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) ViewBindings.findChildViewById(root, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.resendCode;
      MaterialButton resendCode = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = (TextView) ViewBindings.findChildViewById(root, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new VerifyCodeBinding((CoordinatorLayout) root, appbar, changePhone, continueBtn,
          linearLayout, nestedScrollView, num1, num2, num3, num4, phone, resendCode, textView,
          textView3, timer, toolbar);
    }
    // Turns the failing id into its resource name so the message names the missing view.
    String missingId = root.getResources().getResourceName(id);
    // Thrown at inflation, so a layout lacking a required view fails here rather than at first use
    // of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
