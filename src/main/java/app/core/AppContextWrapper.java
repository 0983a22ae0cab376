/*
 * Contract for reaching a Context and a stream of app update events that callers can both post to
 * and observe.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.LiveData;

import update.UpdateType;

public interface AppContextWrapper {

    Context getContext();

    LiveData<UpdateType> getAppUpdates();

    void postAppUpdate(UpdateType appUpdate);
}
