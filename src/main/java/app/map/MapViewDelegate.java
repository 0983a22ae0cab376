/*
 * Deferred operation that a DelegateHost runs to build a view through the delegate in host.owner
 * and make it the only child of the container FrameLayout. The inflater and parent group are
 * wrapped in ObjectWrapper for b.s, and its wrapped result is unwrapped and cast to View.
 * savedState and a fresh Bundle go through ca.f_2.i before and after that call, in swapped order.
 */
package app.map;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

public final class MapViewDelegate implements DelegateHost.Operation {
    public final DelegateHost host;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup group;
    public final Bundle savedState;

    @Override
    public final void dispatch(Owner iMapViewDelegate) {
        // Clearing first means a repeated dispatch replaces the earlier view instead of stacking a
        // second one in the container.
        this.container.removeAllViews();
        FrameLayout frameLayout = this.container;
        Owner owner = this.host.owner;
        LayoutInflater layoutInflater = this.inflater;
        ViewGroup viewGroup = this.group;
        Bundle bundle = this.savedState;
        c4.h_2 mapDelegate = (c4.h_2) owner;
        Objects.requireNonNull(mapDelegate);
        WrappedObject wrappedView;
        try {
            Bundle bundle2 = new Bundle();
            ca.f_2.i(bundle, bundle2);
            // Relax the thread policy while the view is created, then restore it.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                wrappedView = mapDelegate.b.s(new ObjectWrapper<>(layoutInflater), new ObjectWrapper<>(viewGroup), bundle2);
            } finally {
                // Sits in finally, so the previous policy is restored even when b.s throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }
            ca.f_2.i(bundle2, bundle);
        } catch (RemoteException e) {
            throw new e4.a_2(e);
        }
        // Runs after the try, so on a RemoteException the container stays empty; a result that is
        // not a View fails the cast.
        frameLayout.addView((View) ObjectWrapper.unwrap(wrappedView));
    }

    @Override
    public final int getType() {
        // Fixed tag 2, distinct from 0 and 1 in the two sibling operations.
        return 2;
    }

    public MapViewDelegate(DelegateHost delegateHost, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.host = delegateHost;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.group = viewGroup;
        this.savedState = bundle;
    }
}
