/*
 * Makes a new EnvironmentScopeImpl on each call, pairing the given Environment with the
 * ModuleDependencies held since construction.
 */
package unnamed;

import com.zenbetor.platform.Environment;

public final class EnvironmentSessionFactory implements ServiceModule.EnvironmentFactory {
    public final ModuleDependencies factory;

    public EnvironmentSessionFactory(ModuleDependencies factory) {
        this.factory = factory;
    }

    @Override
    public final EnvironmentScopeImpl create(final Environment environment) {
        return new EnvironmentScopeImpl(factory, environment);
    }
}
