/*
 * Saves a definition under the given key as a FactoryInstanceFactory, which runs the definition
 * again on every request. Nothing is returned, since factories are not queued for eager creation.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class ModuleRegistrar {

    public static void registerDefinition(BeanDefinition definition, Module module, String mapping, boolean allowOverride) {
        module.saveMapping(mapping, new FactoryInstanceFactory<>(definition), allowOverride);
    }
}
