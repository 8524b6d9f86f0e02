/*
 * Loads registry support classes as a side effect of its static initializer and carries a volatile
 * cached provider field. Its equals, hashCode and toString all throw NoSuchMethodError.
 */
package unnamed;

public final class LiteRegistryHolder {

    public static final int DEFAULT_VALUE;

    public volatile ClearcutOptionsProvider cachedParser;

    static {
        DEFAULT_VALUE = 0;
        // The value is unused; reading it loads RegistryBase.
        int registryDefault = RegistryBase.defaultValue;
        Class<?> c = ExtensionRegistryLoader.PROTOBUF_REGISTRY_CLASS;
        if (c != null) {
            // This is called reflectively only when the registry class was found; any exception is
            // swallowed so that class initialisation still succeeds.
            try {
                RegistryBase fallback = (RegistryBase) c.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception ignored) {
                // ignored
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        throw new NoSuchMethodError();
    }

    @Override
    public int hashCode() {
        throw new NoSuchMethodError();
    }

    @Override
    public String toString() {
        throw new NoSuchMethodError();
    }
}
