/*
 * Dispatches edit-profile LiveData values to the fragment, with the kind fixed at construction
 * choosing the handler: 0 passes a loaded UserProfile, 1 navigates back, 2 passes a chosen Country
 * and any other kind passes an ArrayList to onListLoaded.
 */
package app.profile;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.data.auth.models.Country;
import com.elnevik.storefrontapp.data.auth.models.UserProfile;
import com.elnevik.storefrontapp.ui.userprofile.standard.EditProfileStandardFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// One observer type for several edit-profile LiveData streams; kind selects the handler.
public final class EditProfileObserver implements Observer {

    public final int kind;

    public final EditProfileStandardFragment fragment;

    @Override 
    public final void onChanged(Object p1)
    {
        // Each branch casts p1 to the type its stream must emit, and a mismatch throws
        // ClassCastException.
        switch (kind) {

            case 0:

                EditProfileStandardFragment.onProfileLoaded(fragment, (UserProfile) p1);
                return;

            case 1: {
                    EditProfileStandardFragment this$0 = fragment;
                    // The Boolean is cast but not examined, so every emission, false included,
                    // leads back.
                    Boolean success = (Boolean) p1;
                    int i = EditProfileStandardFragment.classInitMarker;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    NavController nc = NavHostFragment.findNavController(this$0);
                    Intrinsics.checkNotNullExpressionValue(nc, "NavHostFragment.findNavController(this)");
                    nc.navigateUp();
                }

                return;

            case 2:

                EditProfileStandardFragment.onCountryChanged(fragment, (Country) p1);
                return;

            default:
                // Reached by any kind other than 0 to 2, with a raw ArrayList.
                EditProfileStandardFragment.onListLoaded(fragment, (ArrayList) p1);
        }
    }

    public EditProfileObserver(EditProfileStandardFragment p1,int p2)
    {
        kind = p2;
        fragment = p1;

    }

}
