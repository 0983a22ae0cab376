/*
 * Routes values from the activity's observed data to AppActivity, with the type field fixed at
 * construction choosing one handling per instance. Types 0 and 1 show a message from a string
 * resource id or a plain string, 2 toggles the loading indicator, 3 applies a store mode, 4
 * restarts the app, 5 restarts navigation with a bundle and 6 updates the basket badge. Any other
 * type treats the value as an UpdateType and may open the update dialog. Each branch casts the
 * value to the type it expects, so an instance must only observe data of that type.
 */
package app.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.startup.UpdateAppDialogFragment;
import update.UpdateType;
import app.locale.AppUtils;

import com.elnevik.storefrontapp.data.store.models.StoreMode;
import com.elnevik.storefrontapp.ui.AppActivity;

import kotlin.Triple;

public final class AppActivityObserver implements Observer {
    // Selects which of the activity's observers this instance stands for.
    public final int type;
    public final AppActivity activity;

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        // Only the update branch reads this, and it stays false unless the value is FORCE_UPDATE.
        boolean forceUpdate = false;
        switch (type) {
            case 0:
                {
                    Activity activity = this.activity;
                    // The value must be a non-null resource id, because unboxing a null here would
                    // throw.
                    Integer messageRes = (Integer) obj;
                    AppUtils messageHelper = AppUtils.INSTANCE;
                    String string = activity.getString(messageRes.intValue());
                    messageHelper.showMessage(string, false, activity);
                    return;
                }
            case 1:
                {
                    AppActivity activity = this.activity;
                    String message = (String) obj;
                    AppUtils messageHelper = AppUtils.INSTANCE;
                    messageHelper.showMessage(message, false, activity);
                    return;
                }
            case 2:
                {
                    AppActivity activity = this.activity;
                    Boolean loading = (Boolean) obj;
                    // Unboxing means a null flag throws instead of hiding the indicator.
                    if (loading) {
                        activity.showLoading();
                    } else {
                        activity.hideLoading();
                    }
                    return;
                }
            case 3:
                this.activity.applyStoreMode((StoreMode) obj);
                return;
            case 4:
                {
                    AppActivity activity = this.activity;
                    activity.restartApp(activity);
                    return;
                }
            case 5:
                this.activity.restartNavigation((Bundle) obj);
                return;
            case 6:
                this.activity.updateBasketBadge((Triple) obj);
                return;
            default:
                {
                    FragmentActivity activity = this.activity;
                    UpdateType updateType = (UpdateType) obj;
                    // Null and NO_UPDATE open nothing; every other update type shows the dialog,
                    // forced only for FORCE_UPDATE.
                    if (updateType != null && updateType != UpdateType.NO_UPDATE) {
                        if (updateType == UpdateType.FORCE_UPDATE) {
                            forceUpdate = true;
                        }
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        FragmentManager supportFragmentManager1 = activity.getSupportFragmentManager();
                        // Only one update dialog is shown at a time.
                        if (supportFragmentManager1.findFragmentByTag(UpdateAppDialogFragment.getDialogTag()) == null) {
                            // Putting the dialog on the back stack lets the back button pop it
                            // like a navigation step.
                            transaction.addToBackStack(null);
                            new UpdateAppDialogFragment(forceUpdate).show(transaction, UpdateAppDialogFragment.getDialogTag());
                        }
                    }
                    return;
                }
        }
    }

    public AppActivityObserver(AppActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
