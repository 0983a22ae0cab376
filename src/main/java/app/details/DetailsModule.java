package app.details;

import app.module.Module;

public final class DetailsModule {
    /**
     * Built once when the class loads. The registration happens in DetailsModuleDefinition.
     */
    private static final Module detailsModule = od.a_2.b(false, DetailsModuleDefinition.INSTANCE, 1);

    public static final Module getDetailsModule() {
        return detailsModule;
    }
}
