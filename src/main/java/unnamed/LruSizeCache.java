/*
 * An LRU cache sized by entry weight that hands each evicted entry back to a Glide engine.
 */
package unnamed;

public final class LruSizeCache extends LruSizedCache {

    public com.bumptech.glide.load.engine.e engine;

    @Override // unnamed.LruSizedCache
    public final int sizeOf(Object obj) {
        TypedHolder typedHolder = (TypedHolder) obj;
        return typedHolder == null ? 1 : typedHolder.getId();
    }

    @Override // unnamed.LruSizedCache
    public final void entryRemoved(Object obj, Object obj2) {
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        TypedHolder typedHolder = (TypedHolder) obj2;
        com.bumptech.glide.load.engine.e engine = this.engine;
        if (engine == null || typedHolder == null) {
            return;
        }
        engine.e.a(typedHolder, true);
    }

    public LruSizeCache(long maxSize) {
        super(maxSize);
    }
}
