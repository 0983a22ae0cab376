/*
 * Holds the Koin module for common data and the two names under which its CommonDataSource
 * singletons are registered.
 */
package di;


public final class CommonModules {
    public static final String KOIN_NAME_COMMON_REMOTE = "RemoteCommonModule";
    public static final String KOIN_NAME_COMMON_LOCAL = "LocalCommonModule";
    public static final org.koin.core.module.Module commonRepositoryModule = org.koin.dsl.ModuleKt.module(false, CommonModuleConfig.INSTANCE);
}
