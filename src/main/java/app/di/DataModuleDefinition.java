package app.di;

import app.data.AppDataSourceImpl;

import p9.p_2;

import app.collections.i_2;

/**
 * Definition that creates a fresh AppDataSourceImpl each time it is called.
 */
public final class DataModuleDefinition extends i_2 implements p_2 {
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        xd.a_2 $this$single = (xd.a_2) scope;
        ud.a_2 it = (ud.a_2) parameters;

        e5.e_2.k($this$single, "$this$single");
        e5.e_2.k(it, "it");

        // No dependencies are needed; the singleton registration limits this to one instance.
        return new AppDataSourceImpl();
    }
}
