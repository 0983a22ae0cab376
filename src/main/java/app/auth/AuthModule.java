package app.auth;

import dsl.ModuleDsl;
import module.ModuleBuilder;

/*Auth UI Module Definition*/
public final class AuthModule {

	/**
	 * Built once when the class loads; the argument 1 means default arguments apply.
	 */
	public static final ModuleBuilder authUiModule = ModuleDsl.module(false, AuthModuleDefinition.INSTANCE, 1);
}
