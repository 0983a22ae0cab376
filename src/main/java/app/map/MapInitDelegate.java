/*
 * Deferred operation that a DelegateHost runs to call b.p on the delegate in host.owner. It passes
 * the Activity wrapped in ObjectWrapper, the GoogleMapOptions read from the options bundle, and a
 * fresh Bundle prepared from the saved state through ca.f_2.i.
 */
package app.map;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.Objects;

public final class MapInitDelegate implements DelegateHost.Operation {
    public final DelegateHost host;
    public final Activity activity;
    public final Bundle options;
    public final Bundle savedState;

    @Override
    public final void dispatch(Owner iMapViewDelegate) {
        Owner owner = this.host.owner;
        Activity activity2 = this.activity;
        Bundle bundle = this.options;
        Bundle bundle2 = this.savedState;
        c4.h_2 mapDelegate = (c4.h_2) owner;
        // A null owner or one that is not a c4.h_2 fails here, before options is read.
        Objects.requireNonNull(mapDelegate);
        // options must not be null; a missing MapOptions entry yields null, which is passed on
        // unchanged.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            Bundle bundle3 = new Bundle();
            ca.f_2.i(bundle2, bundle3);
            mapDelegate.b.p(new ObjectWrapper<>(activity2), googleMapOptions, bundle3);
            // Runs only if b.p returns normally; a RemoteException skips this call and is rethrown
            // wrapped in e4.a_2.
            ca.f_2.i(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new e4.a_2(e);
        }
    }

    @Override
    public final int getType() {
        // Fixed tag 0; the sibling operations use 1 and 2.
        return 0;
    }

    public MapInitDelegate(DelegateHost delegateHost, Activity activity2, Bundle bundle, Bundle bundle2) {
        this.host = delegateHost;
        this.activity = activity2;
        this.options = bundle;
        this.savedState = bundle2;
    }
}
