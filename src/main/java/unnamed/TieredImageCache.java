/*
 * Two-tier in-memory image cache. A lookup checks the primary tier first and the secondary tier
 * only on a miss, while writes, size queries, limits and trimming use only the primary tier;
 * clear() empties both. Every method holds the one lock object, so all operations are serialized.
 * A non-shareable image is removed from both tiers the first time get() returns it.
 */
package unnamed;

import kotlin.Unit;

public final class TieredImageCache implements ImageMemoryCache {
    public final StrongImageCache primary;
    public final ViewStateCache secondary;

    public TieredImageCache(StrongImageCache strongImageCache, ViewStateCache viewStateCache) {
        this.primary = strongImageCache;
        this.secondary = viewStateCache;
    }

    @Override // unnamed.ImageMemoryCache
    public final long getCurrentSize() {
        long size;
        // Only the primary tier's size is reported; entries in the secondary tier are not counted.
        synchronized (this.lock) {
            size = this.primary.getSize();
        }
        return size;
    }

    @Override // unnamed.ImageMemoryCache
    public final long getMaxSize() {
        long maxSize;
        synchronized (this.lock) {
            maxSize = this.primary.getMaxSize();
        }
        return maxSize;
    }

    @Override // unnamed.ImageMemoryCache
    public final void setMaxSize(long maxSize) {
        synchronized (this.lock) {
            this.primary.setMaxSize(maxSize);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Field initializers run before the constructor body, so the lock exists before any method can
     * use it, even though it is declared after some of them.
     */
    public final Object lock = new Object();

    @Override // unnamed.ImageMemoryCache
    public final ImageMemoryCache.Value get(ImageMemoryCache.Key key) {
        synchronized (this.lock) {
            ImageMemoryCache.Value value = this.primary.get(key);
            if (value == null) {
                // The secondary tier is consulted only when the primary tier has no entry for the
                // key.
                value = this.secondary.get(key);
            }
            // Images that may not be shared are handed out once and then dropped from both tiers
            if (value != null && !value.image.isShareable()) {
                // Java monitors are reentrant, so taking the lock again inside the outer
                // synchronized block does not deadlock.
                synchronized (this.lock) {
                    this.primary.remove(key);
                    this.secondary.remove(key);
                }
            }
            return value;
        }
    }

    @Override // unnamed.ImageMemoryCache
    public final void put(ImageMemoryCache.Key key, ImageMemoryCache.Value value) {
        synchronized (this.lock) {
            long size = value.image.getSize();
            // A size of zero is accepted. A negative size throws IllegalStateException and nothing
            // is stored.
            if (size >= 0) {
                this.primary.set(key, value.image, value.extras, size);
                Unit unit = Unit.INSTANCE;
            } else {
                throw new IllegalStateException(("Image size must be non-negative: " + size).toString());
            }
        }
    }

    @Override // unnamed.ImageMemoryCache
    public final void trimToSize(long size) {
        synchronized (this.lock) {
            // Only the primary tier is trimmed; the secondary tier keeps its entries.
            this.primary.trimToSize(size);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // unnamed.ImageMemoryCache
    public final void clear() {
        synchronized (this.lock) {
            this.primary.clear();
            this.secondary.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
