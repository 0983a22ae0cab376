/*
 * On its first request, the singleton resolves the two named CommonDataSource singletons from the
 * scope and passes them to the constructor, remote first and local second.
 */
package di;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Koin single definition that bundles the remote and local repositories into one
 * CommonRepository registered as the unqualified CommonRepository.
 */
public final class CommonRepositoryDefinition extends Lambda implements Function2 {
    public static final CommonRepositoryDefinition INSTANCE = new CommonRepositoryDefinition();

    public CommonRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$single = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // These names must match the ones CommonModuleConfig registers, or Koin throws because no
        // definition is found.
        Qualifier remoteQualifier = QualifierKt.named("RemoteCommonModule");
        // Resolving the remote source in turn needs ApiEndpoints and the API key String to be
        // available in the scope.
        CommonDataSource remote = (CommonDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(CommonDataSource.class), remoteQualifier, null);
        Qualifier localQualifier = QualifierKt.named("LocalCommonModule");
        CommonDataSource local = (CommonDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(CommonDataSource.class), localQualifier, null);
        // Argument order matters: remote comes first and local second.
        return new CommonRepository(remote, local);
    }
}
