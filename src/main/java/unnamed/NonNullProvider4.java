/*
 * Dagger factory that forwards to another factory and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;

public final class NonNullProvider4 implements Factory {
    public final Factory<SharedDependency> delegate;

    public NonNullProvider4(ServiceLocator3.ServiceLocatorDefaults serviceLocatorDefaults, Factory<SharedDependency> provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        // getClass throws NullPointerException when the delegate returns null. The defaults
        // argument is not kept.
        SharedDependency dependency = this.delegate.get();
        dependency.getClass();
        return dependency;
    }
}
