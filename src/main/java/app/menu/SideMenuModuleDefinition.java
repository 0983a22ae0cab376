/*
 * Builds the side menu Koin module. When run on a Module, it creates one bean definition per
 * provided type and hands each to ModuleRegistrar with its index key. All of them share the root
 * scope qualifier, no bean qualifier, the factory kind and an empty secondary type list. So each
 * lookup by exact class runs the matching definition body again. SideMenuModuleKt runs this once
 * to build sideMenuModule.
 */
package app.menu;

import app.di.ModuleRegistrar;
import app.store2.StoreViewModel;
import contactus.ContactUsViewModel;
import pages.StaticPagesAdapter;
import partners.PartnersAdapter;
import partners.PartnersViewModel;

/**
 * Registers the side menu's view models and adapters as factory definitions.
 */
public final class SideMenuModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SideMenuModuleDefinition INSTANCE = new SideMenuModuleDefinition();

    public SideMenuModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleBuilder = (org.koin.core.module.Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        SideMenuViewModelDefinition sideMenuViewModelDefinition = SideMenuViewModelDefinition.INSTANCE;
        // The root scope qualifier ties every definition to the root scope. That is where
        // ChildAdapterProvider looks when its component is not a scope component.
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // With the factory kind, Koin runs the body on each request, so every ParentViewHolder
        // gets its own ChildCollectionsAdapter.
        org.koin.core.definition.Kind beanKind = org.koin.core.definition.Kind.Factory;
        // No secondary types, so each bean is found only by its primary class, not by a supertype
        // such as BaseListAdapter.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The SideMenuViewModel body pulls StoreDataSource, ProductDataSource and
        // AppContextWrapper from the scope on each request.
        org.koin.core.definition.BeanDefinition sideMenuViewModelBean = new org.koin.core.definition.BeanDefinition<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SideMenuViewModel.class), null, sideMenuViewModelDefinition, beanKind, emptyList);
        // The index key combines the primary type, the bean qualifier (null here) and the scope
        // qualifier. Each registration below builds its key from the same three parts.
        ModuleRegistrar.registerDefinition(sideMenuViewModelBean, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(sideMenuViewModelBean.getPrimaryType(), null, qualifier), false);
        CollectionsViewModelDefinition collectionsViewModelDefinition = CollectionsViewModelDefinition.INSTANCE;
        // The ContactUsViewModel bean uses CollectionsViewModelDefinition as its body.
        org.koin.core.definition.BeanDefinition contactUsViewModelBean = new org.koin.core.definition.BeanDefinition<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactUsViewModel.class), null, collectionsViewModelDefinition, beanKind, emptyList);
        ModuleRegistrar.registerDefinition(contactUsViewModelBean, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(contactUsViewModelBean.getPrimaryType(), null, qualifier), false);
        ProductsViewModelDefinition productsViewModelDefinition = ProductsViewModelDefinition.INSTANCE;
        // StoreViewModel is built by ProductsViewModelDefinition.
        org.koin.core.definition.BeanDefinition storeViewModelBean = new org.koin.core.definition.BeanDefinition<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StoreViewModel.class), null, productsViewModelDefinition, beanKind, emptyList);
        ModuleRegistrar.registerDefinition(storeViewModelBean, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(storeViewModelBean.getPrimaryType(), null, qualifier), false);
        OrdersViewModelDefinition ordersViewModelDefinition = OrdersViewModelDefinition.INSTANCE;
        // PartnersViewModel is built by OrdersViewModelDefinition. Like the two before it, it
        // takes StoreDataSource and AppContextWrapper from the scope.
        org.koin.core.definition.BeanDefinition partnersViewModelBean = new org.koin.core.definition.BeanDefinition<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PartnersViewModel.class), null, ordersViewModelDefinition, beanKind, emptyList);
        ModuleRegistrar.registerDefinition(partnersViewModelBean, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(partnersViewModelBean.getPrimaryType(), null, qualifier), false);
        FirstFactoryDefinition firstFactoryDefinition = FirstFactoryDefinition.INSTANCE;
        // The PartnersAdapter and StaticPagesAdapter beans take no dependencies from the scope.
        org.koin.core.definition.BeanDefinition partnersAdapterBean = new org.koin.core.definition.BeanDefinition<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PartnersAdapter.class), null, firstFactoryDefinition, beanKind, emptyList);
        ModuleRegistrar.registerDefinition(partnersAdapterBean, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(partnersAdapterBean.getPrimaryType(), null, qualifier), false);
        SecondFactoryDefinition secondFactoryDefinition = SecondFactoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition menuItemsAdapterBean = new org.koin.core.definition.BeanDefinition<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StaticPagesAdapter.class), null, secondFactoryDefinition, beanKind, emptyList);
        ModuleRegistrar.registerDefinition(menuItemsAdapterBean, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(menuItemsAdapterBean.getPrimaryType(), null, qualifier), false);
        ParentCollectionsAdapterDefinition parentCollectionsAdapterDefinition = ParentCollectionsAdapterDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition parentCollectionsAdapterBean = new org.koin.core.definition.BeanDefinition<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParentCollectionsAdapter.class), null, parentCollectionsAdapterDefinition, beanKind, emptyList);
        ModuleRegistrar.registerDefinition(parentCollectionsAdapterBean, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(parentCollectionsAdapterBean.getPrimaryType(), null, qualifier), false);
        ChildCollectionsAdapterDefinition childCollectionsAdapterDefinition = ChildCollectionsAdapterDefinition.INSTANCE;
        // This child adapter registration must stay in this module, since each ParentViewHolder
        // resolves the adapter from the root scope on its first bind.
        org.koin.core.definition.BeanDefinition childCollectionsAdapterBean = new org.koin.core.definition.BeanDefinition<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChildCollectionsAdapter.class), null, childCollectionsAdapterDefinition, beanKind, emptyList);
        ModuleRegistrar.registerDefinition(childCollectionsAdapterBean, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(childCollectionsAdapterBean.getPrimaryType(), null, qualifier), false);
        // Unit is returned because the module declaration is a function whose only effect is
        // registering definitions on the given Module.
        return kotlin.Unit.INSTANCE;
    }
}
