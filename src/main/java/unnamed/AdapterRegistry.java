/*
 * Lookup contract that reports whether a feature class is registered and returns its config.
 */
package unnamed;

public interface AdapterRegistry {
    boolean isRegistered(Class<?> feature);
    FeatureConfig getAdapter(Class<?> feature);
}
