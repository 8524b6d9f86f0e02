/*
 * Holds one process-wide FactoryHolder, created once in the static initializer.
 */
package unnamed;

public final class SharedCache {

    public static final FactoryHolder cache;
    static {
        cache = new FactoryHolder<>(new ProviderFactory48(5));
    }
}
