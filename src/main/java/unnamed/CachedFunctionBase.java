package unnamed;

/**
 * Base of the memoized caches; clearCache empties the whole storage.
 */
public abstract class CachedFunctionBase<Value> {
    public final CacheStorage<Value> store;

    public CachedFunctionBase(CacheStorage<Value> store) {
        this.store = store;
    }

    public final void clearCache() {
        this.store.clear();
    }
}
