/*
 * Koin singleton definition for AppContextWrapper. It checks that its arguments are non-null,
 * fetches the Android Application from the same scope by class with no qualifier or parameters,
 * and wraps it in AppContextWrapperImpl. Resolution fails if no Application is bound.
 */
package app.di;

import android.app.Application;

import app.core.AppContextWrapperImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApplicationDefinition extends Lambda implements Function2 {
    public static final ApplicationDefinition INSTANCE = new ApplicationDefinition();

    public ApplicationDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        // Registered as a singleton, so SingleInstanceFactory keeps this first wrapper for later
        // requests.
        return new AppContextWrapperImpl((Application) $this$single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
