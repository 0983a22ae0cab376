/*
 * Exposes one Koin module, built once when the class loads by running DetailsModuleDefinition.
 */
package app.details;

import org.koin.core.module.Module;

public final class DetailsModule {
    private static final Module detailsModule = org.koin.dsl.ModuleKt.module(false, DetailsModuleDefinition.INSTANCE);

    public static final Module getDetailsModule() {
        return detailsModule;
    }
}
