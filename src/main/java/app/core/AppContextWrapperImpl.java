/*
 * Implementation backed by the Application. Contexts are wrapped by LocaleHelper on each request,
 * and update events pass through a single MutableLiveData.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.locale.LocaleHelper;
import kotlin.jvm.internal.Intrinsics;
import update.UpdateType;

public final class AppContextWrapperImpl implements AppContextWrapper {
    private final Application app;

    private MutableLiveData<UpdateType> _onAppUpdate = new MutableLiveData<>();

    public AppContextWrapperImpl(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    @Override
    public Context getContext() {
        // LocaleHelper wraps the application on every call rather than once, so each caller gets
        // the result of a fresh wrap.
        return LocaleHelper.INSTANCE.wrapContext(this.app);
    }

    @Override
    public LiveData<UpdateType> getAppUpdates() {
        return this._onAppUpdate;
    }

    @Override
    public void postAppUpdate(UpdateType appUpdate) {
        // postValue can be called from any thread, and observers receive the value later on the
        // main thread. If several values are posted before delivery, only the last one arrives.
        this._onAppUpdate.postValue(appUpdate);
    }
}
