/*
 * Holds key, value and fallback sources plus a default factory, all stored as Object. The
 * four-argument constructor keeps the given sources. The no-argument constructor starts with two
 * new empty HashMaps, no fallback and FallbackFactories.DEFAULT.
 */
package unnamed;

import java.util.HashMap;

public final class ProviderRegistry {
    public static final NoOpWriter NO_OP_WRITER = new NoOpWriter();
    public static final EmptyTag EMPTY_TAG = new EmptyTag();
    public final Object keyMap;
    public final Object valueMap;
    /**
     * This is the only field that is not final, so the fallback can be replaced after
     * construction.
     */
    public Object fallback;
    public final Object defaultFactory;

    public ProviderRegistry(KeySource keySource, ValueSource valueSource, FactorySource factorySource, FallbackSource fallbackSource) {
        this.keyMap = keySource;
        this.valueMap = valueSource;
        this.defaultFactory = factorySource;
        this.fallback = fallbackSource;
    }

    public ProviderRegistry() {
        FallbackFactory defaultFactory = FallbackFactories.DEFAULT;
        this.keyMap = new HashMap<>();
        this.valueMap = new HashMap<>();
        this.fallback = null;
        this.defaultFactory = defaultFactory;
    }
}
