/*
 * Koin module for the profile view models, built from UserProfileModuleDefinition when the class
 * loads.
 */
package app.account;

import org.koin.core.module.Module;

public final class UserProfileModules {
    public static final Module userProfileUiModule = org.koin.dsl.ModuleKt.module(false, UserProfileModuleDefinition.INSTANCE);
}
