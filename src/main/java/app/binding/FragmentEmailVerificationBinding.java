/*
 * Inflates the email verification code layout and collects its views into final fields: an app
 * bar, toolbar, scroll view, text view, linear layout, four single-field EditTexts num1 to num4,
 * and continue and resend buttons. inflate looks up each view in a fixed order and either returns
 * a complete binding or throws a NullPointerException naming the first view it cannot find.
 * getRoot returns the CoordinatorLayout root.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.elnevik.storefrontapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * The class is final with a private constructor, so every instance comes from inflate with no null
 * view fields.
 */
public final class FragmentEmailVerificationBinding {

  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final MaterialButton continueBtn;

  public final LinearLayout linearLayout;

  public final NestedScrollView nestedScrollView;

  public final EditText num1;

  public final EditText num2;

  public final EditText num3;

  public final EditText num4;

  public final MaterialButton resendCode;

  public final TextView textView;

  public final Toolbar toolbar;

  private FragmentEmailVerificationBinding(
      androidx.coordinatorlayout.widget.CoordinatorLayout rootView, AppBarLayout appbar,
      MaterialButton continueBtn, LinearLayout linearLayout,
      NestedScrollView nestedScrollView, EditText num1, EditText num2,
      EditText num3, EditText num4, MaterialButton resendCode,
      TextView textView, Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.continueBtn = continueBtn;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.resendCode = resendCode;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentEmailVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent afterwards only when attachToParent is
    // true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup first records its ID in id and exits the block on null, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = (MaterialButton) ViewBindings.findChildViewById(root, R.id.continueBtn);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The four code fields are looked up one by one in order, so a layout missing num2 and num3
      // reports only num2.
      id = R.id.num1;
      EditText num1 = (EditText) ViewBindings.findChildViewById(root, R.id.num1);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      EditText num2 = (EditText) ViewBindings.findChildViewById(root, R.id.num2);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      EditText num3 = (EditText) ViewBindings.findChildViewById(root, R.id.num3);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      EditText num4 = (EditText) ViewBindings.findChildViewById(root, R.id.num4);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.resendCode;
      MaterialButton resendCode = (MaterialButton) ViewBindings.findChildViewById(root, R.id.resendCode);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws before the binding is
      // built.
      return new FragmentEmailVerificationBinding((CoordinatorLayout) root, appbar, continueBtn,
          linearLayout, nestedScrollView, num1, num2, num3, num4, resendCode, textView, toolbar);
    }
    // Converts the recorded numeric ID into its resource name so the exception message names the
    // missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
