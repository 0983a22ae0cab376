/*
 * View model that holds an AuthDataSource and a Boolean LiveData for the outcome of a
 * forgot-password request. The code here only stores and exposes them; nothing in this class posts
 * a value.
 */
package app.handlers;

import androidx.lifecycle.MutableLiveData;

import app.auth2.AuthDataSource;
import app.core.AppContextWrapper;
import app.core.BaseViewModel;

public final class ForgetPasswordViewModel extends BaseViewModel {
    private final AuthDataSource authDataSource;
    private final MutableLiveData<Boolean> submitForgetRequestStatus = new MutableLiveData<>();

    /**
     * Static accessor for the same private field that getAuthDataSource returns, so code outside
     * the class can read it.
     */
    public static final AuthDataSource access$getAuthDataSource$p(ForgetPasswordViewModel viewModel) {
        return viewModel.authDataSource;
    }

    public final AuthDataSource getAuthDataSource() {
        return this.authDataSource;
    }

    public final MutableLiveData<Boolean> getSubmitForgetRequestStatus() {
        return this.submitForgetRequestStatus;
    }

    public ForgetPasswordViewModel(AppContextWrapper appContextWrapper, AuthDataSource authDataSource) {
        super(appContextWrapper);
        this.authDataSource = authDataSource;
    }
}
