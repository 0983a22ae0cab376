/*
 * Builds the Koin module once at class load, with createdAtStart false and AppModuleInit as its
 * body, and exposes it together with the API key qualifier name.
 */
package app.di;

public final class AppModuleKt {
    private static final org.koin.core.module.Module appModule;
    public static final String KOIN_NAME_GOOGLE_API_KEY = "KOIN_NAME_GOOGLE_API_KEY";

    public static final org.koin.core.module.Module getAppModule() {
        return appModule;
    }

    static {
        appModule = org.koin.dsl.ModuleKt.module(false, AppModuleInit.INSTANCE);
    }
}
