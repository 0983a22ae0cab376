/*
 * Keeps a Prefs flag, keyed show_rationale__ plus the permission name, recording that Android once
 * asked to show a rationale; needsRationale compares that flag with the current state.
 */
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.assent.Permission;
import com.afollestad.assent.Prefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * A helper class to handle checking whether rationale should be shown for a permission.
 */
public final class PermissionRationaleChecker {

    public final Activity activity;
    public final Prefs store;

    public PermissionRationaleChecker(Activity activity, Prefs store) {
        this.activity = activity;
        this.store = store;
    }

    public boolean checkRationale(Permission permission) {
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        Activity activity = this.activity;
        String name = permission.getValue();
        boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
        // Only true is written, so this class never clears a stored flag.
        if (shouldShow) {
            this.store.set("show_rationale__" + permission.getValue(), shouldShow);
        }

        return shouldShow;
    }

    public boolean needsRationale(Permission permission) {
        Boolean shown = (Boolean) this.store.get("show_rationale__" + permission.getValue());
        // True only when a rationale was recorded before, the permission is not granted (0 is
        // PERMISSION_GRANTED), and Android no longer asks for a rationale; checkRationale runs
        // only if the first two conditions hold.
        return (shown != null ? shown : false) && ContextCompat.checkSelfPermission(this.activity, permission.getValue()) != 0 && !this.checkRationale(permission);
    }
}
