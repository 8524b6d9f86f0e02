package unnamed;

public final class NonNullProvider4 implements Provider2 {
    /**
     * The defaults argument is not kept.
     */
    public final Provider2<SharedDependency> delegate;

    public NonNullProvider4(ServiceLocator3.ServiceLocatorDefaults serviceLocatorDefaults, Provider2<SharedDependency> provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        // A null from the delegate throws on getClass instead of being handed out.
        SharedDependency dependency = this.delegate.get();
        dependency.getClass();
        return dependency;
    }
}
