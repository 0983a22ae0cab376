package app.di;

import android.app.Application;

import app.core.AppContextWrapperImpl;

import p9.p_2;

import app.collections.i_2;
import app.collections.t_2;

/**
 * Builds the context wrapper around the Application taken from the scope.
 */
public final class ApplicationDefinition extends i_2 implements p_2 {
    public static final ApplicationDefinition INSTANCE = new ApplicationDefinition();

    public ApplicationDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        xd.a_2 $this$single = (xd.a_2) scope;
        ud.a_2 it = (ud.a_2) parameters;

        e5.e_2.k($this$single, "$this$single");
        e5.e_2.k(it, "it");

        // The Application must already be registered, or this lookup fails.
        return new AppContextWrapperImpl((Application) $this$single.a(t_2.a(Application.class), null, null));
    }
}
