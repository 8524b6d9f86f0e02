/*
 * Groups map items into clusters for each zoom level and caches the results by zoom in a
 * SizedCache created with size 5. Items live in a shared spatial index; addItems inserts them
 * under the index's monitor and clears the cache when anything new arrives. getClusters reads the
 * cache under a read lock, and on a miss it computes the clusters under the write lock and stores
 * them. RefreshTask runs the same computation after a short random delay, which leaves its result
 * in the cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ZoomClusterCache<T extends MapMarkerItem> extends ClusterAlgorithmBase {
    public final SizedCache<Integer, Set<? extends MapCluster<T>>> clustersByZoom = new SizedCache<>(5);
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final DistanceClusterIndex quadTree;

    public final class RefreshTask implements Runnable {
        public final int zoom;

        public RefreshTask(int i) {
            this.zoom = i;
        }

        @Override
        public final void run() {
            // Waits a random 500 to 1000 ms before computing the clusters
            try {
                Thread.sleep((long) (Math.random() * 500.0 + 500.0));
            } catch (InterruptedException unused) {
            }
            // The returned set is discarded; the call only serves to fill the cache for this zoom.
            ZoomClusterCache.this.getClusters(this.zoom);
        }
    }

    public ZoomClusterCache(DistanceClusterIndex index) {
        super(0);
        this.quadTree = index;
    }

    /**
     * Returns true when at least one item was new. An item whose entry already exists in the index
     * set is not added again and does not clear the cache. An item outside the tree's bounds joins
     * the item set but not the tree.
     */
    public final boolean addItems(ArrayList collection) {
        DistanceClusterIndex index = this.quadTree;
        boolean addItems = false;
        for (MapMarkerItem item : (ArrayList<MapMarkerItem>) collection) {
            DistanceClusterIndex.Entry entry = new DistanceClusterIndex.Entry<>(item);
            boolean added;
            synchronized (index.tree) {
                added = index.items.add(entry);
                if (added) {
                    SpatialTree tree = index.tree;
                    PlanePoint point = entry.point;
                    // Only points inside the tree's bounds are indexed
                    if (tree.bounds.contains(point.x, point.y)) {
                        tree.insert(point.x, point.y, entry);
                    }
                }
            }
            if (added) {
                addItems = true;
            }
        }
        // Cached clusters are stale once new items are added
        if (addItems) {
            this.clustersByZoom.evictAll();
        }
        return addItems;
    }

    public final Set<? extends MapCluster<T>> getClusters(int i) {
        ReentrantReadWriteLock lock = this.lock;
        // The read lock is released before the miss path, because a ReentrantReadWriteLock cannot
        // upgrade a read lock to the write lock.
        lock.readLock().lock();
        SizedCache cache = this.clustersByZoom;
        Set d = (Set) cache.get(i);
        lock.readLock().unlock();
        if (d == null) {
            lock.writeLock().lock();
            // Checked again because another thread may have filled this zoom while this one waited
            // for the write lock.
            d = (Set) cache.get(i);
            if (d == null) {
                DistanceClusterIndex index = this.quadTree;
                // Side length of the square searched around each item at this zoom level
                double span = index.maxDistance / Math.pow(2.0, (int) (float) i) / 256.0;
                HashSet visited = new HashSet<>();
                HashSet results = new HashSet<>();
                HashMap distances = new HashMap<>();
                HashMap owners = new HashMap<>();
                synchronized (index.tree) {
                    // Items are taken in insertion order, and the whole pass holds the index
                    // monitor, so addItems cannot change the set meanwhile.
                    for (DistanceClusterIndex.Entry candidate : (LinkedHashSet<DistanceClusterIndex.Entry>) index.items) {
                        if (visited.contains(candidate)) {
                            continue;
                        }
                        PlanePoint point = candidate.point;
                        double half = span / 2.0;
                        double x;
                        double y;
                        AreaBounds bounds = new AreaBounds((x = point.x) - half, x + half, (y = point.y) - half, y + half);
                        SpatialTree tree = index.tree;
                        ArrayList found = new ArrayList<>();
                        tree.search(bounds, found);
                        // The search finds the candidate itself, so a single hit means there is no
                        // neighbour, and the item is returned unwrapped with distance 0.
                        if (found.size() == 1) {
                            results.add(candidate);
                            visited.add(candidate);
                            distances.put(candidate, 0.0);
                            continue;
                        }
                        // Otherwise a cluster is centred on the candidate's position and may claim
                        // every item found, the candidate included.
                        PositionedCluster cluster = new PositionedCluster<>(candidate.item.getPosition());
                        results.add(cluster);
                        for (DistanceClusterIndex.Entry neighbour : (ArrayList<DistanceClusterIndex.Entry>) found) {
                            Double existing = (Double) distances.get(neighbour);
                            PlanePoint neighbourPoint = neighbour.point;
                            PlanePoint candidatePoint = candidate.point;
                            double dx = neighbourPoint.x - candidatePoint.x;
                            double dy = neighbourPoint.y - candidatePoint.y;
                            // Squared distance is enough to decide which centre is nearer.
                            double distance = dy * dy + dx * dx;
                            // An item stays in the cluster whose centre is closest
                            if (existing != null) {
                                // A tie moves the item to the current cluster, taking it out of
                                // the cluster that held it.
                                if (existing < distance) {
                                    continue;
                                }
                                PositionedCluster previous = (PositionedCluster) owners.get(neighbour);
                                MapMarkerItem previousItem = neighbour.item;
                                previous.items.remove(previousItem);
                            }
                            distances.put(neighbour, distance);
                            MapMarkerItem neighbourItem = neighbour.item;
                            cluster.items.add(neighbourItem);
                            owners.put(neighbour, cluster);
                        }
                        // All found items are marked visited so they never start a cluster of
                        // their own, though a later cluster can still take them over.
                        visited.addAll(found);
                    }
                }
                // The result is cached even when empty, and stays until addItems evicts the cache.
                cache.put(i, results);
                d = results;
            }
            lock.writeLock().unlock();
        }
        return d;
    }
}
