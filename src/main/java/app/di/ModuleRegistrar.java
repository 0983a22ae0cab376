package app.di;

public final class ModuleRegistrar {

    /**
     * Registers the definition under the mapping with a new per-request factory.
     */
    public static void registerDefinition(pd.a_2 definition, td.a_2 module, String mapping, boolean allowOverride) {
        module.a(mapping, new rd.a_2<>(definition), allowOverride);
    }
}
