package app.ads;

public final class AdsBannerModule {
    public static final td.a_2 repoAdsBannerModule = od.a_2.b(false, AdsBannerModuleInit.INSTANCE, 1);

    /**
     * Shared qualifier name; registration and lookup must use this same string.
     */
    public static final String KOIN_NAME_ADS_BANNER_REMOTE = "KOIN_NAME_ADS_BANNER_REMOTE";
}
