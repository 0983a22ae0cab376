/*
 * Handles clicks on the edit-profile screen, with kind, set at construction, choosing the action
 * on each click. Kind 1 passes the clicked view to EditProfileStandardFragment.onViewClicked,
 * while kind 0 and every other kind go back with navigateUp.
 */
package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.userprofile.standard.EditProfileStandardFragment;

import kotlin.jvm.internal.Intrinsics;

// Click handler for the edit-profile screen; kind selects the action.
public final class EditProfileClickListener implements android.view.View.OnClickListener {

    /**
     * Only 1 is handled on its own; 0 and any other value behave the same.
     */
    public final int kind;
    public final EditProfileStandardFragment fragment;

    @Override 
    public final void onClick(View p1)
    {
        switch (kind) {

            case 0:
                {
                    EditProfileStandardFragment this$0 = fragment;
                    int i = EditProfileStandardFragment.classInitMarker;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // findNavController reaches the controller through the fragment's
                    // NavHostFragment, and the check that follows throws if it came back null.
                    NavController nc = NavHostFragment.findNavController(this$0);
                    Intrinsics.checkNotNullExpressionValue(nc, "NavHostFragment.findNavController(this)");
                    nc.navigateUp();
                }

                return;
                
            case 1:
                // The clicked View is forwarded unchanged; this is the only branch that uses p1.
                EditProfileStandardFragment.onViewClicked(fragment, p1);
                return;

            default:
                {
                    EditProfileStandardFragment this$0 = fragment;
                    int i = EditProfileStandardFragment.classInitMarker;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    NavController nc = NavHostFragment.findNavController(this$0);
                    Intrinsics.checkNotNullExpressionValue(nc, "NavHostFragment.findNavController(this)");
                    // Same back navigation as kind 0.
                    nc.navigateUp();
                }

                return;

        }
    }

    public EditProfileClickListener(EditProfileStandardFragment p1, int p2)
    {
       kind = p2;
       fragment = p1;
    }



}
