/*
 * Two-tier render cache that keeps entries within a weight limit in a WeightedLruCache and passes
 * everything else to a ViewStateCache delegate. Entries heavier than the current limit go straight
 * to the delegate. An entry that this class replaces or removes is handed to the delegate through
 * the LRU's `onEntryChanged`. `get` looks only in the LRU's map. `put` and `remove` update the
 * LRU's map and weight fields directly rather than through its own methods.
 */
package unnamed;

import java.util.Map;

public final class WeightLimitedCache implements BoundedCache {

    /**
     * Holds the limit given at construction; `setMaxWeight` does not change it, so `getCapacity()`
     * keeps returning this value.
     */
    public final long capacity;
    public final ViewStateCache delegate;
    public final WeightedLruCache lruCache;

    public WeightLimitedCache(long maxWeight, ViewStateCache delegate) {
        this.capacity = maxWeight;
        this.delegate = delegate;

        this.lruCache = new WeightedLruCache(maxWeight) {
            // Entries leaving this cache are handed over to the delegate
            @Override
            public final void onEntryChanged(Object obj, Object obj2, Object obj3) {
                // The casts hold because `put` stores only CacheEntry values under RenderCache.Key
                // keys; the third argument, the new value, is ignored.
                RenderCache.Key key = (RenderCache.Key) obj;
                CacheEntry cacheEntry = (CacheEntry) obj2;
                WeightLimitedCache.this.delegate.put(
                        key,
                        cacheEntry.renderable,
                        cacheEntry.params,
                        cacheEntry.weight
                );
            }
        };
    }

    @Override
    public final long getWeight() {
        return lruCache.size();
    }

    @Override
    public final RenderCache.Value get(RenderCache.Key key) {
        // Misses return null without consulting the delegate; each hit builds a fresh Value from
        // the stored entry.
        CacheEntry cacheEntry = (CacheEntry) this.lruCache.map.get(key);
        if (cacheEntry != null) {
            return new RenderCache.Value(cacheEntry.renderable, cacheEntry.params);
        } else {
            return null;
        }
    }

    @Override
    public final void setMaxWeight(long maxWeight) {
        WeightedLruCache cache = lruCache;
        // The limit is stored before trimming, so the following puts compare against the new
        // value.
        cache.maxWeight = maxWeight;
        cache.trimToWeight(maxWeight);
    }

    @Override
    public final void clear() {
        // A limit of -1 is below any total weight, including zero.
        lruCache.trimToWeight(-1L);
    }

    @Override
    public final long getCapacity() {
        return this.capacity;
    }

    @Override
    public final void put(RenderCache.Key key, Renderable renderable, Map<String, ? extends Object> map, long weight) {
        WeightedLruCache lruCache2 = this.lruCache;
        // The check uses the current limit, not `capacity`: with a limit of 100, an entry of
        // weight 150 skips the LRU entirely.
        if (weight > lruCache2.maxWeight) {
            // Put this into the delegate instead
            Object obj = lruCache2.map.remove(key);
            if (obj != null) {
                // And remove it from our cache since we were unable to put it
                lruCache2.currentWeight = lruCache2.size() - lruCache2.weigh(key, obj);
                lruCache2.onEntryChanged(key, obj, null);
            }

            // The delegate can receive the old entry for this key, through `onEntryChanged`,
            // before this new one.
            this.delegate.put(
                    key,
                    renderable,
                    map,
                    weight
            );
        } else {
            // The weight is kept in the entry so it can be forwarded unchanged if the entry moves
            // to the delegate.
            CacheEntry newEntry = new CacheEntry(renderable, map, weight);
            Object obj2 = lruCache2.map.put(key, newEntry);
            long cw = lruCache2.size();
            lruCache2.currentWeight = lruCache2.weigh(key, newEntry) + cw;
            // A replaced entry for the same key is passed to the delegate, not discarded.
            if (obj2 != null) {
                lruCache2.currentWeight = lruCache2.size() - lruCache2.weigh(key, obj2);
                lruCache2.onEntryChanged(key, obj2, newEntry);
            }
            // Trimming after the insert brings the LRU back within its limit once the new weight
            // is counted.
            lruCache2.trimToWeight(lruCache2.maxWeight);
        }
    }

    @Override
    public final void trimToWeight(long maxWeight) {
        lruCache.trimToWeight(maxWeight);
    }

    @Override
    public final boolean remove(RenderCache.Key key) {
        WeightedLruCache lruCache2 = this.lruCache;
        Object obj = lruCache2.map.remove(key);
        if (obj != null) {
            lruCache2.currentWeight = lruCache2.size() - lruCache2.weigh(key, obj);
            // A removed entry is handed to the delegate by `onEntryChanged`, so removing moves it
            // to the second tier instead of deleting it.
            lruCache2.onEntryChanged(key, obj, null);
        }

        // True only if the key was in the LRU tier.
        return obj != null;
    }

    /**
     * Immutable record of one cached renderable, its parameters and the caller-supplied weight.
     */
    public static final class CacheEntry {

        public final Renderable renderable;
        public final Map<String, Object> params;
        public final long weight;

        public CacheEntry(Renderable renderable, Map<String, ? extends Object> params, long weight) {
            this.renderable = renderable;
            // Stores the caller's map reference through an unchecked cast.
            this.params = (Map<String, Object>) params;
            this.weight = weight;
        }
    }
}
