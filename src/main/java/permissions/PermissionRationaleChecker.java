package permissions;

import android.app.Activity;

import h0.b_2;

import data.KeyValueStore;
import data.Permission;
import e5.e_2;
import text.StringBuilders;

/**
 * A helper class to handle checking whether rationale should be shown for a permission.
 */
public final class PermissionRationaleChecker {

    public final Activity activity;
    public final KeyValueStore store;

    public PermissionRationaleChecker(Activity activity, KeyValueStore store) {
        this.activity = activity;
        this.store = store;
    }

    /**
     * Asks the system whether rationale should be shown and, when it says yes, records that under
     * a per-permission key.
     */
    public boolean checkRationale(Permission permission) {
        e_2.l(permission, "permission");
        Activity activity = this.activity;
        String name = permission.name;
        int sdkLevel = b_2.b;
        boolean shouldShow = activity.shouldShowRequestPermissionRationale(name);
        if (shouldShow) {
            // Only true is ever written, so a stored value means rationale was shown at least
            // once.
            this.store.put(StringBuilders.of("show_rationale__").append(permission.name).toString(), shouldShow);
        }

        return shouldShow;
    }

    /**
     * True only when rationale was shown before, the permission is still not granted, and the
     * system no longer offers rationale.
     */
    public boolean needsRationale(Permission permission) {
        Boolean shown = (Boolean) this.store.get(StringBuilders.of("show_rationale__").append(permission.name).toString());
        // A missing store entry counts as false, so a permission never rationalised never needs
        // it.
        return (shown != null ? shown : false) && i0.a_2.a(this.activity, permission.name) != 0 && !this.checkRationale(permission);
    }
}
