/*
 * Owns a ZoomClusterCache and lets callers reset both its spatial index and its per-zoom clusters;
 * the constructor only forwards its int to BaseComponent.
 */
package unnamed;

import java.util.Set;

public final class ResourceCache<T extends MapMarkerItem> extends BaseComponent {
    /**
     * Must be set before clearCache runs, since that method dereferences it without a null check.
     */
    public ZoomClusterCache cacheHolder;

    // Empties the spatial index and the per-zoom cluster cache
    public final void clearCache() {
        ZoomClusterCache zoomClusterCache = this.cacheHolder;
        QuadTreeIndex quadTreeIndex = zoomClusterCache.quadTree;
        // Holding the tree's lock while clearing means other code that locks the tree never sees
        // entries removed while nodes remain.
        synchronized (quadTreeIndex.tree) {
            quadTreeIndex.entries.clear();
            QuadTree quadTree = quadTreeIndex.tree;
            // Dropping children discards all subtrees at once; the root item set may be null,
            // hence the check before clearing it.
            quadTree.children = null;
            Set set = quadTree.items;
            if (set != null) {
                set.clear();
            }
        }
        zoomClusterCache.clustersByZoom.evictAll();
    }

    public ResourceCache(int i) {
        super(i);
    }
}
