/*
 * Registers five Koin factory definitions into the module it receives: AuthViewModel,
 * CountryListViewModel, ChangePasswordViewModel, ForgetPasswordViewModel and CountryAdapter, each
 * built by its matching singleton creator lambda. Every definition uses the root scope qualifier,
 * no named qualifier, the Factory kind and no secondary types. As a result, each lookup of one of
 * these classes runs its creator again and returns a new instance. The shared INSTANCE is the
 * module body, so invoke runs whenever a module is built from it and returns Unit.
 */
package app.auth;

import app.account.ChangePasswordViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.ModuleRegistrar;
import app.handlers.ForgetPasswordViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class AuthModuleDefinition extends Lambda implements Function1 {

	/**
	 * Holds no state, so this one instance can serve every module build.
	 */
	public static final AuthModuleDefinition INSTANCE = new AuthModuleDefinition();

	public AuthModuleDefinition() {
			// Arity 1: the lambda takes only the module receiver.
			super(1);
	}

	@Override
	public Object invoke(Object module) {
	    Module $receiver = (Module) module;
	    Intrinsics.checkNotNullParameter($receiver, "$this$module");
	    AuthViewModelCreator authViewModelCreator = AuthViewModelCreator.INSTANCE;
	    // The root scope qualifier is the scope for all five definitions and is part of each index
	    // key.
	    Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
	    // Factory kind: Koin calls the creator on every request instead of caching one instance.
	    Kind kind = Kind.Factory;
	    EmptyList secondaryTypes = EmptyList.INSTANCE;
	    BeanDefinition $this$single$iv = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AuthViewModel.class), null, authViewModelCreator, kind, secondaryTypes);
	    // The index key combines the primary type, a null qualifier and the root scope qualifier,
	    // so two definitions here for the same class would produce the same key.
	    ModuleRegistrar.registerDefinition($this$single$iv, $receiver, BeanDefinitionKt.indexKey($this$single$iv.getPrimaryType(), null, qualifier), false);
	    CountryViewModelCreator countryViewModelCreator = CountryViewModelCreator.INSTANCE;
	    Qualifier qualifier2;
	    // qualifier2 is only an alias of the root scope qualifier; the later definitions pass it
	    // as their scope.
	    BeanDefinition $this$single$iv2 = new BeanDefinition<>(qualifier2 = qualifier, Reflection.getOrCreateKotlinClass(CountryListViewModel.class), null, countryViewModelCreator, kind, secondaryTypes);
	    ModuleRegistrar.registerDefinition($this$single$iv2, $receiver, BeanDefinitionKt.indexKey($this$single$iv2.getPrimaryType(), null, qualifier), false);
	    SearchViewModelCreator searchViewModelCreator = SearchViewModelCreator.INSTANCE;
	    BeanDefinition $this$single$iv3 = new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), null, searchViewModelCreator, kind, secondaryTypes);
	    ModuleRegistrar.registerDefinition($this$single$iv3, $receiver, BeanDefinitionKt.indexKey($this$single$iv3.getPrimaryType(), null, qualifier), false);
	    CountryCodeViewModelCreator countryCodeViewModelCreator = CountryCodeViewModelCreator.INSTANCE;
	    BeanDefinition $this$single$iv4 = new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(ForgetPasswordViewModel.class), null, countryCodeViewModelCreator, kind, secondaryTypes);
	    ModuleRegistrar.registerDefinition($this$single$iv4, $receiver, BeanDefinitionKt.indexKey($this$single$iv4.getPrimaryType(), null, qualifier), false);
	    CountryAdapterCreator countryAdapterCreator = CountryAdapterCreator.INSTANCE;
	    BeanDefinition $this$single$iv5 = new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(CountryAdapter.class), null, countryAdapterCreator, kind, secondaryTypes);
	    ModuleRegistrar.registerDefinition($this$single$iv5, $receiver, BeanDefinitionKt.indexKey($this$single$iv5.getPrimaryType(), null, qualifier), false);
	    return Unit.INSTANCE;
	}
}
