package app.account;

import td.Module;

public final class UserProfileModules {
    /**
     * Module created once, when the class loads, from the definition lambda.
     */
    public static final Module userProfileUiModule = od.a_2.b(false, UserProfileModuleDefinition.INSTANCE, 1);
}
