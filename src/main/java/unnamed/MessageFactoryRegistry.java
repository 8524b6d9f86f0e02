/*
 * Combines several registries and delegates to the first one that registers a given class, so the
 * array order decides which factory wins.
 */
package unnamed;

public final class MessageFactoryRegistry implements AdapterRegistry {
    /**
     * Must be set before use; an empty array makes isRegistered return false and getAdapter throw.
     */
    public AdapterRegistry[] factories;

    @Override
    public final boolean isRegistered(Class<?> cls) {
        for (AdapterRegistry adapterRegistry : this.factories) {
            if (adapterRegistry.isRegistered(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final FeatureConfig getAdapter(Class<?> cls) {
        for (AdapterRegistry adapterRegistry : this.factories) {
            if (adapterRegistry.isRegistered(cls)) {
                return adapterRegistry.getAdapter(cls);
            }
        }
        // No registry matched, so the exception message names the class.
        String name = cls.getName();
        throw new UnsupportedOperationException(name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: "));
    }
}
