/*
 * One click listener serves two buttons of UpdateAppDialogFragment, and kind decides which. Kind 0
 * dismisses the dialog; any other kind opens the app's store page. That page is tried first as a
 * market: URI, and the web address on Google Play is used only when no activity can handle the
 * market link.
 */
package app.startup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public final class RateDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final UpdateAppDialogFragment owner;

    public RateDialogClickListener(UpdateAppDialogFragment updateAppDialogFragment, int kind) {
        this.kind = kind;
        this.owner = updateAppDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    DialogFragment dialogFragment = this.owner;
                    // dismissAllowingStateLoss still goes through after the fragment's state has
                    // been saved, a case where a plain dismiss would throw.
                    dialogFragment.dismissAllowingStateLoss();
                    return;
                }
            default:
                {
                    Fragment fragment = this.owner;
                    Activity activity = fragment.getActivity();
                    // When the fragment is detached, getActivity is null and String.valueOf turns
                    // it into the text "null", so both URIs then end in id=null instead of failing
                    // here.
                    String packageName = String.valueOf(activity == null ? null : activity.getPackageName());
                    try {
                        // The market scheme targets an installed store app; starting it throws
                        // ActivityNotFoundException when nothing on the device handles it.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        fragment.startActivity(intent2);
                    }
                    return;
                }
        }
    }
}
