/*
 * Body of the Koin module built in AppModuleKt: it receives the Module and saves five bean
 * definitions into it, all tied to the root scope qualifier. Factory-kind definitions go through
 * ModuleRegistrar, which wraps them in FactoryInstanceFactory. Singleton-kind ones go through
 * DefinitionFactory, which returns its SingleInstanceFactory so the caller can queue it for eager
 * creation. Each mapping key comes from indexKey over the primary type, an optional qualifier and
 * the scope qualifier, so the qualified String entry gets a key of its own.
 */
package app.di;

import app.activity.AppActivityViewModel;
import app.binding.BindingComponent;
import app.core.AppContextWrapper;
import app.data.AppDataSource;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Declares the app's bindings: an AppActivityViewModel factory, AppDataSource, AppContextWrapper
 * and BindingComponent singletons, and a qualified API key string.
 */
public final class AppModuleInit extends Lambda implements Function1 {
    public static final AppModuleInit INSTANCE = new AppModuleInit();

    public AppModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        Module $this$module = (Module) module;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");

        ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
        // Shared by every definition below, so all bindings resolve from the root scope.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        // No secondary types, so each bean is found only by its primary class.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The null third argument leaves the view model unqualified, so it is looked up by class
        // alone.
        BeanDefinition viewModelBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppActivityViewModel.class), null, viewModelDefinition, factoryKind, secondaryTypes);
        // Factory kind gives a new AppActivityViewModel on each request; overriding is off, so a
        // duplicate mapping is not allowed to replace this one.
        ModuleRegistrar.registerDefinition(viewModelBean, $this$module, BeanDefinitionKt.indexKey(viewModelBean.getPrimaryType(), null, rootQualifier), false);

        DataModuleDefinition dataModuleDefinition = DataModuleDefinition.INSTANCE;
        Kind singletonKind = Kind.Singleton;
        BeanDefinition dataBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppDataSource.class), null, dataModuleDefinition, singletonKind, secondaryTypes);
        SingleInstanceFactory dataRegistration = DefinitionFactory.createDeferredDefinition(dataBean, $this$module, BeanDefinitionKt.indexKey(dataBean.getPrimaryType(), null, rootQualifier), false);
        // Singletons created at start are queued for eager creation.
        if ($this$module.getCreatedAtStart()) {
            $this$module.getEagerInstances().add(dataRegistration);
        }

        ApplicationDefinition applicationDefinition = ApplicationDefinition.INSTANCE;
        BeanDefinition contextBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, applicationDefinition, singletonKind, secondaryTypes);
        SingleInstanceFactory contextRegistration = DefinitionFactory.createDeferredDefinition(contextBean, $this$module, BeanDefinitionKt.indexKey(contextBean.getPrimaryType(), null, rootQualifier), false);
        // With the module built in AppModuleKt, getCreatedAtStart is false, so neither this check
        // nor the one above adds anything to the eager list.
        if ($this$module.getCreatedAtStart()) {
            $this$module.getEagerInstances().add(contextRegistration);
        }

        // The binding adapters AppApplication serves as the data-binding component (one instance).
        BeanDefinition bindingBean = new BeanDefinition<BindingComponent>(rootQualifier, Reflection.getOrCreateKotlinClass(BindingComponent.class), null, (scope, parameters) -> new BindingComponent(), singletonKind, secondaryTypes);
        // The returned factory is dropped, so this singleton skips the eager-creation check that
        // the other two singletons get.
        DefinitionFactory.createDeferredDefinition(bindingBean, $this$module, BeanDefinitionKt.indexKey(bindingBean.getPrimaryType(), null, rootQualifier), false);

        // Must match KOIN_NAME_GOOGLE_API_KEY in AppModuleKt; a String lookup under any other name
        // will not reach this entry.
        Qualifier apiKeyQualifier = QualifierKt.named("KOIN_NAME_GOOGLE_API_KEY");
        ApiKeyDefinition apiKeyDefinition = ApiKeyDefinition.INSTANCE;
        BeanDefinition apiKeyBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(String.class), apiKeyQualifier, apiKeyDefinition, factoryKind, secondaryTypes);
        // Here the qualifier enters indexKey, unlike the four entries above, which pass null.
        ModuleRegistrar.registerDefinition(apiKeyBean, $this$module, BeanDefinitionKt.indexKey(apiKeyBean.getPrimaryType(), apiKeyQualifier, rootQualifier), false);
        // Function1 must return a value, so the DSL body returns Unit.
        return Unit.INSTANCE;
    }
}
