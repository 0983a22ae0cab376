package app.di;

public final class AppModuleKt {
    private static final td.a_2 appModule;
    /**
     * Qualifier name used to look up the API key string.
     */
    public static final String KOIN_NAME_GOOGLE_API_KEY = "KOIN_NAME_GOOGLE_API_KEY";

    public static final td.a_2 getAppModule() {
        return appModule;
    }

    static {
        // The module is built once, when this class is first loaded.
        appModule = od.a_2.b(false, AppModuleInit.INSTANCE, 1);
    }
}
