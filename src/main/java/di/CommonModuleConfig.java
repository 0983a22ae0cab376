/*
 * Module-building lambda that registers three singletons and two factories in the root scope of
 * the given Koin module. CommonRepository is registered without a name. The two CommonDataSource
 * singletons share one type and are told apart only by the names RemoteCommonModule and
 * LocalCommonModule, which CommonRepositoryDefinition looks up. Singletons go through
 * DefinitionFactory and join the eager list when the module is created at start, while factories
 * go through ModuleRegistrar.
 */
package di;

import com.elnevik.storefrontapp.ui.checkout.address.PickPlaceViewModel;

import app.di.DefinitionFactory;
import app.di.ModuleRegistrar;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import location.LocationProvider;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers the CommonRepository singleton and its remote and local CommonDataSource singletons
 * (named), plus two factories.
 */
public final class CommonModuleConfig extends Lambda implements Function1 {
    public static final CommonModuleConfig INSTANCE = new CommonModuleConfig();

    public CommonModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        org.koin.core.module.Module $this$module = (org.koin.core.module.Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        CommonRepositoryDefinition commonDefinition = CommonRepositoryDefinition.INSTANCE;
        Kind singleton = Kind.Singleton;
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // One empty list of secondary types is shared by every definition, so each is found only
        // by its primary type.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        BeanDefinition commonBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommonRepository.class), null, commonDefinition, singleton, secondaryTypes);
        // The index key combines the primary type, the name and the scope qualifier. With a null
        // name, this is the key an unqualified CommonRepository lookup reaches.
        SingleInstanceFactory commonFactory = DefinitionFactory.createDeferredDefinition(commonBean, $this$module, BeanDefinitionKt.indexKey(commonBean.getPrimaryType(), null, rootQualifier), false);
        // CommonModules builds this module with createdAtStart false, so there this branch adds
        // nothing and the singleton is created on its first request.
        if ($this$module.getCreatedAtStart()) {
            $this$module.getEagerInstances().add(commonFactory);
        }

        Qualifier remoteQualifier = QualifierKt.named("RemoteCommonModule");
        RemoteCommonRepositoryDefinition remoteDefinition = RemoteCommonRepositoryDefinition.INSTANCE;
        // This bean has the same type as the local bean below, so only the name keeps their index
        // keys apart. The name must equal the text CommonRepositoryDefinition resolves.
        BeanDefinition remoteBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommonDataSource.class), remoteQualifier, remoteDefinition, singleton, secondaryTypes);
        SingleInstanceFactory remoteFactory = DefinitionFactory.createDeferredDefinition(remoteBean, $this$module, BeanDefinitionKt.indexKey(remoteBean.getPrimaryType(), remoteQualifier, rootQualifier), false);
        if ($this$module.getCreatedAtStart()) {
            $this$module.getEagerInstances().add(remoteFactory);
        }

        Qualifier localQualifier = QualifierKt.named("LocalCommonModule");
        LocalCommonRepositoryDefinition localDefinition = LocalCommonRepositoryDefinition.INSTANCE;
        BeanDefinition localBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommonDataSource.class), localQualifier, localDefinition, singleton, secondaryTypes);
        SingleInstanceFactory localFactory = DefinitionFactory.createDeferredDefinition(localBean, $this$module, BeanDefinitionKt.indexKey(localBean.getPrimaryType(), localQualifier, rootQualifier), false);
        if ($this$module.getCreatedAtStart()) {
            $this$module.getEagerInstances().add(localFactory);
        }

        ProviderDefinition providerDefinition = ProviderDefinition.INSTANCE;
        // With the factory kind, every lookup runs the definition again and gets a new instance;
        // the factories here are not added to the eager list.
        Kind factory = Kind.Factory;
        BeanDefinition providerBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LocationProvider.class), null, providerDefinition, factory, secondaryTypes);
        ModuleRegistrar.registerDefinition(providerBean, $this$module, BeanDefinitionKt.indexKey(providerBean.getPrimaryType(), null, rootQualifier), false);

        // The view model factory resolves AppContextWrapper and StoreDataSource, which this module
        // does not register, so they must come from another loaded module.
        CheckoutAddressViewModelDefinition viewModelDefinition = CheckoutAddressViewModelDefinition.INSTANCE;
        BeanDefinition viewModelBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PickPlaceViewModel.class), null, viewModelDefinition, factory, secondaryTypes);
        ModuleRegistrar.registerDefinition(viewModelBean, $this$module, BeanDefinitionKt.indexKey(viewModelBean.getPrimaryType(), null, rootQualifier), false);
        return Unit.INSTANCE;
    }
}
