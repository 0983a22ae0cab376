/*
 * Exposes the Koin module that registers the auth data sources, plus the qualifier names they use.
 */
package app.auth2;

import org.koin.core.module.Module;

public final class AuthModule {
    public static final Module authRepositoryModule = org.koin.dsl.ModuleKt.module(false, AuthModuleConfig.INSTANCE);

    public static final String KOIN_NAME_AUTH_REMOTE = "RemoteAuthModule";
    public static final String KOIN_NAME_AUTH_LOCAL = "LocalAuthModule";
}
