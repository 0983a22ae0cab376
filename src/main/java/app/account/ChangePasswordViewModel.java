/*
 * Holds the state a password-change screen observes: field validation errors and a save result,
 * both exposed as live data. It also keeps the auth data source passed in at construction.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.auth2.AuthDataSource;
import app.core.AppContextWrapper;
import app.core.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.ArrayList;

public final class ChangePasswordViewModel extends BaseViewModel {
    private final AuthDataSource authDataSource;
    /**
     * Each pair holds two integers for one field error. ChangePasswordObserver kind 0 casts a
     * posted list straight to ArrayList and hands it to the fragment.
     */
    private final MutableLiveData<ArrayList<Pair<Integer, Integer>>> fieldsValidation = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveStatus = new MutableLiveData<>();

    public ChangePasswordViewModel(AppContextWrapper appContextWrapper, AuthDataSource authDataSource) {
        super(appContextWrapper);
        Intrinsics.checkNotNullParameter(appContextWrapper, "appContextWrapper");
        Intrinsics.checkNotNullParameter(authDataSource, "authDataSource");
        this.authDataSource = authDataSource;
    }

    /**
     * Static accessor that gives code outside the class read access to the private source. It
     * returns the same reference as getAuthDataSource.
     */
    public static final AuthDataSource access$getAuthDataSource$p(ChangePasswordViewModel changePasswordViewModel) {
        return changePasswordViewModel.authDataSource;
    }

    public final AuthDataSource getAuthDataSource() {
        return this.authDataSource;
    }

    public final MutableLiveData<ArrayList<Pair<Integer, Integer>>> getFieldsValidation() {
        return this.fieldsValidation;
    }

    public final MutableLiveData<Boolean> getSaveStatus() {
        return this.saveStatus;
    }
}
