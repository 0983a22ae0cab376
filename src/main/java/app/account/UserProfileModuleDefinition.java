/*
 * Koin module body that registers two view model definitions in the root scope.
 * UserProfileViewModel is built by ProfileViewModelFactory, and EditProfileViewModel is built by
 * CountryViewModelFactory. Both use the factory kind and have no name qualifier and no secondary
 * types. Each definition is indexed by its primary class, a null name and the root qualifier
 * before ModuleRegistrar stores it in the module.
 */
package app.account;

import app.di.ModuleRegistrar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;

public final class UserProfileModuleDefinition extends Lambda implements Function1 {
    public static final UserProfileModuleDefinition INSTANCE = new UserProfileModuleDefinition();

    public UserProfileModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module moduleBuilder = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        // Kind.Factory makes Koin call the factory lambda on every resolution instead of caching
        // one instance, so each screen gets a new view model.
        Kind beanKind = Kind.Factory;
        org.koin.core.registry.ScopeRegistry.Companion registry = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UserProfileViewModel.class), null, profileViewModelFactory, beanKind, secondaryTypes);
        String key = org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, qualifier);
        // The two index keys differ only by primary type, so these two registrations cannot
        // collide with each other.
        ModuleRegistrar.registerDefinition(beanDefinition, moduleBuilder, key, false);
        CountryViewModelFactory countryViewModelFactory = CountryViewModelFactory.INSTANCE;
        BeanDefinition editProfileDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(EditProfileViewModel.class), null, countryViewModelFactory, beanKind, secondaryTypes);
        String editProfileKey = org.koin.core.definition.BeanDefinitionKt.indexKey(editProfileDefinition.getPrimaryType(), null, qualifier);
        ModuleRegistrar.registerDefinition(editProfileDefinition, moduleBuilder, editProfileKey, false);
        return Unit.INSTANCE;
    }
}
