/*
 * Tracks remote map objects per client session and removes them from the map through their
 * delegates. sessionsByKey maps each tracked object to the session that holds it, and each session
 * keeps its objects in insertion order. The constructor posts a task to the main looper that
 * registers the manager, which must be a MappedListenerDispatcher, as a listener on the map
 * controller; registration therefore runs on the main thread after construction returns. A
 * RemoteException from any remote call is passed to GeneralUtils2.throwAsRuntime.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class RemoteClientManager<O, C extends RemoteClientManager.ClientSession> {
    public final HashMap sessionsByKey = new HashMap();
    public final MapController client;

    public RemoteClientManager(MapController mapController) {
        // Allocated but never used.
        new HashMap();
        this.client = mapController;
        // Registration is deferred to the main thread and is skipped when no controller was given.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // This cast throws ClassCastException when the task runs if the subclass is not a
                // MappedListenerDispatcher.
                MappedListenerDispatcher dispatcher = (MappedListenerDispatcher) RemoteClientManager.this;
                MapController controller = dispatcher.client;
                if (controller != null) {
                    MapDelegate mapDelegate = controller.mapDelegate;
                    try {
                        // The calls are nested, so a failure in one registration skips every
                        // registration after it.
                        mapDelegate.registerInfoWindowClickListener(new InfoWindowClickListenerStub(dispatcher));
                        try {
                            mapDelegate.setOnMyLocationButtonClickListener(new InfoWindowLongClickStub(dispatcher));
                            controller.setOnMarkerClickListener(dispatcher);
                            try {
                                mapDelegate.setOnPoiClickListener(new MarkerDragListenerStub(dispatcher));
                                try {
                                    mapDelegate.setOnInfoWindowClickListener(new InfoWindowAdapterStub(dispatcher));
                                } catch (RemoteException e) {
                                    GeneralUtils2.throwAsRuntime(e);
                                }
                            } catch (RemoteException e2) {
                                GeneralUtils2.throwAsRuntime(e2);
                            }
                        } catch (RemoteException e3) {
                            GeneralUtils2.throwAsRuntime(e3);
                        }
                    } catch (RemoteException e4) {
                        GeneralUtils2.throwAsRuntime(e4);
                    }
                }
            }
        });
    }

    public final void unregister(Object o) {
        ClientSession clientSession = (ClientSession) this.sessionsByKey.get(o);
        if (clientSession != null) {
            RemoteClientManager owner = clientSession.owner;
            // Acts only when the object is still in its session's set, so unregistering twice
            // removes the remote object just once.
            if (clientSession.items.remove(o)) {
                owner.sessionsByKey.remove(o);
                RemoteWrapper remoteWrapper = (RemoteWrapper) o;
                remoteWrapper.getClass();
                try {
                    remoteWrapper.delegate.remove();
                } catch (RemoteException e) {
                    GeneralUtils2.throwAsRuntime(e);
                }
            }
        }
    }

    /**
     * A group of tracked objects owned by one dispatcher, whose sessionsByKey points each object
     * back here.
     */
    public class ClientSession {
        public final MappedListenerDispatcher owner;
        public final LinkedHashSet items = new LinkedHashSet();

        public ClientSession(MappedListenerDispatcher mappedListenerDispatcher) {
            this.owner = mappedListenerDispatcher;
        }

        /**
         * Removes each remote object from the map, drops its entry from the owner's map, and
         * finally empties the set.
         */
        public final void releaseAll() {
            LinkedHashSet linkedHashSet = this.items;
            Iterator it = linkedHashSet.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                RemoteWrapper remoteWrapper = (RemoteWrapper) item;
                remoteWrapper.getClass();
                try {
                    remoteWrapper.delegate.remove();
                } catch (RemoteException e) {
                    GeneralUtils2.throwAsRuntime(e);
                    // A failure stops the loop before this item's map entry is removed and before
                    // the set is cleared.
                    return;
                }
                this.owner.sessionsByKey.remove(item);
            }
            linkedHashSet.clear();
        }
    }
}
