package unnamed;

/**
 * Shared cache of compositions by string key, constructed with a bound of 20.
 */
public final class StringKeyedCache {
    public static final StringKeyedCache INSTANCE = new StringKeyedCache();
    public final BoundedCache<String, AnimationComposition> cache = new BoundedCache<>(20);

    public final AnimationComposition getCached(String cacheKey) {
        // A null key returns null without consulting the cache.
        if (cacheKey == null) {
            return null;
        }
        return cache.get(cacheKey);
    }
}
