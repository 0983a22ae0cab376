/*
 * Callback with no arguments. When invoked, it starts a logout coroutine in the profile view
 * model's scope and returns Unit at once, without waiting for the coroutine to finish.
 */
package app.account;

import com.elnevik.storefrontapp.ui.userprofile.UserProfileFragment;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

import java.util.Objects;

public final class UserProfileRefreshAction extends Lambda implements Function0 {
    public final UserProfileFragment $fragment;

    public UserProfileRefreshAction(UserProfileFragment userProfileFragment) {
        super(0);
        this.$fragment = userProfileFragment;
    }

    @Override
    public Object invoke() {
        UserProfileFragment userProfileFragment = this.$fragment;
        UserProfileViewModel profileViewModel = userProfileFragment.getViewModel();
        Objects.requireNonNull(profileViewModel);
        // Launching in viewModelScope ties the coroutine to the view model. It is cancelled when
        // the view model is cleared, not when the dialog or the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutContinuation(profileViewModel, null));
        return Unit.INSTANCE;
    }
}
