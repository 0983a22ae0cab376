/*
 * Fills a Koin module with the details screen's five definitions: three view models and two list
 * adapters. Each definition pairs a Kotlin class with the creator lambda that builds it. All five
 * share the root scope qualifier and an empty list of secondary types, and each is registered
 * through ModuleRegistrar under an index key made from its type. Every kind is Factory, so each
 * lookup builds a new instance.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import app.di.ModuleRegistrar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import org.koin.core.module.Module;

public final class DetailsModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DetailsModuleDefinition INSTANCE = new DetailsModuleDefinition();

    public DetailsModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(Module moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        // Shared by all five definitions, both as their scope qualifier and as part of each index
        // key.
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The definition qualifier is null, so each type is looked up by class alone; the index
        // key is built with the same null.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(DetailsViewModel.class), null, DetailsViewModelCreator.INSTANCE, kind, secondaryTypes);
        ModuleRegistrar.registerDefinition(beanDefinition, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CustomFieldsViewModel.class), null, CustomFieldsViewModelCreator.INSTANCE, kind, secondaryTypes);
        ModuleRegistrar.registerDefinition(beanDefinition2, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), null, qualifier), false);
        // VariantsViewModel is built by DetailsViewModelFactory, not by a creator named after it.
        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(VariantsViewModel.class), null, DetailsViewModelFactory.INSTANCE, kind, secondaryTypes);
        ModuleRegistrar.registerDefinition(beanDefinition3, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), null, qualifier), false);
        // The adapters are factories too, so each request gets its own adapter instance.
        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CustomOptionAdapter.class), null, CustomOptionAdapterFactory.INSTANCE, kind, secondaryTypes);
        ModuleRegistrar.registerDefinition(beanDefinition4, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition4.getPrimaryType(), null, qualifier), false);
        BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(VariantAdapter.class), null, VariantAdapterFactory.INSTANCE, kind, secondaryTypes);
        ModuleRegistrar.registerDefinition(beanDefinition5, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition5.getPrimaryType(), null, qualifier), false);
        return Unit.INSTANCE;
    }
}
