/*
 * Turns clicks on the profile screen into navigation, with kind, set at construction, choosing the
 * target: 0 goes back with navigateUp, 1 opens the edit-profile destination and any other kind
 * opens the change-password destination. The NavController is looked up again from the fragment on
 * every click.
 */
package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.ui.userprofile.standard.MyProfileStandardFragment;

import kotlin.jvm.internal.Intrinsics;

// Click handler for the profile screen; kind selects the navigation target.
public final class MyProfileClickListener implements android.view.View.OnClickListener {

    /**
     * 0 and 1 are handled on their own; every other value, negatives included, opens change
     * password.
     */
    public final int kind;
    public final MyProfileStandardFragment fragment;


    @Override public final void onClick(View p1)
    {
        switch (kind) {

            case 0: {
                    
                    MyProfileStandardFragment this$0 = fragment;
                    int i = MyProfileStandardFragment.classInitMarker;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // findNavController locates the controller through the fragment's
                    // NavHostFragment and throws if the fragment is not hosted in one.
                    NavController nc = NavHostFragment.findNavController(this$0);
                    Intrinsics.checkNotNullExpressionValue(nc, "NavHostFragment.findNavController(this)");
                    nc.navigateUp();
                }

                return;

            case 1:
                {
                    MyProfileStandardFragment this$0 = fragment;
                    int i = MyProfileStandardFragment.classInitMarker;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    NavController nc = NavHostFragment.findNavController(this$0);
                    Intrinsics.checkNotNullExpressionValue(nc, "NavHostFragment.findNavController(this)");
                    // Navigates by action id with null arguments and null NavOptions, so the edit
                    // screen receives no arguments and uses the action's default options.
                    nc.navigate(R.id.action_myProfileStandardFragment_to_editStandardProfileFragment, null, null);
                }

                return;

            default:

                MyProfileStandardFragment this$0 = fragment;
                int i = MyProfileStandardFragment.classInitMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavController nc = NavHostFragment.findNavController(this$0);
                Intrinsics.checkNotNullExpressionValue(nc, "NavHostFragment.findNavController(this)");
                // Same call shape as kind 1, with the change-password action id and no arguments.
                nc.navigate(R.id.action_myProfileStandardFragment_to_changePasswordFragment, null, null);
        }
    }

    public MyProfileClickListener(MyProfileStandardFragment p1,int p2)
    {
        kind = p2;
        fragment = p1;

    }



}
