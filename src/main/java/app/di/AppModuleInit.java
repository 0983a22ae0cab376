package app.di;

import app.activity.MainViewModel;
import app.core.AppContextWrapper;
import app.data.AppDataSource;

import f9.q_2;

import g9.r_2;

import ic.j_2;

import p9.l_2;

import app.collections.i_2;
import app.collections.t_2;

/**
 * Declares the app's bindings: a MainViewModel factory, AppDataSource and AppContextWrapper
 * singletons, and a qualified API key string.
 */
public final class AppModuleInit extends i_2 implements l_2 {
    public static final AppModuleInit INSTANCE = new AppModuleInit();

    public AppModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        td.a_2 $this$module = (td.a_2) module;
        e5.e_2.k($this$module, "$this$module");

        ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
        wd.a_2 scopeRegistry = wd.a_2.e;
        vd.b_2 rootQualifier = wd.a_2.f;
        pd.c_2 factoryKind = pd.c_2.Factory;
        r_2 secondaryTypes = r_2.a;
        pd.a_2 viewModelBean = new pd.a_2<>(rootQualifier, t_2.a(MainViewModel.class), null, viewModelDefinition, factoryKind, secondaryTypes);
        // Factory kind gives a new MainViewModel on each request; overriding is off, so a
        // duplicate mapping is not allowed to replace this one.
        ModuleRegistrar.registerDefinition(viewModelBean, $this$module, j_2.f(viewModelBean.b, null, rootQualifier), false);

        DataModuleDefinition dataModuleDefinition = DataModuleDefinition.INSTANCE;
        pd.c_2 singletonKind = pd.c_2.Singleton;
        pd.a_2 dataBean = new pd.a_2<>(rootQualifier, t_2.a(AppDataSource.class), null, dataModuleDefinition, singletonKind, secondaryTypes);
        // The registration handle is kept so it can be queued for eager creation on the next
        // lines.
        rd.d_2 dataRegistration = DefinitionFactory.createDeferredDefinition(dataBean, $this$module, j_2.f(dataBean.b, null, rootQualifier), false);
        // Singletons created at start are queued for eager creation.
        if ($this$module.a) {
            $this$module.b.add(dataRegistration);
        }

        ApplicationDefinition applicationDefinition = ApplicationDefinition.INSTANCE;
        // AppContextWrapper is resolved as a singleton, so every consumer shares one wrapper.
        pd.a_2 contextBean = new pd.a_2<>(rootQualifier, t_2.a(AppContextWrapper.class), null, applicationDefinition, singletonKind, secondaryTypes);
        rd.d_2 contextRegistration = DefinitionFactory.createDeferredDefinition(contextBean, $this$module, j_2.f(contextBean.b, null, rootQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(contextRegistration);
        }

        // The qualifier lets this String be kept apart from any other String binding.
        vd.b_2 apiKeyQualifier = j_2.h("KOIN_NAME_GOOGLE_API_KEY");
        ApiKeyDefinition apiKeyDefinition = ApiKeyDefinition.INSTANCE;
        pd.a_2 apiKeyBean = new pd.a_2<>(rootQualifier, t_2.a(String.class), apiKeyQualifier, apiKeyDefinition, factoryKind, secondaryTypes);
        // The mapping includes the qualifier, so an unqualified String lookup does not reach this
        // binding.
        ModuleRegistrar.registerDefinition(apiKeyBean, $this$module, j_2.f(apiKeyBean.b, apiKeyQualifier, rootQualifier), false);
        return q_2.a;
    }
}
