package di;

import koindsl.ModuleDsl;

import koinmodule.ModuleBuilder;

public final class CommonModules {
    /**
     * Qualifier names for the two concrete repositories; the definitions repeat these literals, so
     * keep them in sync.
     */
    public static final String KOIN_NAME_COMMON_REMOTE = "RemoteCommonModule";
    public static final String KOIN_NAME_COMMON_LOCAL = "LocalCommonModule";
    public static final ModuleBuilder commonRepositoryModule = ModuleDsl.module(false, CommonModuleConfig.INSTANCE, 1);
}
