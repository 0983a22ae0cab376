/*
 * Dialog listener that pops the current navigation destination, found through the dialog's
 * NavController, when the positive button is pressed; the negative button does nothing. It keeps
 * the dialog it was built for so it can reach that controller.
 */
package app.handlers;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.GenericDialogFragment;

public final class DialogCallback implements GenericDialogFragment.DialogListener {
    public final GenericDialogFragment dialog;

    @Override // app.ui.GenericDialogFragment.DialogListener
    public void onNegative() {
        // Nothing to do on the negative button.
    }

    public DialogCallback(GenericDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override // app.ui.GenericDialogFragment.DialogListener
    public void onPositive() {
        NavHostFragment.findNavController(dialog).navigateUp();
    }
}
