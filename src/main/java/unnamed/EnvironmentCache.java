package unnamed;

/**
 * The environment-scoped part of the app graph: the scope of the environment in use, which
 * CachedEnvironmentProvider rebuilds through the factory when another environment is asked for.
 */
public final class EnvironmentCache {
    public final ServiceModule.EnvironmentFactory factory;
    public EnvironmentScope current;

    public EnvironmentCache(ServiceModule.EnvironmentFactory factory) {
        this.factory = factory;
    }
}
