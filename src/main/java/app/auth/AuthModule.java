package app.auth;

import org.koin.core.module.Module;

/*Auth UI Module Definition*/
public final class AuthModule {

	/**
	 * Built once when the class loads; createdAtStart is false.
	 */
	public static final Module authUiModule = org.koin.dsl.ModuleKt.module(false, AuthModuleDefinition.INSTANCE);
}
