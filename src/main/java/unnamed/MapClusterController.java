/*
 * Drives marker clustering for a map. The constructor wires a listener dispatcher, a renderer and
 * a cached clustering algorithm, then starts the renderer. When a camera animation ends with a
 * changed d value, recluster cancels the running ClusterTask under a write lock and starts a new
 * one on the AsyncTask thread pool. The task reads clusters for the truncated value from a per-key
 * cache under the algorithm's own write lock, schedules precomputing the keys one above and one
 * below, and onPostExecute stores the set in the renderer's handler as a pending snapshot, then
 * posts message 0.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MapClusterController<T extends MapMarkerItem> implements MapController.AnimationCallback, MapController.MarkerClickListener, MapController.MarkerInfoListener {
    /**
     * Holds the latest task; recluster cancels it and replaces it with a new instance.
     */
    public MapClusterController<T>.ClusterTask clusterTask;
    public final ResourceCache algorithm;
    public TariffSelectionHandler renderer;
    public final MappedListenerDispatcher clusterManager;
    /**
     * Null until the first animation end, which makes that first call always recluster.
     */
    public CameraPosition lastCameraPosition;
    public final MapController map;
    /**
     * Only its write lock is used, around the cancel-and-replace in recluster.
     */
    public final ReentrantReadWriteLock lock;
    public final MappedListenerDispatcher.ListenerEntry primaryCollection;
    public final MappedListenerDispatcher.ListenerEntry secondaryCollection;
    public ChooseContractorFragment markerCache;
    public ChooseContractorFragment clusterCache;

    public interface ClusterClickListener<T extends MapMarkerItem> {
        void onClusterClick(MapCluster mapCluster);
    }

    public interface ClusterItemListener<T extends MapMarkerItem> {
        void onClusterItemClick(MapMarkerItem item);
    }

    @Override
    public final boolean onMarkerClick(RemoteWrapper remoteWrapper) {
        // Delegates entirely to the dispatcher's canHandle result.
        return this.clusterManager.canHandle(remoteWrapper);
    }

    public MapClusterController(Context context, MapController mapController) {
        MappedListenerDispatcher mappedListenerDispatcher = new MappedListenerDispatcher(mapController);
        lock = new ReentrantReadWriteLock();
        map = mapController;
        clusterManager = mappedListenerDispatcher;
        primaryCollection = clusterManager.new ListenerEntry();
        secondaryCollection = clusterManager.new ListenerEntry();
        renderer = new TariffSelectionHandler<>(context, mapController, this);
        ClusterAlgorithm clusterAlgorithm = new ClusterAlgorithm();
        ZoomClusterCache zoomClusterCache = new ZoomClusterCache(clusterAlgorithm);
        ResourceCache resourceCache = new ResourceCache(0);
        // The ZoomClusterCache is attached by assigning cacheHolder after construction;
        // ClusterTask reads it back from there.
        resourceCache.cacheHolder = zoomClusterCache;
        algorithm = resourceCache;
        // Initial task exists so the first recluster can call cancel on it without a null check.
        clusterTask = new ClusterTask();
        renderer.start();
    }

    @Override
    public final void onAnimationEnd() {
        TariffSelectionHandler tariffSelectionHandler = renderer;
        // Forwarded only when the renderer also implements AnimationCallback.
        if (tariffSelectionHandler instanceof MapController.AnimationCallback) {
            ((MapController.AnimationCallback) tariffSelectionHandler).onAnimationEnd();
        }
        MapController mapController = map;
        mapController.getCameraPosition();
        CameraPosition cameraPosition = lastCameraPosition;
        // only recluster when the zoom differs from the last clustered position
        if (cameraPosition == null || cameraPosition.d != mapController.getCameraPosition().d) {
            lastCameraPosition = mapController.getCameraPosition();
            recluster();
        }
    }

    public final void recluster() {
        // The write lock makes cancel-and-replace atomic with respect to other recluster calls.
        lock.writeLock().lock();
        try {
            // A cancelled AsyncTask delivers onCancelled instead of onPostExecute, so a stale
            // result never reaches the renderer.
            clusterTask.cancel(true);
            ClusterTask clusterTask = new ClusterTask();
            this.clusterTask = clusterTask;
            // A fresh task is required because an AsyncTask instance can execute only once; on the
            // shared pool a cancelled older task may still be finishing.
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[]{map.getCameraPosition().d});
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public final void onMarkerDismiss(RemoteWrapper remoteWrapper) {
        this.clusterManager.dispatchDismiss(remoteWrapper);
    }

    public final class ClusterTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] args) {
            Set set;
            // Only the first element is read.
            Float[] zoomLevels = (Float[]) args;
            MapClusterController mapClusterController = MapClusterController.this;
            ResourceCache resourceCache = mapClusterController.algorithm;
            ((ReentrantReadWriteLock) resourceCache.lock).writeLock().lock();
            try {
                float floatValue = zoomLevels[0].floatValue();
                ZoomClusterCache zoomClusterCache = resourceCache.cacheHolder;
                Executor executor = zoomClusterCache.executor;
                // Truncation toward zero: 12.7 becomes key 12, so keys 13 and 11 are checked for
                // precompute.
                int i = (int) floatValue;
                set = zoomClusterCache.getClusters(i);
                ZoomClusterMap zoomClusterMap = zoomClusterCache.clustersByZoom;
                // precompute the neighbouring zoom levels in the background
                int i2 = i + 1;
                // A neighbour already present in the map is not scheduled again; PrecomputeTask
                // runs on the cache's executor, not this thread.
                if (zoomClusterMap.get(i2) == null) {
                    executor.execute(zoomClusterCache.new PrecomputeTask(i2));
                }
                int i3 = i - 1;
                if (zoomClusterMap.get(i3) == null) {
                    executor.execute(zoomClusterCache.new PrecomputeTask(i3));
                }
                resourceCache.unlockWrite();
                return set;
            } catch (Throwable error) {
                resourceCache.unlockWrite();
                throw error;
            }
        }

        @Override
        public final void onPostExecute(Object obj) {
            // onPostExecute runs on the main thread.
            Set set = (Set) obj;
            TariffSelectionHandler tariffSelectionHandler = MapClusterController.this.renderer;
            TariffSelectionHandler.SessionHandler sessionHandler = tariffSelectionHandler.handler;
            // Assigned under the handler's monitor; replaces any earlier pending snapshot.
            synchronized (sessionHandler) {
                sessionHandler.pending = tariffSelectionHandler.new ClusterSnapshot(set);
            }
            sessionHandler.sendEmptyMessage(0);
        }
    }
}
