/*
 * CommonDataSource implementation that keeps an API endpoint set and a key string supplied by
 * RemoteCommonRepositoryDefinition. It is the source registered under the RemoteCommonModule name.
 */
package di;

import androidx.lifecycle.LiveData;

import com.elnevik.storefrontapp.data.remote.ApiEndpoints;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCommonRepository implements CommonDataSource {
    private final ApiEndpoints endpoints;
    private final String googleApiKey;

    public RemoteCommonRepository(ApiEndpoints endpoints, String googleApiKey) {
        // Both arguments are checked for null up front, so a missing endpoint set or key fails at
        // construction rather than on first use.
        Intrinsics.checkNotNullParameter(endpoints, "endpoints");
        Intrinsics.checkNotNullParameter(googleApiKey, "googleApiKey");
        this.endpoints = endpoints;
        this.googleApiKey = googleApiKey;
    }

    @Override
    public Object isFirstLaunch(Continuation<? super Boolean> continuation) {
        throw new NotImplementedError();
    }

    @Override
    public Object setIsFirstLaunch(boolean value, Continuation<? super Unit> continuation) {
        throw new NotImplementedError();
    }

    @Override
    public LiveData<Boolean> observeCached() {
        throw new NotImplementedError();
    }

    @Override
    public Object setItemSizesCached(boolean value, Continuation<? super Unit> continuation) {
        throw new NotImplementedError();
    }
}
