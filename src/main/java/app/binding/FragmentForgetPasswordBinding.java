/*
 * Inflates the forget-password layout and holds typed references to its email field, email title,
 * message text and submit button. inflate looks up each view by id and, on the first one not
 * found, throws a NullPointerException naming that id's resource name. Otherwise it returns a
 * binding whose getRoot is the layout's ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnevik.storefrontapp.R;

public final class FragmentForgetPasswordBinding {
    public final TextInputEditText email;
    public final TextView emailTitle;
    public final TextView message;
    public final MaterialButton submit;
    private final ConstraintLayout rootView;

    private FragmentForgetPasswordBinding(ConstraintLayout rootView,
            TextInputEditText email, TextView emailTitle, TextView message, MaterialButton submit) {
        this.rootView = rootView;
        this.email = email;
        this.emailTitle = emailTitle;
        this.message = message;
        this.submit = submit;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so when attachToParent is true
        // the parent must be non-null, and the root is added before any child lookup runs.
        View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is reassigned before each lookup so that after a break it holds the id of the missing
        // view; for example, a missing message view leaves R.id.message in id.
        missingId: {
            id = R.id.email;
            TextInputEditText email = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.email);
            if (email == null) {
                break missingId;
            }

            id = R.id.emailTitle;
            TextView emailTitle = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.emailTitle);
            if (emailTitle == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.message);
            if (message == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.submit);
            if (submit == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new FragmentForgetPasswordBinding((ConstraintLayout) root, email,
                    emailTitle, message, submit);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
