package app.auth2;

import org.koin.core.module.Module;

public final class AuthModule {
    public static final Module authRepositoryModule = od.a_2.b(false, AuthModuleConfig.INSTANCE, 1);

    /**
     * These names must equal the qualifier strings used in the definitions.
     */
    public static final String KOIN_NAME_AUTH_REMOTE = "RemoteAuthModule";
    public static final String KOIN_NAME_AUTH_LOCAL = "LocalAuthModule";
}
