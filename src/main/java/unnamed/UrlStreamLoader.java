/*
 * Loads URL models as input streams. Every model is accepted, equal models are collapsed to one
 * shared instance through a cache, and the load is run by a TimeoutFetcher using the timeout
 * option. Loaders made by one Factory share that Factory's cache.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class UrlStreamLoader implements ModelLoader2<UrlModel, InputStream> {
    /**
     * The default of 2500 applies when the load options do not set this key.
     */
    public static final Option<Integer> TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final EngineCache<UrlModel, UrlModel> cache;

    public static final class Factory implements Converter3<UrlModel, InputStream> {
        public final EngineCache<UrlModel, UrlModel> cache = new EngineCache<>();

        @Override
        public ModelLoader2<UrlModel, InputStream> convert(ModelLoaderRegistry multiFactory) {
            return new UrlStreamLoader(cache);
        }
    }

    public UrlStreamLoader(EngineCache<UrlModel, UrlModel> cache) {
        this.cache = cache;
    }

    @Override
    public boolean handles(UrlModel url) {
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(UrlModel model, int width, int height, LoadOptions options) {
        UrlModel cachedModel = model;
        if (cache != null) {
            EngineCache<UrlModel, UrlModel> localCache = cache;
            // The key used for get is recycled before the miss check, so put must obtain a fresh
            // key.
            EngineCache.PooledKey key = EngineCache.PooledKey.obtain(model);
            Object result = localCache.cache.get(key);
            // return the lookup key to the shared pool
            ArrayDeque queue = EngineCache.PooledKey.QUEUE;
            synchronized (queue) {
                queue.offer(key);
            }
            UrlModel cachedResult = (UrlModel) result;
            // On a miss, the model itself becomes the cached instance; on a hit, the earlier equal
            // model is used instead, so equal URLs map to one object.
            if (cachedResult == null) {
                localCache.cache.put(EngineCache.PooledKey.obtain(model), model);
            } else {
                cachedModel = cachedResult;
            }
        }
        int timeout = options.get(TIMEOUT).intValue();
        return new LoadData<>(cachedModel, new TimeoutFetcher(cachedModel, timeout));
    }
}
