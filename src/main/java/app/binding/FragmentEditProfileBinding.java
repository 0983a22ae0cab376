/*
 * Inflates the edit profile layout and collects eleven child views, including an app bar, toolbar,
 * name and email fields, phone input and error text, country selector and save button, into final
 * fields. inflate is the only way to build it: it finds each view in a fixed order and either
 * returns a binding with every view present or throws for the first view it cannot find. getRoot
 * returns the CoordinatorLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevik.storefrontapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor is private, so every instance comes from inflate with all
 * fields non-null.
 */
public final class FragmentEditProfileBinding {

  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final TextInputLayout email;

  public final TextInputLayout firstName;

  public final AppCompatImageView imgMenu;

  public final TextInputLayout lastName;

  public final EditText phone;

  public final TextView phoneError;

  public final MaterialButton save;

  public final TextView selectCountry;

  public final TextView title;

  public final MaterialToolbar toolbar;

  /**
   * Stores the references it is given without checking them; inflate has already rejected any that
   * are null.
   */
  private FragmentEditProfileBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      AppBarLayout appbar, TextInputLayout email,
      TextInputLayout firstName, AppCompatImageView imgMenu,
      TextInputLayout lastName, EditText phone, TextView phoneError,
      MaterialButton save, TextView selectCountry, TextView title,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.email = email;
    this.firstName = firstName;
    this.imgMenu = imgMenu;
    this.lastName = lastName;
    this.phone = phone;
    this.phoneError = phoneError;
    this.save = save;
    this.selectCountry = selectCountry;
    this.title = title;
    this.toolbar = toolbar;
  }

  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentEditProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be returned either way; attaching then happens
    // only on request, and attachToParent true with a null parent would throw.
    View root = inflater.inflate(R.layout.fragment_edit_profile_standard, parent, false);
    // Attaching after inflation gives the same result as inflating with attach set, but keeps the
    // root as the returned view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id holds the ID currently being looked up, so breaking out of this block reports exactly the
    // view that was missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputLayout firstName = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.firstName);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imgMenu);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputLayout lastName = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.lastName);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) ViewBindings.findChildViewById(root, R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneError;
      TextView phoneError = (TextView) ViewBindings.findChildViewById(root, R.id.phoneError);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = (MaterialButton) ViewBindings.findChildViewById(root, R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_country;
      TextView selectCountry = (TextView) ViewBindings.findChildViewById(root, R.id.select_country);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type would
      // throw ClassCastException here.
      return new FragmentEditProfileBinding((CoordinatorLayout) root, appbar, email, firstName,
          imgMenu, lastName, phone, phoneError, save, selectCountry, title, toolbar);
    }
    // Reached only through a break, after id was set to the missing view's ID, which is turned
    // into its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
