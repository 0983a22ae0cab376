/*
 * Contract for a screen that shows loading and errors, restores state and can close itself.
 */
package app.activity;

import android.os.Bundle;

public interface AppActivityView {
    void showLoading();

    void hideLoading();

    void restoreState(Bundle bundle);

    void showError();

    void finishActivity();
}
