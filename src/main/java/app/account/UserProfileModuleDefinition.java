package app.account;

import app.di.ModuleRegistrar;
import e5.Intrinsics;
import f9.Unit;
import g9.EmptyList;
import p9.Function1;
import pd.BeanDefinition;
import pd.Kind;
import app.collections.Lambda;
import app.collections.Reflection;
import td.Module;

/**
 * Registers both profile view models as factories, so every lookup builds a new instance.
 */
public final class UserProfileModuleDefinition extends Lambda implements Function1 {
    public static final UserProfileModuleDefinition INSTANCE = new UserProfileModuleDefinition();

    public UserProfileModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module moduleBuilder = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        Kind beanKind = Kind.Factory;
        wd.a_2 registry = wd.a_2.e;
        vd.b_2 qualifier = wd.a_2.f;
        ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.a(UserProfileViewModel.class), null, profileViewModelFactory, beanKind, secondaryTypes);
        // The key comes from class and qualifier, so a second definition of the same class under
        // the same qualifier collides here.
        String key = ic.j_2.f(beanDefinition.b, null, qualifier);
        // The false flag is passed unchanged to registerFactory for both definitions.
        ModuleRegistrar.registerFactory(beanDefinition, moduleBuilder, key, false);
        CountryViewModelFactory countryViewModelFactory = CountryViewModelFactory.INSTANCE;
        BeanDefinition editProfileDefinition = new BeanDefinition<>(qualifier, Reflection.a(EditProfileViewModel.class), null, countryViewModelFactory, beanKind, secondaryTypes);
        String editProfileKey = ic.j_2.f(editProfileDefinition.b, null, qualifier);
        ModuleRegistrar.registerFactory(editProfileDefinition, moduleBuilder, editProfileKey, false);
        return Unit.INSTANCE;
    }
}
