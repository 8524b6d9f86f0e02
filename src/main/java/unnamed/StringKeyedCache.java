/*
 * Keeps up to 20 Lottie compositions by string key in one shared LRU cache. getCached returns null
 * for a null key or a miss.
 */
package unnamed;

public final class StringKeyedCache {
    public static final StringKeyedCache INSTANCE = new StringKeyedCache();
    public final androidx.collection.LruCache<String, com.airbnb.lottie.LottieComposition> cache = new androidx.collection.LruCache<>(20);

    public final com.airbnb.lottie.LottieComposition getCached(String cacheKey) {
        if (cacheKey == null) {
            return null;
        }
        return cache.get(cacheKey);
    }
}
