/*
 * Binds the logout bottom-sheet layout: a ConstraintLayout root holding cancel and logout buttons,
 * a guideline and a text view. inflate builds the view detached, adds it to parent only when
 * asked, and passes it to bind. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.elnevik.storefrontapp.R;

public final class LogoutSheetBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton cancel;

  public final Guideline guideline3;

  public final MaterialButton logout;

  public final TextView textView4;

  private LogoutSheetBinding(ConstraintLayout rootView, MaterialButton cancel,
      Guideline guideline3, MaterialButton logout, TextView textView4) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.guideline3 = guideline3;
    this.logout = logout;
    this.textView4 = textView4;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent. Inflating with attach false keeps the view
   * from being added twice.
   */
  public static LogoutSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottomsheet_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogoutSheetBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. For
    // example, if cancel and guideline3 are found but logout is not, the message carries the
    // logout resource name and textView4 is never searched.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialButton logout = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LogoutSheetBinding((ConstraintLayout) rootView, cancel, guideline3, logout,
          textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
