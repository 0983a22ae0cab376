/*
 * Holds the Koin module that registers the ad banner sources, and the qualifier name that links
 * them.
 */
package app.ads;

public final class AdsBannerModule {
    public static final org.koin.core.module.Module repoAdsBannerModule = org.koin.dsl.ModuleKt.module(false, AdsBannerModuleInit.INSTANCE);

    public static final String KOIN_NAME_ADS_BANNER_REMOTE = "KOIN_NAME_ADS_BANNER_REMOTE";
}
