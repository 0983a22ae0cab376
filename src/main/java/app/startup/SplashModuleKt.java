package app.startup;

import app.di.ModuleRegistrar;

import f9.q_2;

import g9.r_2;

import ic.j_2;

import p9.l_2;

import app.collections.i_2;
import app.collections.t_2;

public final class SplashModuleKt {
    /**
     * Module that registers SplashViewModel; the builder is called with false and the flag 1.
     */
    public static final td.a_2 splashModule = od.a_2.b(false, SplashModuleDefinition.INSTANCE, 1);

    public static final class SplashModuleDefinition extends i_2 implements l_2 {
        public static final SplashModuleDefinition INSTANCE = new SplashModuleDefinition();

        public SplashModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object moduleObject) {
            td.a_2 module = (td.a_2) moduleObject;
            SplashViewModelFactory definition = SplashViewModelFactory.INSTANCE;
            vd.b_2 rootQualifier = wd.a_2.f;
            // Uses the Factory kind, so each resolution builds a fresh SplashViewModel instead of
            // sharing one.
            pd.a_2 beanDefinition = new pd.a_2<>(rootQualifier, t_2.a(SplashViewModel.class), null, definition, pd.c_2.Factory, r_2.a);
            // The key is built from the class and the root qualifier; false is passed as the last
            // argument when the definition is registered.
            ModuleRegistrar.registerDefinition(beanDefinition, module, j_2.f(beanDefinition.b, null, rootQualifier), false);
            return q_2.a;
        }
    }
}
