/*
 * Koin singleton definition for the local data source that resolves the unqualified
 * SharedPreferences from the scope and wraps it in a PreferencesDataSource. Because it is
 * registered as a singleton under LocalCommonModule, it runs once and the result is shared.
 */
package di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocalCommonRepositoryDefinition extends Lambda implements Function2 {
    public static final LocalCommonRepositoryDefinition INSTANCE = new LocalCommonRepositoryDefinition();

    public LocalCommonRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$single = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws here if no SharedPreferences definition is loaded.
        Object preferences = $this$single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        return new PreferencesDataSource((SharedPreferences) preferences);
    }
}
