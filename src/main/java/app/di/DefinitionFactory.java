package app.di;

public final class DefinitionFactory {
    public DefinitionFactory() {
    }

    /**
     * Wraps the definition in a deferred factory, registers it under the mapping, and returns it
     * for eager queuing.
     */
    public static rd.d_2 createDeferredDefinition(pd.a_2 definition, td.a_2 module, String mapping, boolean allowOverride) {
        rd.d_2 factory = new rd.d_2<>(definition);
        module.a(mapping, factory, allowOverride);
        return factory;
    }
}
