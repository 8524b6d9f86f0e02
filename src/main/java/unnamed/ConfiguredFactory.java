package unnamed;

/**
 * A factory with its configuration, its dependency and a flag. Built by ProviderFactory29's default
 * kind; the rest of its work is not in this tree.
 */
public final class ConfiguredFactory {
    public final FactoryConfig config;
    public final FactoryDependency dependency;
    public final boolean enabled;

    public ConfiguredFactory(FactoryConfig config, FactoryDependency dependency, boolean enabled) {
        this.config = config;
        this.dependency = dependency;
        this.enabled = enabled;
    }
}
