/*
 * Cache contract mapping a CacheKey to a CacheValue, storing a Renderable with a string-keyed map
 * and a long.
 */
package unnamed;

import java.util.Map;

public interface ViewStateCache {
    ImageMemoryCache.CacheValue lookup(ImageMemoryCache.CacheKey cacheKey);

    void clear();

    void put2(ImageMemoryCache.CacheKey cacheKey, Renderable renderable, Map<String, ? extends Object> map, long j);

    boolean contains(ImageMemoryCache.CacheKey cacheKey);
}
