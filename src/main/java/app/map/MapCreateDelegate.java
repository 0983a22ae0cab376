/*
 * Deferred operation that a DelegateHost runs to pass saved state to b.H on the delegate held in
 * host.owner. Before the call, it adds any MapOptions entry found in the arguments of that
 * delegate's a field.
 */
package app.map;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class MapCreateDelegate implements DelegateHost.Operation {
    public final DelegateHost host;
    public final Bundle savedState;

    @Override
    public final void dispatch(Owner iMapViewDelegate) {
        DelegateHost delegateHost = this.host;
        Bundle bundle = this.savedState;
        Owner owner = delegateHost.owner;
        // owner must be a c4.h_2: any other type fails the cast, and a null owner fails
        // requireNonNull.
        c4.h_2 mapDelegate = (c4.h_2) owner;
        Objects.requireNonNull(mapDelegate);
        try {
            Bundle bundle2 = new Bundle();
            ca.f_2.i(bundle, bundle2);
            Bundle arguments = mapDelegate.a.getArguments();
            // If the arguments or the key are missing, the bundle goes ahead without MapOptions
            // instead of failing.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                ca.f_2.k(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            mapDelegate.b.H(bundle2);
            ca.f_2.i(bundle2, bundle);
        } catch (RemoteException e) {
            // A RemoteException from any call in the block is rethrown wrapped in e4.a_2, and the
            // second ca.f_2.i call is then skipped.
            throw new e4.a_2(e);
        }
    }

    @Override
    public final int getType() {
        // Fixed tag 1, distinct from 0 in MapInitDelegate and 2 in MapViewDelegate.
        return 1;
    }

    public MapCreateDelegate(DelegateHost delegateHost, Bundle bundle) {
        this.host = delegateHost;
        this.savedState = bundle;
    }
}
