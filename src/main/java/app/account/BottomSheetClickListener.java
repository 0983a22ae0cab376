/*
 * Click handler for a logout sheet, where the kind code picks the action. Code 0 closes the sheet,
 * and any other code hands the click to the sheet's own button handler.
 */
package app.account;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final LogoutDialogFragment sheet;

    public BottomSheetClickListener(LogoutDialogFragment logoutDialogFragment, int code) {
        this.kind = code;
        this.sheet = logoutDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LogoutDialogFragment logoutDialogFragment = this.sheet;
                int i = LogoutDialogFragment.defaultValue;
                Intrinsics.checkNotNullParameter(logoutDialogFragment, "this$0");
                // Dismissing with state loss allowed keeps a click that arrives after the host has
                // saved its state from throwing an IllegalStateException.
                logoutDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                this.sheet.onButtonClick(view);
                return;
        }
    }
}
